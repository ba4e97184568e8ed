/*
 * Supplies a new Compose mutable Boolean state, starting at false, on each call.
 */
package redeem.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object CreateBooleanState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
