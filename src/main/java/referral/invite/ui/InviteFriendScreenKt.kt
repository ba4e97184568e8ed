/*
 * Renders the invite-friend screen from the view model's state by stacking loading, error and
 * content containers in one full-size box and showing each according to the current state type. On
 * entry it runs an init lambda and starts observing the view model, then collects state in a
 * lifecycle-aware way. The last Success state is remembered, so the content container still has a
 * model after the state moves on to Loading or Error.
 */
package referral.invite.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.dependencies.InviteFriendScreenDependencies as InviteFriendDependencies
import app.ui.widget.LoadingAnimationContainer
import app.ui.widget.ErrorContentContainer.showErrorContent
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.InviteFriendErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.InviteFriendScreenState

@Composable
fun InviteFriendDependencies.InviteFriendScreen() {

    ScreenEnterObserver(
        InviteFriendInitLambda(this)
    )
    ViewModelObserver()
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    // Keeps the last loaded content so it can still be shown after the state changes
    val successState = remember {
        mutableStateOf<InviteFriendScreenState.Success?>(null)
    }
    // Visibility follows the current state, while the content model comes from the remembered
    // success, so hidden content keeps its last data.
    val successVisibility = viewState is InviteFriendScreenState.Success
    if (viewState is InviteFriendScreenState.Success) {
        // Only Success states overwrite the remembered value; Loading and Error leave the previous
        // one in place.
        successState.value = viewState
    }
    val errorVisibility = viewState is InviteFriendScreenState.Error
    val loadingVisibility = viewState is InviteFriendScreenState.Loading

    // Only the two referral error kinds get a localized message; any other error, and every
    // non-Error state, yields an empty string.
    val errorMessage = when((viewState as? InviteFriendScreenState.Error)?.error){
        is InviteFriendErrorPresentationModel.GetReferralCodeError -> errorToUiMapper.resources.getString(R.string.failed_to_get_referral_code)
        is InviteFriendErrorPresentationModel.GetRewardAmountError -> errorToUiMapper.resources.getString(R.string.failed_to_get_reward_amount)
        else -> ""
    }

    // Stays null until the first Success arrives, so the content container can receive a null
    // model.
    val successModel =
        successState.value?.let { loadedToUiMapper.toUiModel(it) }
    // Later children draw on top in a Box, so the content container is layered above the loading
    // and error containers.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LoadingAnimationContainer(loadingVisibility)
        showErrorContent(errorText = errorMessage, visible = errorVisibility)

        InviteFriendContainer(
            visible = successVisibility,
            model = successModel,
            onBackClick = InviteFriendBackLambda(this@InviteFriendScreen)
        )
    }
}
