package app.di.factories

/**
 * Module of the main screen subcomponent (MainScreenComponent); MainViewModelFactory carries it.
 */
class MainScreenContentLayout
