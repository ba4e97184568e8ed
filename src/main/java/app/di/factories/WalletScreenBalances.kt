package app.di.factories

/**
 * Module of the crypto withdrawal (SolleTix) subcomponent.
 */
class WalletScreenBalances
