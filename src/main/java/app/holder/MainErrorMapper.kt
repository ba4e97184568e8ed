/*
 * Translates domain exceptions into the main screen's error presentation models.
 */
package app.holder

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetUserInfoException
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.missions.domain.exception.NoMissionsException
import io.enabl3.android.enabl3androidsdk.redeem.domain.exception.NoRedeemException

class MainErrorMapper {

    fun toErrorModel(exception: DomainException): MainErrorPresentationModel {
        // Branches are checked top to bottom. An exception matching none of the three known types
        // becomes Unknown, carrying its message, or the text "Unknown error" when the message is
        // null.
        return when (exception) {
            is NoRedeemException -> MainErrorPresentationModel.RewardsError
            is NoMissionsException -> MainErrorPresentationModel.MissionsError
            is GetUserInfoException -> MainErrorPresentationModel.UserInfoError(exception.text)
            else -> MainErrorPresentationModel.Unknown(exception.message ?: "Unknown error")
        }
    }
}
