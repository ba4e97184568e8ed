/*
 * Renders the intro screen shown before wallet creation as one scrolling list with three keyed
 * items: a back arrow, the content from IntroItemContent, and a footer with the create-wallet
 * button, a privacy-policy notice and the powered-by badge. The screen keeps no state of its own.
 * Every user action goes out through the three callbacks, so the caller decides what happens next.
 * Colours and typography come from the theme composition locals.
 */
package app.createwallet.intro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import app.ui.widget.ItemSpacingArrangement
import app.ui.widget.PoweredByEnable

import io.enabl3.android.enabl3androidsdk.R as AppResources

import theme.LocalAppTypography
import theme.LocalColors
import app.ui.widget.RoundCornersTextButton

/**
 * Each pair holds a drawable resource id first and a string resource id second; as a top-level val
 * it is built once and can be read from anywhere in the package.
 */
val features = listOf(
    AppResources.drawable.card to AppResources.string.web3_wallet_info_control_funds,
    AppResources.drawable.security to AppResources.string.web3_wallet_info_security,
    AppResources.drawable.hold_icon to AppResources.string.web3_wallet_info_asset_management
)

@Composable
fun CreateWalletIntro(
    onCreateWalletClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // ItemSpacingArrangement is wrapped in remember so the same instance is kept across
    // recompositions instead of being rebuilt each time.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalColors.current.secondColor.value),
        verticalArrangement = remember { ItemSpacingArrangement() }
    ) {
        // The string keys give each item a stable identity across recompositions, so each key must
        // stay unique within this list.
        item("backButton") {
            // Modifier order sets the hit area: clickable comes after size, so the whole 40dp box
            // responds to taps, while the inner 8dp padding shrinks only the drawn arrow (40 - 2×8
            // = 24dp).
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 8.dp, top = 12.dp)
                    .size(40.dp)
                    .clickable { onBackClick() }
                    .padding(8.dp),
                tint = LocalColors.current.fifthColor.value
            )
        }
        item("image") {
            IntroItemContent()
        }
        item("footer") {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One shared modifier adds 16dp side margins and fills the width; it is passed to
                // the button.
                val textPadding = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()

                RoundCornersTextButton(
                    stringResource(AppResources.string.web3_wallet_create_wallet),
                    textPadding,
                    true, { onCreateWalletClick() }
                )
                // Only the policy part is underlined, but the click handler sits on the whole
                // Text, so tapping anywhere in the sentence calls onPrivacyPolicyClick.
                val privacyPolicyText: AnnotatedString = buildAnnotatedString {
                    append(stringResource(AppResources.string.web3_wallet_agree_create_wallet))
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            textDecoration = TextDecoration.Underline,
                        )
                    ) {
                        append(stringResource(AppResources.string.web3_wallet_privacy_policy))
                    }
                }
                // Clickable comes before padding, so the 28dp and 16dp padding also counts as part
                // of the tap area.
                Text(
                    text = privacyPolicyText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPrivacyPolicyClick() }
                        .padding(horizontal = 28.dp, vertical = 16.dp),
                    color = LocalColors.current.fifthColor.value.copy(alpha = 0.5f),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.labelMedium.copy(fontWeight = FontWeight.W400)
                )
                PoweredByEnable()
            }
        }
    }
}
