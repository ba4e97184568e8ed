package app.di.factories

/**
 * Module passed to the ScopeComponent by ActivityInjector; its bindings are provided by the component's factories.
 */
class ExecutorModule
