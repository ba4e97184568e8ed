/*
 * Renders the send screen as a Compose function on SolleTixScreenDependencies by collecting the
 * view model's state, keeping the most recent Loaded state, and turning it into a SolleTixUiModel
 * for SolleTixContainer. The loading and error overlays follow the current state, while the form
 * reads only the kept Loaded state. Amount and wallet edits go to handlers that get the same state
 * holder. The confirm button opens a dialog whose positive action passes the kept state to
 * viewModel.withdrawClicked.
 */
package app.solletix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.widget.ConfirmDialog
import app.ui.widget.ErrorContentContainer
import app.ui.widget.LoadingAnimationContainer
import app.ui.widget.TopBar
import app.withdrawal.screen.SolleTixScreenDependencies
import notification.mapping.toErrorText
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState
import io.enabl3.android.enabl3androidsdk.solletix.ui.model.SolleTixUiModel
import java.math.BigDecimal
import java.math.RoundingMode

@Composable
fun SolleTixScreenDependencies.SolleTixScreen() {
    ScreenEnterObserver(LoadActionInvoker(this))
    ViewModelObserver()

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Last loaded state, kept while the screen shows loading or an error
    val loadedState = remember { mutableStateOf<SolleTixScreenState.Loaded?>(null) }
    // The holder is overwritten on every recomposition that sees Loaded, so a Loading or Error
    // state leaves the previous values in place for the form to reuse.
    if (viewState is SolleTixScreenState.Loaded) {
        loadedState.value = viewState as SolleTixScreenState.Loaded
    }

    // Plain remember keeps this flag only while the composable stays in the composition, so a
    // configuration change closes the dialog.
    var showConfirmDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            onBackClick = BackActionInvoker(this@SolleTixScreen),
            title = stringResource(AppResources.string.common_buttons_send)
        )

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            LoadingAnimationContainer(enabled = viewState is SolleTixScreenState.Loading)
            val errorState = viewState as? SolleTixScreenState.Error
            // Outside the Error state the text falls back to an empty string and visible is false.
            ErrorContentContainer.showErrorContent(
                errorText = errorState?.let { errorToUiMapper.toErrorText(it) }
                    .orEmpty(),
                visible = viewState is SolleTixScreenState.Error
            )

            // The model stays null until the first Loaded state arrives. An amount equal to
            // BigDecimal.ZERO shows an empty field. The fee is cut down to four decimals, so
            // 0.123456 becomes "0.1234" and 1.5 becomes "1.5000". The button needs both a
            // non-empty address and an amount above zero.
            val uiModel = loadedState.value?.let { loaded ->
                SolleTixUiModel(
                    walletAddress = loaded.walletAddress,
                    networkName = loaded.networkName,
                    networkIconResId = loaded.networkIconResId,
                    amount = if (loaded.amount == BigDecimal.ZERO) "" else "${loaded.amount}",
                    tokenName = loaded.tokenName,
                    transactionFee = "${loaded.transactionFee.setScale(4, RoundingMode.DOWN)}",
                    applyButtonEnabled = loaded.walletAddress.isNotEmpty() && loaded.amount > BigDecimal.ZERO
                )
            }

            // The container is hidden outside Loaded but still gets the cached model, so the
            // entered values come back once loading finishes.
            SolleTixContainer(
                visible = viewState is SolleTixScreenState.Loaded,
                model = uiModel,
                onAmountChanged = AmountChangedHandler(loadedState, this@SolleTixScreen),
                onWalletChanged = WalletChangedHandler(loadedState, this@SolleTixScreen),
                onConfirmButtonClick = { showConfirmDialog = true }
            )
        }
    }

    // Confirmation dialog
    val loaded = loadedState.value
    // The dialog shows only after some Loaded state has been kept, and its description fills the
    // amount and token name into the format string.
    if (showConfirmDialog && loaded != null) {
        val confirmTitle = stringResource(AppResources.string.common_buttons_send)
        val confirmDescription = stringResource(
            AppResources.string.crypto_withdraw_confirm_description,
            loaded.amount.toString(),
            loaded.tokenName
        )
        val cancelText = stringResource(AppResources.string.common_buttons_cancel)
        val confirmText = stringResource(AppResources.string.common_buttons_confirm)

        ConfirmDialog(
            titleText = confirmTitle,
            descriptionText = confirmDescription,
            negativeButtonText = cancelText,
            positiveButtonText = confirmText,
            onNegativeButtonClick = { showConfirmDialog = false },
            onPositiveButtonClick = {
                val l = loadedState.value
                if (l != null) {
                    // The handler reads the holder when it is clicked rather than using the
                    // captured loaded value, so it sends the latest kept state. If the holder is
                    // null, it only closes the dialog.
                    viewModel.withdrawClicked(l)
                }
                showConfirmDialog = false
            }
        )
    }
}
