/*
 * Supplies a function that builds a new AppDimensions from its default arguments on each call.
 */
package theme

val DefaultAppDimensionsFactory: () -> AppDimensions = { AppDimensions() }
