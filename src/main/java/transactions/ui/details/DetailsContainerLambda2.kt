/*
 * Keeps a composable lambda that renders DetailsContent with the holdToEarnSample details.
 */
package transactions.ui.details

import androidx.compose.runtime.Composable

internal object DetailsContainerLambda2 {
    val lambda: @Composable () -> Unit = {
        DetailsContent(details = holdToEarnSample)
    }
}
