/*
 * Turns a successful invite-friend state into its UI model, joining the reward amount with the SDK
 * token name.
 */
package ui.referral

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.InviteFriendScreenState
import io.enabl3.android.enabl3androidsdk.referral.ui.model.InviteFriendUiModel

class InviteFriendUiMapper {
        fun toUiModel(
            loadedState: InviteFriendScreenState.Success
        ): InviteFriendUiModel {
            // With rewardAmount 50, the text is 50, then a space, then Enabl3.tokenName.
            return InviteFriendUiModel(
                referralCode = loadedState.referralCode,
                rewardAmount = "${loadedState.rewardAmount} ${Enabl3.tokenName}"
            )
        }
}
