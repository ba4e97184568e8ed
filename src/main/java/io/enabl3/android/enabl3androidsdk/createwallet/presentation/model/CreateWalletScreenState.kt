/*
 * Screen states for wallet creation, from loading and intro through the seed-phrase steps, or an
 * error.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.presentation.model

internal sealed class CreateWalletScreenState {
    data object Loading : CreateWalletScreenState()
    data object Intro : CreateWalletScreenState()
    /**
     * Holds the current step, whether the words are revealed, and the seed-phrase words in the
     * order given.
     */
    data class SeedPhrase(
        val step: CreateWalletStep,
        val seedPhraseVisible: Boolean,
        val seedPhraseWords: List<String>
    ) : CreateWalletScreenState()

    data class Error(val error: CreateWalletErrorPresentationModel) : CreateWalletScreenState()
}
