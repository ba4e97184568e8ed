package app.createwallet.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.di.localized.SeedPhraseUiMapper
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

/**
 * Puts the numbered seed phrase words on the clipboard; does nothing while no seed phrase is held.
 */
internal class CopySeedPhraseAction(
    private val state: MutableState<CreateWalletScreenState.SeedPhrase?>,
    private val clipboard: ClipboardManager
) : () -> Unit {
    override fun invoke() {
        state.value?.let {
            // The clipboard gets the mapper's clipboard text, not the raw word list, so its format
            // follows SeedPhraseUiMapper.
            val seedModel = SeedPhraseUiMapper.toSeedPhraseUiModel(it).seedPhrase
            clipboard.setText(AnnotatedString(seedModel.seedForClipBoard))
        }
    }
}
