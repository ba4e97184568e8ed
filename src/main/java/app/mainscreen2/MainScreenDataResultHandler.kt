package app.mainscreen2

import androidx.lifecycle.viewModelScope
import app.navigation.destination.ToggleIndexDestination
import io.enabl3.android.enabl3androidsdk.main.domain.model.MainScreenDataDomainModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Result of the main screen load on enter: shows it, and once per view model opens the congrats
 * screen a second later when friends joined by referral.
 */
class MainScreenDataResultHandler(
    private val viewModel: MainScreenViewModel
) : (MainScreenDataDomainModel) -> Unit {

    override fun invoke(result: MainScreenDataDomainModel) {
        Timber.tag("MainScreenViewModel").d("getMainScreenDataUseCase result: $result")
        // Every result, loaded or not, updates the view state before the referral check.
        viewModel.updateViewState(viewModel.mainScreenDataDomainModelToPresentationMapper.toViewState(result))
        (result as? MainScreenDataDomainModel.Loaded)?.let {
            if (it.hasNewFriendsJoinedByReferral && !viewModel.referralNavigated) {
                viewModel.viewModelScope.launch {
                    // If the view model is cleared during this second, cancelling viewModelScope
                    // drops the navigation.
                    delay(1000)
                    // Set before navigating, so results arriving later do not open the screen
                    // again.
                    viewModel.referralNavigated = true
                    viewModel.navigate(ToggleIndexDestination(false, it.referrerReferralRewardAmount))
                }
            }
        }
    }
}
