package redeem.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.error.RedeemDetailsErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.RedeemDetailsScreenState

import app.payment.PaymentMethodBottomSheet
import app.ui.widget.LoadingAnimationContainer
import app.ui.widget.ErrorContentContainer.showErrorContent
import redeem.ui.RedeemDetailsScreenDependencies

import kotlinx.coroutines.launch

/**
 * Screen body for one redeem id; it reads state from the view model and hosts both the details
 * content and the payment method sheet.
 */
@Composable
fun RedeemDetailsScreenDependencies.renderScreen(
    redeemId: String
) {
    ScreenEnterObserver(
        onScreenEntered = {
            onScreenEntered(redeemId)
        }
    )

    ViewModelObserver()

    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    // Keeps the last Loaded state, so the content keeps a model to draw while the screen shows
    // Loading or Error and redeem clicks still have a state to pass on.
    val loadedState = remember { mutableStateOf<RedeemDetailsScreenState.Loaded?>(null) }

    val state = viewState.value
    val isLoaded = state is RedeemDetailsScreenState.Loaded

    // Written during composition, so the cached value is always the newest Loaded state seen.
    if (state is RedeemDetailsScreenState.Loaded) {
        loadedState.value = state
    }

    // Saved across recreation so an open payment sheet comes back open.
    var sheetState by rememberSaveable { mutableStateOf(false) }

    val isPartialVisible = remember { mutableStateOf(true) }

    val scope = rememberCoroutineScope()

    // The flag is read only when the sheet state is first remembered; later changes to it do not
    // reach this sheet state.
    val modalBottomSheetState = rememberModalBottomSheetState(isPartialVisible.value)

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Loading Indicator
        LoadingAnimationContainer(enabled = state is RedeemDetailsScreenState.Loading)

        // Error
        val errorMessage = (state as? RedeemDetailsScreenState.Error)?.let {
            // Every error maps to a message; Unknown passes its text straight through, and any
            // non-Error state ends up as an empty string.
            it.error.let { errorState ->
                when (errorState) {
                    is RedeemDetailsErrorPresentationModel.GetRedeemDetailsError -> errorMapper.context.getString(
                        R.string.failed_to_load_reward_details
                    )

                    is RedeemDetailsErrorPresentationModel.GetBalanceError -> errorMapper.context.getString(
                        R.string.failed_to_load_balance
                    )

                    is RedeemDetailsErrorPresentationModel.RedeemRedeemError -> errorState.text
                        ?: errorMapper.context.getString(R.string.failed_to_redeem_reward)

                    is RedeemDetailsErrorPresentationModel.Unknown -> errorState.text
                }
            }
        } ?: ""

        // Visibility follows the state, not the message, so an empty message can still show the
        // error view.
        showErrorContent(
            errorText = errorMessage,
            visible = state is RedeemDetailsScreenState.Error
        )

        // Main Container
        RedeemDetailsContainer(
            visible = isLoaded,
            model = loadedState.value?.let { loadedToUiMapper.toRedeemUiModel(it) },
            onRedeem = {
                loadedState.value?.let { loaded ->
                    onRedeemClicked(loaded.state)
                }
                sheetState = true
            },
            onClose = {
                onBackPressed()
            }
        )
    }

    // Payment Method Bottom Sheet
    val paymentViewStateFlow = viewModel.paymentMethodViewState.collectAsStateWithLifecycle()

    // Same caching as the details state: sheet callbacks act on the last Loaded payment state and
    // do nothing until one has arrived.
    val paymentMethodLoadedState = remember { mutableStateOf<PaymentMethodScreenState.Loaded?>(null) }

    val paymentViewStateValue = paymentViewStateFlow.value

    if (paymentViewStateValue is PaymentMethodScreenState.Loaded) {
        paymentMethodLoadedState.value = paymentViewStateValue
    }

    PaymentMethodBottomSheet(
        bottomSheetDependencies = paymentMethodDependencies,
        state = paymentViewStateFlow.value,
        expanded = sheetState,
        modalBottomSheetState = modalBottomSheetState,
        onDismiss = {
            scope.launch { modalBottomSheetState.hide() }.invokeOnCompletion {
                // The flag is cleared only once hiding has finished and the sheet is really gone,
                // so it is not dropped while it is still on screen.
                if (!modalBottomSheetState.isVisible) {
                    sheetState = false
                }
            }
        },
        onRedeem = { event ->
            paymentMethodLoadedState.value?.let {
                redeem(event, it.state, redeemId)
            }
        },
        onFinished = {
            scope.launch { modalBottomSheetState.hide() }.invokeOnCompletion {
                // Same check as in onDismiss; onRedeemFinished runs after hiding whether or not
                // the sheet ended up hidden.
                if (!modalBottomSheetState.isVisible) {
                    sheetState = false
                }
                onRedeemFinished()
            }
        },
        submit = { eipRequest ->
            paymentMethodLoadedState.value?.let { submit(eipRequest, it.state) }
        },
        onSelectWallet = { wallet ->
                paymentMethodLoadedState.value?.let { selectWallet(wallet, it.state) }
        },
        onRemoveWallet = {
                paymentMethodLoadedState.value?.let { removeWallet(it.state) }
        }
    )
}
