/*
 * Turns the error inside a main-screen error state into display text, using fixed string resources
 * for missions, rewards and balance failures.
 */
package app.client

import android.content.res.Resources
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState

class MainErrorToUiMapper(private val resources: Resources) {

    fun toErrorMessage(presentationError: MainViewState.Error): String {
        // UserInfoError shows its own text and uses the resource string only when that text is
        // null; Unknown passes its text through as is.
        return when(val error = presentationError.error) {
            is MainErrorPresentationModel.MissionsError -> resources.getString(AppResources.string.failed_to_load_missions)
            is MainErrorPresentationModel.RewardsError -> resources.getString(AppResources.string.failed_to_load_rewards)
            is MainErrorPresentationModel.BalanceError -> resources.getString(AppResources.string.failed_to_load_balance)
            is MainErrorPresentationModel.UserInfoError -> error.text ?: resources.getString(AppResources.string.failed_to_load_user_info)
            is MainErrorPresentationModel.Unknown -> error.text
        }
    }
}
