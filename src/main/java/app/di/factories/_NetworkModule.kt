package app.di.factories

/**
 * Module of the preferences binding (DataStoreFactory); the component creates it.
 */
class _NetworkModule
