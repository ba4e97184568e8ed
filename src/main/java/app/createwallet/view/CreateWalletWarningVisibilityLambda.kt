/*
 * Bundles the screen model and the confirm callback into a composable function that takes an
 * AnimatedVisibilityScope. Each call renders StepTwoPage.
 */
package app.createwallet.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel

import app.ui.theme.StepTwoPage

internal class CreateWalletWarningVisibilityLambda(
    val uiModel: SeedPhraseScreenUiModel,
    val onCreateWalletClick: ConfirmSeedPhraseAction
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // onCreateWalletClick becomes this page's continue handler.
        StepTwoPage(
            data = uiModel,
            onContinueClick = onCreateWalletClick
        )
    }
}
