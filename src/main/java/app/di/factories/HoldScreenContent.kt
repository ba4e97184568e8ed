package app.di.factories

/**
 * Module of the crypto deposit (TorriVik) subcomponent.
 */
class HoldScreenContent
