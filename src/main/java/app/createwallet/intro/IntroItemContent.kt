/*
 * Draws the top block of the create-wallet intro: a headline image, a welcome title, a dimmed
 * description, and a rounded card with one icon-and-text row per entry of features. As an
 * extension on LazyItemScope, it can only be called from inside a lazy list item.
 */
package app.createwallet.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import faq.ui.view.HowItWorksListItem
import io.enabl3.android.enabl3androidsdk.R
import theme.LocalColors
import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
fun LazyItemScope.IntroItemContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The width is fixed at 28dp with Fit scaling, so the height follows the drawable's aspect
        // ratio; the null description marks the image as decorative.
        Image(
            painter = painterResource(
                id = R.drawable.headline
            ),
            modifier = Modifier
                .padding(top = 34.dp, start = 16.dp)
                .width(28.dp),
            contentScale = ContentScale.Fit,
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.web3_wallet_welcome),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            style = getTypography().headlineSmall,
            color = getColors().fifthColor.value,
        )
        Text(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            text = stringResource(R.string.web3_wallet_description),
            style = getTypography().bodyMedium,
            color = getColors().fifthColor.value.copy(alpha = .5f),
        )

        // The 32dp padding comes before the background, so it is spacing outside the card; the
        // 8dp/16dp padding after it sits inside the card.
        Column(
            modifier = Modifier
                .padding(vertical = 32.dp)
                .fillMaxWidth()
                .background(getColors().firstColor.value, getShapes().small)
                .padding(vertical = 8.dp, horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each entry pairs a drawable id (first) with a string resource id (second).
            features.forEachIndexed { i, pair ->
                HowItWorksListItem(iconRes = pair.first, text = stringResource(pair.second))
                // Dividers go only between rows: with three entries, they follow indices 0 and 1
                // but not 2.
                if (i != features.size - 1) {
                    HorizontalDivider(thickness = 1.dp, color = LocalColors.current.secondColor.value)
                }
            }
        }
    }
}
