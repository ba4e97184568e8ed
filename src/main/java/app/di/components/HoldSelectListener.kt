package app.di.components

/**
 * What the reward details route remembers; the subcomponent behind it is [RewardDetailsComponent].
 */
interface HoldSelectListener
