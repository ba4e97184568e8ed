package app.di.factories

/**
 * Module of the referral screens: the enter-code holder (EnterReferralCodeProvider) and the invite-friend subcomponent.
 */
class EnterReferralCodePresenter
