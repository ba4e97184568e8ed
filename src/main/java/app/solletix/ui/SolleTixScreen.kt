/*
 * Draws the withdrawal amount sheet. A fading container shows it only when it is visible and a
 * model exists, and the content lays out the network name, wallet address, amount, fee and an
 * apply button as keyed items of one scrolling list. Edits flow out through the wallet and amount
 * handlers. A keyboard-state effect scrolls the list whenever the keyboard changes.
 */
package app.solletix.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.enabl3.util.ToolbarDefaults.rememberKeyboardState
import app.ui.widget.ItemSpacingArrangement
import app.ui.widget.PoweredByEnable
import app.ui.widget.RoundCornersTextButton
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.solletix.ui.model.SolleTixUiModel
import theme.AppTheme

/**
 * Entry point for enter withdrawal amount dialog
 * @see [SolleTixContent]
 */

@Composable
fun SolleTixContainer(
    visible: Boolean,
    model: SolleTixUiModel?,
    onAmountChanged: AmountChangedHandler,
    onWalletChanged: WalletChangedHandler,
    onConfirmButtonClick: () -> Unit
) {
    // Fades the sheet in and out when visible toggles instead of switching it abruptly.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // With a null model the container still animates but draws nothing inside.
        model?.let { data ->
            SolleTixContent(
                onAmountChanged = onAmountChanged,
                onWalletChanged = onWalletChanged,
                data = data,
                onConfirmButtonClick = onConfirmButtonClick
            )
        }
    }
}

/**
 * Renders enter amount dialog
 * @see [NetworkNameItem]
 * @see [WalletAddressItem]
 * @see  [AmountItem]
 * @see [TransactionFeeItem]
 */
@Composable
fun SolleTixContent(
    data: SolleTixUiModel,
    onAmountChanged: AmountChangedHandler,
    onWalletChanged: WalletChangedHandler,
    onConfirmButtonClick: () -> Unit
) {
    val state = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val keyboardState = rememberKeyboardState()
    // Keyed on the keyboard state's value, so the scroll runs on first composition and again each
    // time that value changes.
    LaunchedEffect(keyboardState.value) {
        scrollOnSheetOpened(coroutineScope, keyboardState, state)
    }
    // imePadding shrinks the list by the keyboard height, so the lower fields and the button can
    // still be scrolled into view above it.
    LazyColumn(
        modifier = Modifier.fillMaxSize()
            .background(color = AppTheme.colors.firstColor.value)
            .imePadding(),
        state = state,
        verticalArrangement = remember { ItemSpacingArrangement() },
    ) {
        // Stable keys keep each row's state tied to that row when the list recomposes.
        item(key = "header") {
            with(NetworkNameItem(data)) { invoke() }
        }

        item(key = "first_field") {
            with(WalletAddressItem(data, onWalletChanged)) { invoke() }
        }

        item(key = "second_field") {
            with(AmountItem(
                model = data,
                onAmountClick = onAmountChanged
            )) { invoke() }
        }

        item(key = "fee") {
            with(TransactionFeeItem(data)) { content() }
        }

        item(key = "footer") {
            Column {
                // Whether the button is enabled comes from the model's applyButtonEnabled flag
                // rather than being worked out here.
                RoundCornersTextButton(
                    text = stringResource(R.string.common_buttons_apply),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    enabled = data.applyButtonEnabled,
                    onClick = { onConfirmButtonClick() }
                )
                PoweredByEnable()
            }
        }
    }
}
