package app.di.localized

import android.content.res.Resources
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedCheckUiModel
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseUiModel

/**
 * The resources argument is unused here; all mapping happens in the companion, so callers need no
 * instance.
 */
class SeedPhraseUiMapper(
    resources: Resources
) {
    companion object {
        /**
         * Needs at least twelve entries in seedPhraseWords; a shorter list throws
         * IndexOutOfBoundsException, and entries past the twelfth are never shown.
         */
        fun toSeedPhraseUiModel(
            loadedState: CreateWalletScreenState.SeedPhrase
        ): SeedPhraseScreenUiModel {
            // Position labels are fixed strings "1." to "12.", matched by index, so word N is
            // always paired with label "N.".
            return SeedPhraseScreenUiModel(
                step = loadedState.step,
                isSeedPhraseVisible = loadedState.seedPhraseVisible,
                seedPhraseUi = SeedPhraseUiModel(
                    seedPhraseUi1 = SeedCheckUiModel(
                        number = "1.",
                        word = loadedState.seedPhraseWords[0]
                    ),
                    seedPhraseUi2 = SeedCheckUiModel(
                        number = "2.",
                        word = loadedState.seedPhraseWords[1]
                    ),
                    seedPhraseUi3 = SeedCheckUiModel(
                        number = "3.",
                        word = loadedState.seedPhraseWords[2]
                    ),
                    seedPhraseUi4 = SeedCheckUiModel(
                        number = "4.",
                        word = loadedState.seedPhraseWords[3]
                    ),
                    seedPhraseUi5 = SeedCheckUiModel(
                        number = "5.",
                        word = loadedState.seedPhraseWords[4]
                    ),
                    seedPhraseUi6 = SeedCheckUiModel(
                        number = "6.",
                        word = loadedState.seedPhraseWords[5]
                    ),
                    seedPhraseUi7 = SeedCheckUiModel(
                        number = "7.",
                        word = loadedState.seedPhraseWords[6]
                    ),
                    seedPhraseUi8 = SeedCheckUiModel(
                        number = "8.",
                        word = loadedState.seedPhraseWords[7]
                    ),
                    seedPhraseUi9 = SeedCheckUiModel(
                        number = "9.",
                        word = loadedState.seedPhraseWords[8]
                    ),
                    seedPhraseUi10 = SeedCheckUiModel(
                        number = "10.",
                        word = loadedState.seedPhraseWords[9]
                    ),
                    seedPhraseUi11 = SeedCheckUiModel(
                        number = "11.",
                        word = loadedState.seedPhraseWords[10]
                    ),
                    seedPhraseUi12 = SeedCheckUiModel(
                        number = "12.",
                        word = loadedState.seedPhraseWords[11]
                    )
                )
            )
        }
    }
}
