/*
 * Supplies a no-argument function that always returns 1f, regardless of any state.
 */
package app.createwallet.view

internal object ConstantOneLambda : () -> Float {
    override fun invoke(): Float = 1f
}
