/*
 * Exposes a State<Float> as a function that returns the state's current value on each call.
 */
package app.createwallet.view

import androidx.compose.runtime.State

internal class FloatStateLambda(
    val state: State<Float>
) : () -> Float {
    override fun invoke(): Float = state.value
}
