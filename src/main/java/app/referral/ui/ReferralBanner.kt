/*
 * Draws a clickable referral banner row: a present icon, a text giving the reward amount and the
 * SDK's token name, and a trailing arrow, all tinted with the theme's fourth colour on a rounded
 * second-colour background. The caller supplies the modifier for outer sizing and placement, and
 * the click handler, which the whole row triggers.
 */
package app.referral.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.R
import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
fun ReferralBannerContent(referralRewardAmount: Int, modifier: Modifier, onClick: () -> Unit) {
    // The order is background, then clip, then clickable: the clip keeps the press ripple inside
    // the rounded shape, and because padding comes last, the 16dp inner margin is part of the
    // touch area.
    Row(
        modifier = modifier
            .background(getColors().secondColor.value, getShapes().medium)
            .clip(getShapes().medium)
            .clickable(onClick = { onClick() })
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(R.drawable.present),
            "",
            modifier = Modifier.size(24.dp),
            tint = getColors().fourthColor.value
        )
        Spacer(modifier = Modifier.width(8.dp))

        // The amount is passed as text, so the string resource must take two string placeholders:
        // the amount first, then the token name.
        Text(
            stringResource(
                R.string.promo_invite_banner,
                referralRewardAmount.toString(),
                Enabl3.tokenName
            ),
            color = getColors().fourthColor.value,
            style = getTypography().titleMedium
        )
        // The weighted spacer takes all leftover width, pushing the arrow to the row's end however
        // short the text is.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            "",
            modifier = Modifier.size(24.dp),
            tint = getColors().fourthColor.value
        )
    }
}
