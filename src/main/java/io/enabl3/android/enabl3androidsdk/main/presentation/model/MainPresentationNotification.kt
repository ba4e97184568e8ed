/*
 * Defines one-off main screen notifications for failures around missions, balance, wallet
 * selection and has-wallet info, each as its own case.
 */
package io.enabl3.android.enabl3androidsdk.main.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

sealed interface MainPresentationNotification : PresentationNotification {
    /**
     * Each case stamps its creation time by default, so two failures raised in different
     * milliseconds are unequal data class instances, while two in the same millisecond compare
     * equal.
     */
    data class FailedToGetMissions(
        val time: Long = System.currentTimeMillis()
    ) : MainPresentationNotification

    data class FailedToGetBalance(
        val time: Long = System.currentTimeMillis()
    ) : MainPresentationNotification

    data class SetSelectedWalletFailed(
        val time: Long = System.currentTimeMillis()
    ) : MainPresentationNotification

    data class FailedToGetHasWalletInfo(
        val time: Long = System.currentTimeMillis()
    ) : MainPresentationNotification
}
