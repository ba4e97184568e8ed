/*
 * Shows a labelled, read-only value for crypto details. A faded label sits above a rounded row on
 * the second colour, and that row holds an untinted icon, the single-line text and an optional
 * copy icon. The caller's modifier applies to the outer column only, while the inner row builds
 * its own.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import theme.getColors
import theme.getShapes
import theme.getTypography

/**
 * Read-only crypto value (network, wallet address): the label above a rounded row with the leading
 * icon and the text. With mask, a long text shows only its first 6 and last 4 characters. With
 * onCopyListener, a copy icon at the end calls it. Color.Unspecified text uses the fifth colour.
 */
@Composable
fun CryptoColumnItem(
    label: String,
    leadingIcon: Int,
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    mask: Boolean = false,
    onCopyListener: (() -> Unit)? = null
) {
    // fillMaxWidth and the 16 dp horizontal padding come after the caller's modifier, so they
    // always apply on top of it.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(
            text = label,
            color = getColors().fifthColor.value.copy(alpha = 0.5f),
            style = getTypography().bodyMedium
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .background(getColors().secondColor.value, getShapes().medium)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A Color.Unspecified tint draws the drawable in its own colours instead of
            // recolouring it. A null contentDescription leaves the icon out of accessibility.
            Icon(
                painter = painterResource(leadingIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = Color.Unspecified
            )
            // Masking starts only past 10 characters, where it actually shortens the text. For
            // example, a 42-character address becomes 6 + 1 + 4 = 11 characters: the first six, an
            // ellipsis and the last four. weight(1f) gives the text the width left after the
            // icons, and a single line with ellipsis overflow cuts anything still too long.
            Text(
                text = if (mask && text.length > 10) "${text.take(6)}…${text.takeLast(4)}" else text,
                modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                color = textColor.takeOrElse { getColors().fifthColor.value },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = getTypography().bodyLarge
            )
            // Without a listener no copy icon is drawn, so the row is display only.
            if (onCopyListener != null) {
                Icon(
                    painter = painterResource(R.drawable.copy),
                    contentDescription = stringResource(R.string.common_buttons_copy),
                    modifier = Modifier.size(24.dp).clickable(onClick = onCopyListener),
                    tint = getColors().fourthColor.value
                )
            }
        }
    }
}
