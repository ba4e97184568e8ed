package app.di.factories

/**
 * Module of the create-wallet subcomponent.
 */
class CenterConstraint
