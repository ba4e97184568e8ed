/*
 * Draws the share item of a lazy list as a top-aligned column: a full-width share button followed
 * by the PoweredByEnable widget. The click handler comes from the caller, so this item only
 * forwards taps to it.
 */
package app.torrivik.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.PoweredByEnable
import app.ui.widget.RoundCornersTextButton
import io.enabl3.android.enabl3androidsdk.R

class ShareButtonItem(private val onShareClick: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RoundCornersTextButton(
                text = stringResource(R.string.common_buttons_share),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = onShareClick
            )
            PoweredByEnable()
        }
    }
}
