/*
 * Holds a label, a flag, a click callback and a modifier, and when invoked inside composition
 * renders them through SectionHeadlineItemFilter.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ActionButtonComposable(
    private val text: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        // The enabled flag is passed on as the filter's selected state.
        SectionHeadlineItemFilter(
            modifier = modifier,
            title = text,
            onCLick = onClick,
            selected = enabled
        )
    }
}
