/*
 * Draws a tappable card that stands in for the seed phrase: a faded icon above two centred
 * disclaimer strings, inside a padded, rounded, full-width column. Colours, shapes and typography
 * all come from the theme getters. A tap anywhere on the card goes to the caller's onClick.
 */
package seedphrase.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
fun SeedPhraseHidden(onClick: () -> Unit, modifier: Modifier) {
    // One medium shape is used for both the background and the clip, so the fill and the clipped
    // touch feedback share one outline.
    val shape = getShapes().medium
    // Modifier order matters here. Clip comes before clickable, so the press ripple stays inside
    // the rounded shape. Padding comes after clickable, so taps on the 24dp inset still count.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(color = getColors().firstColor.value, shape = shape)
                .clip(shape)
                .clickable(onClick = onClick)
                .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so it has no content description. Its tint is the theme's fourth
        // colour at half opacity.
        Icon(
            painter = painterResource(id = AppResources.drawable.eye_off),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint =
                getColors()
                    .fourthColor
                    .value
                    .copy(alpha = 0.5f)
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text =
                stringResource(
                    id =
                        AppResources
                            .string
                            .web3_wallet_steps_view_disclaimer_tap
                ),
            color = getColors().fifthColor.value,
            textAlign = TextAlign.Center,
            style = getTypography().bodyLarge
        )
        // The second disclaimer line follows the first directly, with no spacer between them.
        Text(
            text =
                stringResource(
                    id =
                        AppResources
                            .string
                            .web3_wallet_steps_view_disclaimer_make
                ),
            color = getColors().fifthColor.value,
            textAlign = TextAlign.Center,
            style = getTypography().bodyLarge
        )
    }
}
