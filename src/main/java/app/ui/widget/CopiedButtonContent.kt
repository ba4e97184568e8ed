/*
 * Singleton composable lambda for a full-width outlined button labelled "Copied" with the done_all
 * drawable; its click goes to the shared NoOpCopiedAction instance, which does nothing.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.enabl3.android.enabl3androidsdk.R as AppResources

internal object CopiedButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OutlinedRoundedButtonWithIcon(
            modifier = Modifier.fillMaxWidth(),
            text = "Copied",
            iconRes = AppResources.drawable.done_all,
            onClick = NoOpCopiedAction.instance,
        )
    }
}
