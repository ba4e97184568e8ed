/*
 * Singleton composable lambda for a full-width outlined button labelled "Copy" with the copy
 * drawable; its click handler is the shared NoOpAction2 instance, whose invoke body is empty.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.enabl3.android.enabl3androidsdk.R as AppResources

internal object CopyButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OutlinedRoundedButtonWithIcon(
            modifier = Modifier.fillMaxWidth(),
            text = "Copy",
            iconRes = AppResources.drawable.copy,
            onClick = NoOpAction2.instance,
        )
    }
}
