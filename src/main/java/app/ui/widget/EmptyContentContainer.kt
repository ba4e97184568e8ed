/*
 * Shows a placeholder message centered in all the space its parent allows, drawn as padded
 * body-medium text in a faded theme color.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getTypography

internal object EmptyContentContainer {
    @Composable
    fun show(
        text: String,
        modifier: Modifier = Modifier,
    ) {
        // fillMaxSize is chained after the caller's modifier, so the caller's padding or size
        // limits apply first and the box then fills whatever space is left.
        Box(
            modifier = modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // copy(alpha = 0.38f) replaces the theme color's alpha, so the text is drawn at 38
            // percent opacity whatever alpha the theme color had.
            Text(
                text = text,
                modifier = Modifier.padding(16.dp),
                color = getColors().fifthColor.value.copy(alpha = 0.38f),
                style = getTypography().bodyMedium,
            )
        }
    }
}
