/*
 * Content for a lazy list item that shows the redeem empty-state message inside an
 * EmptyContentContainer.
 */
package app.redeem

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.EmptyContentContainer
import io.enabl3.android.enabl3androidsdk.R

internal val EmptyMessageItem: @Composable LazyItemScope.() -> Unit = {
    EmptyContentContainer.show(
        text = stringResource(R.string.redeem_empty_message),
        modifier = Modifier.heightIn(min = 300.dp)
    )
}
