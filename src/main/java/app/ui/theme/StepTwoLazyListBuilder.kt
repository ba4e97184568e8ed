/*
 * Fills a lazy list with the seed-phrase confirmation step: a description, a word check against
 * model.seedPhrase, and a confirm button. The shared state flag links the check and the button.
 * SeedPhraseCheck sets the flag to true once all words are correct, and the button reads it to
 * decide whether it is enabled. No code in this file sets the flag back to false.
 */
package app.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widget.RoundCornersButton
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel

/**
 * Implements the function type so an instance can be passed straight in as the content lambda of a
 * lazy list.
 */
internal class StepTwoLazyListBuilder(
    private val model: SeedPhraseScreenUiModel,
    private val state: MutableState<Boolean>,
    private val onConfirm: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        // Keys must stay distinct within the list, since lazy lists use them to keep each item's
        // state across updates.
        scope.item("seedPhrase", content = { StepTwoConfirmDescriptionItem() })

        scope.item("seedPhraseCheck") {
            SeedPhraseCheck(
                modifier = Modifier.fillMaxWidth().padding(12.dp, 40.dp, 12.dp, 0.dp),
                seedPhrase = model.seedPhrase,
                onAllWordsCorrect = { state.value = true }
            )
        }

        scope.item("continueButton") {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // Reading state.value inside this item recomposes it when the check flips the
                // flag, which enables the button.
                RoundCornersButton(
                    labelResId = R.string.common_buttons_confirm,
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 56.dp),
                    enabled = state.value,
                    onClick = onConfirm
                )
            }
        }
    }
}
