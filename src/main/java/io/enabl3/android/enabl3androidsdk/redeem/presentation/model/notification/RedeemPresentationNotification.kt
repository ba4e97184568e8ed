/*
 * Sealed set of one-off redeem notifications, all implementing PresentationNotification, where
 * each case records its own creation time.
 */
package io.enabl3.android.enabl3androidsdk.redeem.presentation.model.notification

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

sealed class RedeemPresentationNotification : PresentationNotification {
    data class RedeemRewardSuccess(
        val time: Long = System.currentTimeMillis()
    ) : RedeemPresentationNotification()

    data class FailedToRedeemReward(
        val time: Long = System.currentTimeMillis(),
        val text: String?
    ) : RedeemPresentationNotification()

    data class FailedToGetRedeem(
        val time: Long = System.currentTimeMillis()
    ) : RedeemPresentationNotification()
}
