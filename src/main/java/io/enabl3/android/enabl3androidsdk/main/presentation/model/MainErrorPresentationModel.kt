/*
 * Lists the error states the main screen can show: only Unknown and UserInfoError carry text, and
 * UserInfoError's text may be null.
 */
package io.enabl3.android.enabl3androidsdk.main.presentation.model

sealed interface MainErrorPresentationModel {
    data class Unknown(val text: String) : MainErrorPresentationModel

    data class UserInfoError(val text: String?) : MainErrorPresentationModel

    data object BalanceError : MainErrorPresentationModel

    data object MissionsError : MainErrorPresentationModel

    data object RewardsError : MainErrorPresentationModel
}
