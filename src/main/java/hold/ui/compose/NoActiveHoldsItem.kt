/*
 * Supplies a lazy-list item that shows the no-active-holds empty message and takes 70% of the
 * parent list's viewport height.
 */
package hold.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.enabl3.android.enabl3androidsdk.R

import app.ui.widget.EmptyContentContainer

object NoActiveHoldsItem {
    @Composable
    fun LazyItemScope.Item() {
        EmptyContentContainer.show(
            text = stringResource(R.string.no_active_holds),
            modifier = Modifier
                .fillParentMaxHeight(.7f).animateItem()
        )
    }
}
