package app.di.factories

/**
 * Module of the FAQ (how it works) subcomponent.
 */
class Spendings
