/*
 * Draws a screen header as a full-width column on the theme's second colour and medium shape,
 * holding a back arrow that calls onBackClick, then an optional title, then any extra content from
 * the caller.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    title: String,
    content: @Composable (() -> Unit) = {}
) {
    // The caller's modifier is applied here and again on the icon and the title, so anything set
    // on it affects all three.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(getColors().secondColor.value, getShapes().medium)
            .padding(top = 8.dp, bottom = 24.dp)

    ) {
        // The icon is 44dp with 10dp of inner padding, leaving 24dp for the arrow. Clip comes
        // before clickable so the press ripple follows the round shape, and padding comes after so
        // the whole 44dp is tappable.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back),
            modifier = modifier
                .size(44.dp)
                .clip(getShapes().extraLarge100)
                .clickable(onClick = { onBackClick() })
                .padding(10.dp),
            tint = getColors().fifthColor.value
        )
        // An empty title skips the Text, so its 16dp top gap is not added above the content.
        if (title.isNotEmpty()) {
            Text(
                title,
                color = getColors().fifthColor.value,
                style = getTypography().titleLarge,
                modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            )
        }
        content()
    }
}
