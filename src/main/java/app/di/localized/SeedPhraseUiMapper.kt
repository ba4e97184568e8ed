/*
 * Builds the seed phrase screen UI model from a loaded create-wallet state. The one mapping
 * function copies the step and visibility flag unchanged. It splits the word list into twelve
 * fixed slots, each paired with its one-based position label, so the screen receives the words
 * already numbered.
 */
package app.di.localized

import android.content.res.Resources
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedCheckUiModel
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseUiModel

class SeedPhraseUiMapper(
    resources: Resources
) {
    /**
     * The mapping lives in the companion object, so callers use it without an instance and without
     * the constructor's resources.
     */
    companion object {
        /**
         * Precondition: seedPhraseWords must hold at least twelve words. A shorter list throws
         * IndexOutOfBoundsException at the first missing index, and words after the twelfth are
         * dropped.
         */
        internal fun toSeedPhraseUiModel(
            loadedState: CreateWalletScreenState.SeedPhrase
        ): SeedPhraseScreenUiModel {
            // Slot n takes the word at index n - 1 with the prefix "n.". For example, index 0
            // becomes part1 labeled "1." and index 11 becomes part12 labeled "12.".
            return SeedPhraseScreenUiModel(
                step = loadedState.step,
                seedPhraseVisible = loadedState.seedPhraseVisible,
                seedPhrase = SeedPhraseUiModel(
                    part1 = SeedCheckUiModel(
                        prefix = "1.",
                        seed = loadedState.seedPhraseWords[0]
                    ),
                    part2 = SeedCheckUiModel(
                        prefix = "2.",
                        seed = loadedState.seedPhraseWords[1]
                    ),
                    part3 = SeedCheckUiModel(
                        prefix = "3.",
                        seed = loadedState.seedPhraseWords[2]
                    ),
                    part4 = SeedCheckUiModel(
                        prefix = "4.",
                        seed = loadedState.seedPhraseWords[3]
                    ),
                    part5 = SeedCheckUiModel(
                        prefix = "5.",
                        seed = loadedState.seedPhraseWords[4]
                    ),
                    part6 = SeedCheckUiModel(
                        prefix = "6.",
                        seed = loadedState.seedPhraseWords[5]
                    ),
                    part7 = SeedCheckUiModel(
                        prefix = "7.",
                        seed = loadedState.seedPhraseWords[6]
                    ),
                    part8 = SeedCheckUiModel(
                        prefix = "8.",
                        seed = loadedState.seedPhraseWords[7]
                    ),
                    part9 = SeedCheckUiModel(
                        prefix = "9.",
                        seed = loadedState.seedPhraseWords[8]
                    ),
                    part10 = SeedCheckUiModel(
                        prefix = "10.",
                        seed = loadedState.seedPhraseWords[9]
                    ),
                    part11 = SeedCheckUiModel(
                        prefix = "11.",
                        seed = loadedState.seedPhraseWords[10]
                    ),
                    part12 = SeedCheckUiModel(
                        prefix = "12.",
                        seed = loadedState.seedPhraseWords[11]
                    )
                )
            )
        }
    }
}
