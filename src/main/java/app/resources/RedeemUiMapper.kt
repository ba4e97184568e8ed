/*
 * Maps a loaded redeem state's rewards to UI models through one companion function, so no mapper
 * instance is needed.
 */
package app.resources

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.AllRedeemScreenState
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

class RedeemUiMapper {
    companion object {
        /**
         * Keeps the rewards' order, copies the result into a mutable ArrayList, turns a null
         * imageUrl into empty text, and writes an amount of 50 as "50 " followed by the token
         * name.
         */
        fun mapToUiModels(
            loadedState: AllRedeemScreenState.Loaded
        ): ArrayList<RedeemUiModel> =
            loadedState.rewards.map { reward ->
                RedeemUiModel(
                    id = reward.id,
                    title = reward.name,
                    description = reward.description,
                    type = reward.status,
                    imageUrl = reward.imageUrl.orEmpty(),
                    rewardAmount = "${reward.amount} ${Enabl3.tokenName}",
                )
            }.let { ArrayList(it) }
    }
}
