package app.di.components

/**
 * What the deposit route remembers; the subcomponent behind it is [DepositComponent].
 */
interface DepositRouteHolder
