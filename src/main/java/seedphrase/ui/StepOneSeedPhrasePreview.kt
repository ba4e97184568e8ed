/*
 * Shows StepOnePage for step one with a fixed twelve-entry seed phrase and no-op callbacks, so the
 * layout can be rendered without real wallet data. It differs from
 * StepOneSeedPhraseRevealedPreview only in the boolean passed second to SeedPhraseScreenUiModel,
 * which is false here.
 */
package seedphrase.ui

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletStep
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedCheckUiModel
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseUiModel

object StepOneSeedPhrasePreview {
    @Composable
    operator fun invoke() {
        // The three callbacks are separate do-nothing objects, so copy, show and continue taps
        // have no effect.
        StepOnePage(
            data =
                SeedPhraseScreenUiModel(
                    CreateWalletStep.STEP_ONE,
                    false,
                    SeedPhraseUiModel(
                        SeedCheckUiModel("1.", "part1"),
                        SeedCheckUiModel("2.", "part2"),
                        SeedCheckUiModel("3.", "part3"),
                        SeedCheckUiModel("4.", "part4"),
                        SeedCheckUiModel("5.", "part5"),
                        SeedCheckUiModel("6.", "part6"),
                        SeedCheckUiModel("7.", "part7"),
                        SeedCheckUiModel("8.", "part8"),
                        SeedCheckUiModel("9.", "part9"),
                        SeedCheckUiModel("10.", "part10"),
                        SeedCheckUiModel("11.", "part11"),
                        SeedCheckUiModel("12.", "part12")
                    )
                ),
            onCopyClick = NoOpCallbackB,
            onShowSeedPhraseClick = NoOpCallbackC,
            onContinueClick = NoOpCallbackD
        )
    }
}
