/*
 * Shows the step-two confirmation description as a full-width, centred text inside a lazy list
 * item, with colour and typography read from the app's composition locals.
 */
package app.ui.theme

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.LocalAppTypography
import theme.LocalColors

@Composable
fun LazyItemScope.StepTwoConfirmDescriptionItem() {
    // Padding is applied to start, top and end only, so no space is added below, and the font
    // weight is forced to W400 over the bodyMedium style.
    Text(
        text = stringResource(AppResources.string.web3_wallet_steps_confirm_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
        color = LocalColors.current.fifthColor.value,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.bodyMedium.copy(fontWeight = FontWeight.W400)
    )
}
