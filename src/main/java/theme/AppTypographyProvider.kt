/*
 * Holds a reassignable lambda that builds a default AppTypography on each call.
 */
package theme

var AppTypographyProvider = {
    AppTypography()
}
