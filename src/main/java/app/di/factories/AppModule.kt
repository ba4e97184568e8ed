package app.di.factories

/**
 * Module of the application-scope factories (context, database and DAOs); they do the providing
 * themselves and only carry the module instance.
 */
class AppModule
