package app.di.factories

/**
 * Module of the all-rewards holder (FeatureProvider).
 */
class FeaturePresenter
