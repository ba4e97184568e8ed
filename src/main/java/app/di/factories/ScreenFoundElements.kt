package app.di.factories

/**
 * Module of the main screen's mappers (destination, notification and error mappers); MainScreenComponent creates it.
 */
class ScreenFoundElements
