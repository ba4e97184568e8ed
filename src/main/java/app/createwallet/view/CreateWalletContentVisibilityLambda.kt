/*
 * Bundles the screen model and three callbacks into a composable function that takes an
 * AnimatedVisibilityScope. Each call renders StepOnePage from the stored fields.
 */
package app.createwallet.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel

import seedphrase.ui.StepOnePage

internal class CreateWalletContentVisibilityLambda(
    val uiModel: SeedPhraseScreenUiModel,
    val onNextStepClick: SeedPhraseNextStepAction,
    val onShowSeedPhraseClick: SeedPhraseShowAction,
    val onCopyClick: CopySeedPhraseAction
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // onNextStepClick is handed to the page as its continue handler. The show and copy
        // callbacks keep their own roles.
        StepOnePage(
            data = uiModel,
            onContinueClick = onNextStepClick,
            onShowSeedPhraseClick = onShowSeedPhraseClick,
            onCopyClick = onCopyClick
        )
    }
}
