/*
 * Holds a title and a modifier and, when invoked inside composition, renders them with
 * SectionHeadlineItem.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ModifiedTextContent(
    private val text: String,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        SectionHeadlineItem(modifier = modifier, title = text)
    }
}
