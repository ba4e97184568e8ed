/*
 * Error kinds a wallet-creation screen can show: seed-phrase failure carries no text, creation
 * failure optional text, unknown required text.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.presentation.model

internal sealed class CreateWalletErrorPresentationModel {
    data object GetSeedPhraseError : CreateWalletErrorPresentationModel()
    data class CreateWalletError(val text: String?) : CreateWalletErrorPresentationModel()
    data class Unknown(val text: String) : CreateWalletErrorPresentationModel()
}
