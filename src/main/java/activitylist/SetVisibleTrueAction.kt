/*
 * Callback that sets the given visibility flag to true.
 */
package activitylist

import androidx.compose.runtime.MutableState

class SetVisibleTrueAction(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = true
    }
}
