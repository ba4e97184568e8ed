/*
 * Renders CreateWalletIntro in the design preview with no-op callbacks, so taps do nothing.
 */
package app.createwallet.intro

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
fun IntroPreview() {
    CreateWalletIntro(
        onBackClick = {},
        onCreateWalletClick = {},
        onPrivacyPolicyClick = {}
    )
}
