/*
 * Draws an error message as centred text inside a tinted, bordered box, taking colours from
 * AppTheme so the border and the text share one colour.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppTheme

@Composable
fun ErrorContent(
    errorText: String,
    modifier: Modifier
) {
    // Modifier order matters here: the first 16dp padding sits outside the background and border
    // and acts as a margin, while the last padding insets the text by 16dp horizontally and 8dp
    // vertically inside the border.
    Box(
        modifier = modifier
            .wrapContentSize()
            .padding(16.dp)
            .background(AppTheme.colors.secondColor.value)
            .border(1.dp, AppTheme.colors.seventhColor.value, MaterialTheme.shapes.small)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = errorText,
            modifier = Modifier,
            color = AppTheme.colors.seventhColor.value,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
