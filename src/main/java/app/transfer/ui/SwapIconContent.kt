/*
 * Composable content lambda that draws a 44 dp round swap icon button. A click flips the toggle
 * state and then calls the given callback. The lambda reuses its previous output when the composer
 * allows skipping and the flags report no change.
 */
package app.transfer.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.widget.RoundIconButton
import app.ui.widget.useNodes
import io.enabl3.android.enabl3androidsdk.R

class SwapIconContent(val toggleState: MutableState<Boolean>, val onClick: ()->Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the composer allows it and the masked changed flags equal 0b0010; every
        // other flag value, 0 included, redraws the button.
        if (composer.skipping && (changed and 0b1011) == 0b0010) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace section opens and closes only while a trace is being recorded, so a
                // normal run pays just the check.
                traceEventStart(
                        -420099028,
                        changed,
                        -1,
                        "io.enabl3.android.enabl3androidsdk.transfer.ui.view.TransferView.<anonymous>.<anonymous> (TransferView.kt:130)"
                )
            }
            composer.useNodes {
                // A new ToggleClick is built on each run, wrapping the same state and callback.
                RoundIconButton(
                        modifier = Modifier
                                .size(Dp(42F + 2F)),
                        iconRes = R.drawable.swap_icon,
                        onClick = ToggleClick(toggleState, onClick)
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
