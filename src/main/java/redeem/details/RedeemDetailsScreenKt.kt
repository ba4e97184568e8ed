/*
 * Builds the redeem-details screen on a dependencies receiver. It registers an entry callback for
 * the redeem id, observes the view model, and draws a loading indicator, an error message or the
 * reward details from the collected view state. A payment-method bottom sheet follows, shown
 * according to a saveable flag shared between the confirm, close and finished handlers. The last
 * Loaded details and payment states are cached in remembered holders, which the details model and
 * handlers receive, so they keep data while the flows emit other states.
 */
package redeem.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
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


@Composable
fun RedeemDetailsScreenDependencies.renderScreen(
    redeemId: String
) {
    ScreenEnterObserver(
        onEntered = RedeemRewardLambda(this, redeemId)
    )

    ViewModelObserver()

    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    // Remembered across recompositions, but not saved across configuration changes the way
    // sheetState is.
    val loadedState = remember { mutableStateOf<RedeemDetailsScreenState?>(null) }

    val state = viewState.value
    val isLoaded = state is RedeemDetailsScreenState.Loaded

    // Updated during composition whenever the current value is Loaded, so each new Loaded replaces
    // the cache, while Loading or Error leaves the old one in place.
    if (state is RedeemDetailsScreenState.Loaded) {
        loadedState.value = state
    }

    // Whether the payment sheet is shown; rememberSaveable keeps it across configuration changes.
    val sheetState = rememberSaveable { mutableStateOf(false) }

    // Passed as skipPartiallyExpanded when the sheet state is created; nothing here writes it, so
    // it stays true.
    val isPartialVisible = remember { mutableStateOf(true) }

    val scope = rememberCoroutineScope()

    val modalBottomSheetState = rememberModalBottomSheetState(isPartialVisible.value)

    // Loading, error and details are stacked in one box; the details model comes from the cache,
    // so it is non-null once any Loaded state was seen, while visibility follows only the current
    // state.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Loading Indicator
        LoadingAnimationContainer(enabled = state is RedeemDetailsScreenState.Loading)

        // Error
        val errorMessage = (state as? RedeemDetailsScreenState.Error)?.let {
            // A balance or detail-load failure gives a fixed string, a redeem failure prefers its
            // own text over a fixed fallback, and Unknown uses its own text; non-error states or a
            // null text give an empty string.
            it.error.let { errorState ->
                when (errorState) {
                    is RedeemDetailsErrorPresentationModel.GetRedeemDetailsError -> errorToUiMapper.resources.getString(
                        R.string.failed_to_load_reward_details
                    )

                    is RedeemDetailsErrorPresentationModel.GetBalanceError -> errorToUiMapper.resources.getString(
                        R.string.failed_to_load_balance
                    )

                    is RedeemDetailsErrorPresentationModel.RedeemRedeemError -> errorState.text
                        ?: errorToUiMapper.resources.getString(R.string.failed_to_redeem_reward)

                    is RedeemDetailsErrorPresentationModel.Unknown -> errorState.text
                }
            }
        } ?: ""

        showErrorContent(
            errorText = errorMessage,
            visible = state is RedeemDetailsScreenState.Error
        )

        // Main Container; confirming loads the payment state and opens the sheet.
        RedeemDetailsContainer(
            visible = isLoaded,
            model = (loadedState.value as RedeemDetailsScreenState.Loaded?)?.let { loadedToUiMapper.toRedeemUiModel(it) },
            onCancelClick = BackActionLambda(this@renderScreen),
            onConfirmClick = ConfirmRedeemLambda(loadedState, this@renderScreen, sheetState)
        )
    }

    // Payment Method Bottom Sheet
    val paymentViewStateFlow = viewModel.state.collectAsStateWithLifecycle()

    // Cache of the last Loaded payment state, handed to the confirm and wallet handlers instead of
    // the current flow value.
    val paymentMethodLoadedState = remember { mutableStateOf<PaymentMethodScreenState?>(null) }

    val paymentViewStateValue = paymentViewStateFlow.value

    if (paymentViewStateValue is PaymentMethodScreenState.Loaded) {
        paymentMethodLoadedState.value = paymentViewStateValue
    }

    // The sheet gets the current payment state to draw, while the close and finished handlers
    // share the coroutine scope, modal sheet state and visibility flag.
    PaymentMethodBottomSheet(
        loadedToUiMapper = redeemLoadedToUiMapper,
        screenState = paymentViewStateValue,
        visible = sheetState.value,
        sheetState = modalBottomSheetState,
        onCloseClick = HideSheetLauncher(scope, modalBottomSheetState, sheetState),
        onConfirmClick = RedeemAction(paymentMethodLoadedState, this, redeemId),
        onFinished = OnFinishedHandler(scope, modalBottomSheetState, sheetState, this),
        onSelectWalletClick = SubmitLoadedState(paymentMethodLoadedState, this),
        onWalletSelected = SelectWalletHandler(paymentMethodLoadedState, this),
        onApplySelectedWalletClick = ChangeWalletHandler(paymentMethodLoadedState, this)
    )
}
