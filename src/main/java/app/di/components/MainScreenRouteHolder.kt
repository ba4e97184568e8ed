package app.di.components

/**
 * What AppNavHost remembers for the main route; the subcomponent behind it is [MainScreenComponent].
 */
interface MainScreenRouteHolder
