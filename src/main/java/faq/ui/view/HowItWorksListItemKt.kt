/*
 * Draws one full-width row of the how-it-works list: a fixed-size icon, then its text, both tinted
 * with the theme's fifthColor. The row is centred vertically and padded 16dp above and below.
 */
package faq.ui.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppTheme

@Composable
fun HowItWorksListItem(
    text: String,
    @DrawableRes iconRes: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves the icon unannounced by accessibility services, so the
        // text alone carries the meaning.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.fifthColor.value
        )

        // Fixed 12dp gap between the 24dp icon and the text.
        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = text,
            color = AppTheme.colors.fifthColor.value,
            style = AppTheme.typography.bodyMedium
        )
    }
}
