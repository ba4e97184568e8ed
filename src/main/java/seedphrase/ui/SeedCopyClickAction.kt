/*
 * Implements a no-argument function, so an instance can be passed wherever a click lambda is
 * expected.
 */
package seedphrase.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.R

class SeedCopyClickAction(
    private val iconState: MutableIntState,
    private val textState: MutableState<String>,
    private val value: String,
    private val onDone: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        textState.value = value
        iconState.intValue = R.drawable.done_all
        // Called after both state writes, so onDone already sees the new text and icon.
        onDone()
    }
}
