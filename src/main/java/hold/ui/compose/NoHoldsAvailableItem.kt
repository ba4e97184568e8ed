/*
 * Supplies a lazy-list item that shows the no-holds-available empty message at a fixed 200 dp
 * height. Unlike NoActiveHoldsItem, it neither scales with the parent list nor animates.
 */
package hold.ui.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.enabl3.android.enabl3androidsdk.R

import app.ui.widget.EmptyContentContainer

internal object NoHoldsAvailableItem {
    @Composable
    fun LazyItemScope.Item() {
        EmptyContentContainer.show(
            text = stringResource(R.string.no_holds_available),
            modifier = Modifier.height(200.dp)
        )
    }
}
