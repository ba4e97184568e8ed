/*
 * Captures a modifier and a seed phrase model at construction, so calling the instance from a
 * composable later renders SeedPhraseVisible with them.
 */
package seedphrase.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseUiModel

class SeedPhraseContentUpdater(
    private val modifier: Modifier,
    private val model: SeedPhraseUiModel
) {

    @Composable
    operator fun invoke() {
        SeedPhraseVisible(modifier = modifier, seedPhrase = model)
    }
}
