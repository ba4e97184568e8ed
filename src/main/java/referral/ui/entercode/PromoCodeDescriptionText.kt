/*
 * Draws the promo code description as half-transparent body text. The screen container passes it
 * to the top bar as that bar's content.
 */
package referral.ui.entercode

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.LocalAppTypography
import theme.LocalColors

@Composable
internal fun PromoCodeDescriptionText() {
    // The fixed 240 dp width wraps the text into a narrow block, set 16 dp from the start and 10
    // dp from the top.
    val modifier = Modifier
        .padding(
            start = 16.dp,
            top = 10.dp
        )
        .width(240.dp)
    val value = stringResource(AppResources.string.promo_code_description)
    // Keeps the theme's fifth color but halves its alpha.
    Text(
        text = value,
        modifier = modifier,
        color = LocalColors.current.fifthColor.value.copy(alpha = 0.5f),
        style = LocalAppTypography.current.bodyLarge
    )
}
