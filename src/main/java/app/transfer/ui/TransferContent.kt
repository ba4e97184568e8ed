/*
 * Builds the transfer screen as a scrolling list of three keyed items: the transfer view, the
 * amount input, and a footer with the continue button and branding. Data flows one way. The screen
 * model feeds each item, and user actions go back out through the amount, direction and continue
 * callbacks. The list state is shared with a keyboard effect that scrolls the list when the
 * keyboard opens.
 */
package app.transfer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.enabl3.util.ToolbarDefaults.rememberKeyboardState
import app.ui.widget.ItemSpacingArrangement
import app.ui.widget.PoweredByEnable
import app.ui.widget.RoundCornersTextButton
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.transfer.ui.model.TransferScreenDataUiModel
import theme.LocalColors

@Composable
fun TransferContent(
    data: TransferScreenDataUiModel,
    onAmountChanged: AmountChangeCallback,
    onDirectionChanged: DepositContentUpdater,
    onContinueButtonClick: () -> Unit
) {
    // The LazyColumn and the keyboard scroll effect share this list state, so the effect moves
    // this same list.
    val state = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val keyboardState = rememberKeyboardState()
    // Keyed on the keyboard state value, so the effect restarts each time that value changes and
    // cancels any earlier run.
    LaunchedEffect(keyboardState.value) {
        ScrollOnOpenEffect(coroutineScope, keyboardState, state).scrollWhenOpened()
    }
    // Remembered so the same arrangement instance is kept across recompositions.
    val itemSpacing = remember {
        ItemSpacingArrangement()
    }
    // imePadding shrinks the list area by the keyboard height, so items can scroll into view above
    // the keyboard.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColors.current.firstColor.value)
            .imePadding(),
        state = state,
        verticalArrangement = itemSpacing,
    ) {
        // Stable keys let the list track each item by identity rather than by position.
        item(key = "transferView") {
            TransferContentItem(
                data,
                onDirectionChanged,
            ).run { renderItem() }
        }
        item(key = "input") {
            TransferAmountItem(data, onAmountChanged).run { invoke() }
        }
        item(key = "footer") {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Enabled only when the model's continueButtonEnabled is true, and each tap goes
                // straight to the continue callback.
                RoundCornersTextButton(
                    text = stringResource(AppResources.string.common_buttons_continue),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    enabled = (data.continueButtonEnabled),
                    onClick = {
                        onContinueButtonClick()
                    }
                )
                PoweredByEnable()
            }
        }
    }
}
