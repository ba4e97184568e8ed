/*
 * A function object that passes every invocation straight to the wrapped callback.
 */
package app.filters.ui

internal class ForwardClickLambda(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
