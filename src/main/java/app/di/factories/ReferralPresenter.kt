package app.di.factories

/**
 * Module of the all-missions holder (ReferralProvider).
 */
class ReferralPresenter
