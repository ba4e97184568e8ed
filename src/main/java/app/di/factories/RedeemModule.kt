package app.di.factories

/**
 * Module of the reward details subcomponent (RewardDetailsComponent).
 */
class RedeemModule
