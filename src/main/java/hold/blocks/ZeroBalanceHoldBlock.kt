/*
 * Renders the zero-funds state of the hold list as a centered column: a lock icon, a title, a
 * dimmed description and a button that runs the handler passed to the constructor. The block takes
 * 70% of the list's height and animates its placement as a lazy item.
 */
package hold.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.widget.RoundCornersTextButton
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.AppColors
import theme.getColors
import theme.getTypography

/**
 * onButtonClick is stored and handed straight to the button, so the caller decides what the
 * zero-balance action does.
 */
internal class ZeroBalanceHoldBlock(private val onButtonClick: () -> Unit) {
    @Composable
    fun LazyItemScope.Content() {
        // fillParentMaxHeight(0.7f) sizes the box to 70% of the LazyColumn's viewport height, for
        // example 560dp on an 800dp-tall list, so the message fills most of the view instead of
        // shrinking to its content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillParentMaxHeight(0.7f)
                .animateItem()
                .background(getColors().firstColor.value)
        ) {
            // The column is centered inside the box both ways, so the content stays in the middle
            // of the 70% area whatever its own height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(AppResources.drawable.lock_24px),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = getColors().fourthColor.value
                )

                Text(
                    text = stringResource(AppResources.string.hold_to_earn_zero_funds_title),
                    modifier = Modifier.padding(top = 16.dp),
                    color = AppColors.white,
                    textAlign = TextAlign.Center,
                    style = getTypography().titleMedium
                )

                // The description is white at half opacity. Its inner horizontal padding comes
                // after fillMaxWidth, so it sits 24dp inside the column's 16dp inset, 40dp from
                // the box edges.
                Text(
                    text = stringResource(AppResources.string.hold_to_earn_zero_funds_description),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    color = AppColors.white.copy(alpha = 0.5f),
                    textAlign = TextAlign.Center,
                    style = getTypography().bodyMedium
                )

                RoundCornersTextButton(
                    stringResource(AppResources.string.hold_to_earn_zero_funds_button),
                    modifier = Modifier.padding(top = 24.dp),
                    onClick = onButtonClick
                )
            }
        }
    }
}
