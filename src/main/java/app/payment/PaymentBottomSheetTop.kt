/*
 * Draws the header row of the payment sheet, with the given title on the left and a 32dp close
 * icon on the right. Tapping the icon invokes onCloseClick; the row holds no state of its own.
 */
package app.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import redeem.details.HideSheetLauncher
import theme.AppTheme.colors
import theme.AppTheme.shapes
import theme.AppTheme.typography

@Composable
internal fun PaymentBottomSheetTop(text: String, onCloseClick: HideSheetLauncher) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width the fixed-size icon leaves, so the icon stays
        // at the end however long the title is.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = colors.fifthColor.value,
            style = typography.titleMedium
        )
        // Modifier order matters here: background is painted, then clip bounds the clickable
        // ripple to the same shape, and padding comes last so the 4dp inset shrinks only the drawn
        // glyph while the whole 32dp box stays tappable. remember(onCloseClick) keeps the same
        // click lambda across recompositions until onCloseClick itself changes.
        Icon(
            modifier = Modifier.size(32.dp)
                .background(color = colors.fourthColor.value.copy(alpha = .25f), shape = shapes.medium)
                .clip(shapes.medium)
                .clickable(onClick = remember(onCloseClick) { { onCloseClick() } })
                .padding(4.dp),
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(AppResources.string.common_buttons_close),
            tint = colors.fifthColor.value,
        )
    }
}
