/*
 * Draws a full-width strip, 30 dp tall, in the theme's first color, with a 20 dp close icon in its
 * top-start corner. Tapping the icon runs the given onClick through a CloseWidgetOnClick wrapper.
 */
package app.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import theme.AppTheme

@Composable
fun CloseWidgetColumn(
    onClick: () -> Unit
) {
    // Padding of 5 dp at the top and bottom leaves 20 dp of content height inside the 30 dp strip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .background(color = AppTheme.colors.firstColor.value)
            .padding(
                horizontal = 16.dp,
                vertical = 5.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Clipping to the theme's extraLarge100 shape before clickable keeps the press ripple
        // inside that shape. remember(onClick) builds a new wrapper only when a different onClick
        // is passed in, so one lambda keeps one instance across recompositions.
        Icon(
            painter = painterResource(id = R.drawable.close_fill),
            contentDescription = stringResource(R.string.common_buttons_close),
            modifier = Modifier
                .padding(1.dp)
                .width(20.dp)
                .height(20.dp)
                .clip(AppTheme.shapes.extraLarge100)
                .clickable(onClick = remember(onClick) { CloseWidgetOnClick(onClick) }),
            tint = AppTheme.colors.fifthColor.value
        )
    }
}
