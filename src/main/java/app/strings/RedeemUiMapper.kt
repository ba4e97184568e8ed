package app.strings

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.RedeemDetailsScreenState
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

/**
 * Maps the loaded redeem details state to the UI model shown by the app,
 * appending the token name to the reward amount.
 */
object RedeemUiMapper {
    /**
     * Example: amount 50 with a token name of TKN gives "50 TKN"; a missing image URL becomes an
     * empty string, so the UI model never holds null.
     */
    fun toRedeemUiModel(loadedState: RedeemDetailsScreenState.Loaded): RedeemUiModel {
        val model: RedeemDomainModel = loadedState.reward
        return RedeemUiModel(
            id = model.id,
            title = model.name,
            description = model.description,
            type = model.status,
            imageUrl = model.imageUrl ?: "",
            rewardAmount = "${model.amount} ${Enabl3.tokenName}"
        )
    }
}
