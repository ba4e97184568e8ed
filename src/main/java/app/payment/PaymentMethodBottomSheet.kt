/*
 * Shows a modal bottom sheet whose body depends on the current payment-method screen state.
 * Nothing is drawn while the sheet is hidden. A loaded state is mapped to a UI model and handed to
 * the loaded-content composable along with the close, confirm and wallet-selection callbacks.
 * Loading and processing states show animations, and an error state shows a text message. A
 * finished state draws no body and reports itself to the caller through onFinished.
 */
package app.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.redeem.mapper.PaymentBottomSheetContentMapper
import app.ui.widget.EmptyContentContainer
import app.ui.widget.LoadingAnimation
import app.ui.widget.ModalBottomSheetContainer
import app.ui.widget.ProcessingAnimation
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import redeem.details.ChangeWalletHandler
import redeem.details.HideSheetLauncher
import redeem.details.RedeemAction
import redeem.details.SelectWalletHandler
import redeem.details.SubmitLoadedState

@Composable
internal fun PaymentMethodBottomSheet(
    loadedToUiMapper: PaymentBottomSheetContentMapper,
    screenState: PaymentMethodScreenState,
    visible: Boolean,
    sheetState: SheetState,
    onCloseClick: HideSheetLauncher,
    onConfirmClick: RedeemAction,
    onFinished: (PaymentMethodScreenState.Finished) -> Unit,
    onSelectWalletClick: SubmitLoadedState,
    onWalletSelected: SelectWalletHandler,
    onApplySelectedWalletClick: ChangeWalletHandler
) {
    // When visible is false, the function returns before the container is composed, so the sheet
    // and its content leave composition entirely rather than being kept hidden.
    if (!visible) return

    // Dismissing the sheet calls onCloseClick, the same handler the loaded content passes to its
    // header's close action, so both ways of closing take one path.
    ModalBottomSheetContainer(
        onDismissRequest = onCloseClick,
        sheetState = sheetState
    ) {
        when (screenState) {
            is PaymentMethodScreenState.Loaded -> {
                // The mapper runs again every time this branch recomposes, since its result is not
                // remembered, and the model it builds drives the whole loaded layout.
                val model = loadedToUiMapper.toBottomSheetContent(screenState)
                PaymentMethodBottomSheetLoadedContent(
                    uiModel = model,
                    onCloseClick = onCloseClick,
                    onConfirmClick = onConfirmClick,
                    onSelectWalletClick = onSelectWalletClick
                )
            }
            is PaymentMethodScreenState.Loading -> {
                // The loading, error and processing bodies all use a height of 266 dp, so the
                // sheet keeps one size while moving between these states.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(266.dp),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingAnimation()
                }
            }
            is PaymentMethodScreenState.Error -> {
                // The error's own message is shown when it exists. The localized fallback text is
                // used only when that message is null.
                val message =
                    screenState.error.message ?: stringResource(R.string.failed_to_load_payment_methods)
                EmptyContentContainer.show(
                    text = message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(266.dp)
                )
            }
            is PaymentMethodScreenState.Finished -> {
                // Keying the effect on screenState makes onFinished run once for each distinct
                // Finished value instead of on every recomposition. A new Finished value that is
                // not equal to the previous one starts the effect again.
                LaunchedEffect(screenState) {
                    onFinished(screenState)
                }
            }
            is PaymentMethodScreenState.Processing -> {
                Box(
                    modifier = Modifier
                        .height(266.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    ProcessingAnimation()
                }
            }
            else -> {
                // Do nothing
            }
        }
    }
}
