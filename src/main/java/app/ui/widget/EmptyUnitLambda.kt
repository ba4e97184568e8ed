/*
 * Shared no-op () -> Unit callback; invoking it has no effect.
 */
package app.ui.widget

internal object EmptyUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
