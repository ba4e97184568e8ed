package seedphrase.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel

// List item content showing the visible seed phrase
fun SeedPhraseItem(screenModel: SeedPhraseScreenUiModel): @Composable LazyItemScope.() -> Unit = {
    SeedPhraseVisible(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 40.dp, end = 12.dp),
        seedPhrase = screenModel.seedPhrase
    )
}
