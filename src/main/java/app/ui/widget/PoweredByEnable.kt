/*
 * Shows a 150 by 50 dp attribution image centered in a full-width box that is 50 dp tall. The
 * image is tinted white in dark theme and black otherwise.
 */
package app.ui.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.Enabl3

@Composable
internal fun PoweredByEnable(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp),
        contentAlignment = Alignment.Center
    ) {
        // remember has no keys, so Enabl3.isDarkTheme is read only on first composition. A later
        // theme change does not retint the image until this composable leaves and re-enters
        // composition.
        val filterApplied = remember {
            if (Enabl3.isDarkTheme) {
                ColorFilter.tint(Color.White)
            } else {
                ColorFilter.tint(Color.Black)
            }
        }
        // ColorFilter.tint uses SrcIn by default, so every visible pixel takes the chosen color
        // and only the drawable's alpha shape remains.
        Image(
            painterResource(R.drawable.power),
            contentDescription = stringResource(R.string.enabl3),
            modifier = Modifier.width(150.dp).height(50.dp),
            colorFilter = filterApplied
        )
    }
}
