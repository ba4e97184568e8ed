/*
 * Holds a title, a flag and a callback for a sticky list header; Content draws them as a section
 * filter, passing enabled as its selected state.
 */
package activitylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.widget.SectionHeadlineItemFilter

class StickyHeaderContent(
    val title: String,
    val enabled: Boolean,
    val onClick: () -> Unit
) {

    @Composable
    fun LazyItemScope.Content() {
        SectionHeadlineItemFilter(
            title = title,
            onCLick = { onClick() },
            selected = enabled
        )
    }
}
