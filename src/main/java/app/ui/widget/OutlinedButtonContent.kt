/*
 * Lays out a button's inner content as one row: a single-line label in medium-weight body text, an
 * 8 dp gap, then a 24 dp icon tinted with the caller's color. The row only wraps its content
 * width, and its children are centered vertically so that text and icon line up.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.LocalAppTypography

@Composable
fun RowScope.OutlinedButtonContent(label: String, iconRes: Int, tint: Color) {
    Row(modifier = Modifier.wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
        // A long label stays on one line and ends in an ellipsis when cut.
        Text(
            text = label,
            style = LocalAppTypography.current.bodyLarge.copy(fontWeight = FontWeight.W500),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.width(8.dp))
        // With a null content description the icon is treated as decorative, so the label carries
        // the meaning.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = tint,
            modifier = Modifier.size(24.dp)
        )
    }
}
