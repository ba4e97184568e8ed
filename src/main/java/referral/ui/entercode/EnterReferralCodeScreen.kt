/*
 * Renders the enter-referral-code screen from the view model's state, stacking a loading overlay,
 * an error message and the code entry container in one box. Entering the screen fires a submit
 * action, and a view model observer is started. The last Success state is remembered so that the
 * apply button can still pass it to the promo-code handlers after the state has moved to Loading.
 * Applying sets the state to Loading and then invokes the apply use case with the current code.
 */
package referral.ui.entercode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.referral.presentation.ApplyPromoCodeErrorHandler
import app.referral.presentation.ApplyPromoCodeHandler
import app.ui.dependencies.EnterReferralCodeScreenDependencies as EnterReferralCodeDependencies
import app.ui.widget.ErrorContentContainer
import app.ui.widget.LoadingAnimationContainer
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodeErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodeScreenState

@Composable
fun EnterReferralCodeDependencies.EnterReferralCodeScreen() {
    ScreenEnterObserver(onEntered = ReferralCodeSubmitAction(this))

    ViewModelObserver()

    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Kept across recompositions so the apply handler still has the Success data while viewState
    // is Loading or Error; it stays null until the first Success arrives.
    val lastSuccessState =
        remember { mutableStateOf<EnterReferralCodeScreenState.Success?>(null) }
    val text by viewModel.code.collectAsStateWithLifecycle()

    // This runs during composition, so the saved value tracks the latest Success that was
    // rendered.
    if (viewState is EnterReferralCodeScreenState.Success) {
        lastSuccessState.value = viewState as EnterReferralCodeScreenState.Success
    }
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        LoadingAnimationContainer(viewState is EnterReferralCodeScreenState.Loading)
        ErrorContentContainer.showErrorContent(
            errorText = if (viewState is EnterReferralCodeScreenState.Error) {
                // Maps the error model to a string resource. For any non-error state, an empty
                // text is passed with visible false.
                when ((viewState as EnterReferralCodeScreenState.Error).error) {
                    is EnterReferralCodeErrorPresentationModel.GetRewardAmountError -> errorToUiMapper.resources.getString(
                        AppResources.string.failed_to_get_reward_amount
                    )
                }
            } else "",
            visible = viewState is EnterReferralCodeScreenState.Error
        )

        // The container is visible only in Success, so the input is hidden while loading or while
        // an error is shown.
        EnterReferralCodeContainer(
            visible = (viewState is EnterReferralCodeScreenState.Success),
            data = text,
            onBackClick = BackClickAction(this@EnterReferralCodeScreen),
            onInputFieldValueChanged = PromoCodeInputChangedAction(this@EnterReferralCodeScreen),
            onApplyClick = {
                lastSuccessState.value?.let { successState ->
                    viewModel.updateViewState(EnterReferralCodeScreenState.Loading)
                    // Reads the code from mutableCode at click time and hands the saved Success
                    // state to both handlers; if no Success has been seen yet, the click does
                    // nothing.
                    viewModel.invoke(
                        viewModel.applyReferralPromoCodeUseCase,
                        viewModel.mutableCode.value,
                        ApplyPromoCodeHandler(
                            viewModel,
                            successState
                        ),
                        ApplyPromoCodeErrorHandler(
                            viewModel,
                            successState
                        ),
                    )
                }
            }
        )
    }
}
