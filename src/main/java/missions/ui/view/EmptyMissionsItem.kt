/*
 * Lazy-list item content shown when no missions are found. It draws the empty-content container
 * with its localized message, fixed at 300 dp high so it takes a definite amount of space in the
 * list.
 */
package missions.ui.view

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import app.ui.widget.EmptyContentContainer

val EmptyMissionsItem: @Composable LazyItemScope.() -> Unit = {
    EmptyContentContainer.show(
        text = stringResource(id = R.string.no_missions_found),
        modifier = Modifier.height(300.dp)
    )
}
