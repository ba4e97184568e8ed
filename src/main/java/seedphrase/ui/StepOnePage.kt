/*
 * Shows the first seed phrase step as a lazy list: a warning, then either a reveal button or the
 * phrase with a copy button, then a continue button. The copy button's text and icon live in
 * remembered state created here and handed to the copy action. The continue item reads that same
 * icon state, so copying and continuing are tied together through it.
 */
package seedphrase.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel
import app.ui.widget.ItemSpacingArrangement
import app.ui.widget.OutlinedRoundedButtonWithIcon
import app.ui.widget.RoundCornersButton

@Composable
fun StepOnePage(
    data: SeedPhraseScreenUiModel,
    onContinueClick: () -> Unit,
    onShowSeedPhraseClick: () -> Unit,
    onCopyClick: () -> Unit
) {

    // Both labels are resolved here because stringResource is composable and cannot be called
    // inside the non-composable remember or click-action builders below.
    val copyButtonDefaultText = stringResource(R.string.common_buttons_copy)
    val copyButtonCopiedText = stringResource(R.string.copied)

    // Remembered without a key, so the label survives recomposition and is not reset to the
    // default once changed.
    val buttonText = remember {
        mutableStateOf(copyButtonDefaultText)
    }
    // Starts at the copy icon; the continue item compares this value against done_all to decide
    // enablement.
    val iconResState = remember {
        mutableIntStateOf(R.drawable.copy)
    }

    val itemSpacing = remember { ItemSpacingArrangement() }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 40.dp),
        verticalArrangement = itemSpacing
    ) {

        item(key = "seedPhrase", content = { with(SeedWarningItem) { invoke() } })

        // The hidden and visible branches use different item keys, so revealing the phrase
        // replaces the button item rather than reusing it.
        if (!data.seedPhraseVisible) {

            item(key = "seedPhraseHidden") {
                ActionButtonItem(onShowSeedPhraseClick)(this)
            }

        } else {

            item(key = "seedPhraseVisible") {
                SeedPhraseItem(data)(this)
            }

            item(key = "copyButton") {
                // Keyed on the copied text and callback, so the same action instance is reused
                // until either changes.
                val onCopyButtonClick = remember(
                    key1 = copyButtonCopiedText,
                    key2 = onCopyClick
                ) {
                    SeedCopyClickAction(
                        iconState = iconResState,
                        textState = buttonText,
                        value = copyButtonCopiedText,
                        onDone = onCopyClick
                    )
                }

                OutlinedRoundedButtonWithIcon(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 40.dp),
                    buttonText.value, iconResState.intValue,
                    onClick = onCopyButtonClick
                )
            }
        }

        // Reading iconResState here makes this item recompose whenever the copy icon changes.
        item(key = "continueButton") {

            // Enabled once the seed phrase is shown and the copy icon has switched to done_all
            val enable: Boolean =
                (data.seedPhraseVisible && iconResState.intValue == R.drawable.done_all)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                RoundCornersButton(
                    R.string.done_next_steps,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 56.dp),
                    enable,
                    onContinueClick
                )
            }
        }

    }

}
