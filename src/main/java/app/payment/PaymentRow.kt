/*
 * Draws two payment rows in the theme's third and fifth colors, each a full-width rounded box with
 * a tinted fill, a one-dp border, a 20 dp icon and text. PaymentRow shows one label.
 * PaymentRowExtended stacks a label over a dimmer balance line and takes a click handler. Both
 * read colors, shapes and typography from the shared theme, so a theme change restyles both the
 * same way.
 */
package app.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppTheme.colors
import theme.AppTheme.shapes
import theme.AppTheme.typography

/**
 * Shows an icon and a single label; iconRes must name a drawable that painterResource can load.
 */
@Composable
fun PaymentRow(
    iconRes: Int,
    text: String
) {
    // Background and border come before padding in the chain, so they cover the whole row, padding
    // included.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.thirdColor.value.copy(alpha = 0.38f),
                shape = shapes.medium
            )
            .border(
                width = 1.dp,
                color = colors.thirdColor.value,
                shape = shapes.medium
            )
            .padding(horizontal = 16.dp, vertical = 22.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null content description, so accessibility services skip it and rely on
        // the label.
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = colors.fifthColor.value
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Weight 1f gives the label all width left after the icon and spacer, so long text wraps.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = typography.bodyMedium,
            color = colors.fifthColor.value
        )
    }
}

/**
 * Same frame as PaymentRow, with 14 dp vertical padding instead of 22 dp, since it holds two text
 * lines.
 */
@Composable
fun PaymentRowExtended(
    iconRes: Int,
    text: String,
    balance: String,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colors.thirdColor.value.copy(alpha = 0.38f),
                shape = shapes.medium
            )
            .border(
                width = 1.dp,
                color = colors.thirdColor.value,
                shape = shapes.medium
            )
            .clip(shapes.medium)
            .clickable(enabled = false, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = colors.fifthColor.value
        )
        Spacer(modifier = Modifier.size(8.dp))
        // The weighted column takes the width left after the icon and spacer, keeping both lines
        // left-aligned.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                style = typography.bodyMedium,
                color = colors.fifthColor.value
            )

            // The balance uses the smaller body style at 60% alpha and sits 4 dp below the label.
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = balance,
                style = typography.bodySmall,
                color = colors.fifthColor.value.copy(alpha = 0.60f)
            )
        }
    }
}
