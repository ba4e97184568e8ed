/*
 * Fills a segmented control item with a box and centers a title-small label in it, loading the
 * text from a string resource id and coloring it with the theme's fifth color.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import theme.LocalAppTypography
import theme.LocalColors

@Composable
fun ColumnScope.SegmentedControlItemContent(textResId: Int) {
    // Filling all of the space the item gets lets the center alignment place the label in the
    // middle of the whole item.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(textResId),
            color = LocalColors.current.fifthColor.value,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleSmall
        )
    }
}
