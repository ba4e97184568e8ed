/*
 * Holds a reassignable lambda that builds a default AppShapes on each call.
 */
package theme

var AppShapesProvider = {
    AppShapes()
}
