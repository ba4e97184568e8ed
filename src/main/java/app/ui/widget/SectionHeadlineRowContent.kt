/*
 * Stores a title, a link title and a click callback so an instance can serve as a composable
 * lambda.
 */
package app.ui.widget

import androidx.compose.runtime.Composable

// Re-runs SectionHeadlineRow with the captured arguments.
class SectionHeadlineRowContent(
    val title: String,
    val linkTitle: String,
    val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = SectionHeadlineRow(title, linkTitle, onClick)
}
