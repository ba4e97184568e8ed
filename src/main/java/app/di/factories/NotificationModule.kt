package app.di.factories

/**
 * Module of the transfer subcomponent.
 */
class NotificationModule
