/*
 * Holds the text and modifier for one EmptyContentContainer.show call and repeats that call with
 * them each time the lambda is invoked.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class EmptyContentContainerUpdater(
    val text: String,
    val modifier: Modifier,
    val changedFlags: Int,
    val mask: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EmptyContentContainer.show(
            text = text,
            modifier = modifier,
        )
    }
}
