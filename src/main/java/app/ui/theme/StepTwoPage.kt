/*
 * Shows the second step as a full-size lazy column that starts 40dp from the top, with spacing
 * from ItemSpacingArrangement and items supplied by StepTwoLazyListBuilder. The list builder
 * receives the UI model, the continue action and a local flag for the warning dialog.
 */
package app.ui.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.createwallet.view.ConfirmSeedPhraseAction
import app.ui.widget.ItemSpacingArrangement
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel

@Composable
internal fun StepTwoPage(
    data: SeedPhraseScreenUiModel,
    onContinueClick: ConfirmSeedPhraseAction,
) {
    // The flag starts as false and is remembered, so it keeps its value across recompositions. It
    // is passed to the list builder instead of being read here.
    val showWarningDialog = remember {
        mutableStateOf(false)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 40.dp),
        verticalArrangement = remember { ItemSpacingArrangement() },
        content = remember(data, onContinueClick) {
            // The builder is rebuilt only when data or onContinueClick changes. The flag is not a
            // key because remember keeps the same state object while this composable stays in
            // composition.
            StepTwoLazyListBuilder(data, showWarningDialog, onContinueClick)
        }
    )
}
