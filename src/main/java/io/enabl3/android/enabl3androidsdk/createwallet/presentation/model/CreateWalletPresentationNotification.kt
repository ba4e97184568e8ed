/*
 * One-shot events from wallet creation, sent as PresentationNotification, each marked with a
 * millisecond time stamp.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

internal sealed class CreateWalletPresentationNotification : PresentationNotification {
    /**
     * The default time makes two GetSeedPhraseFailed values created in different milliseconds
     * unequal, so repeats of the same event stay distinguishable.
     */
    data class GetSeedPhraseFailed(
        val time: Long = System.currentTimeMillis()
    ) : CreateWalletPresentationNotification()

    data class CreateWalletSuccess(
        val time: Long = System.currentTimeMillis()
    ) : CreateWalletPresentationNotification()

    /**
     * Because time comes first with a default, callers keep that default only by naming reason, as
     * in CreateWalletFailed(reason = null).
     */
    data class CreateWalletFailed(
        val time: Long = System.currentTimeMillis(),
        val reason: String?
    ) : CreateWalletPresentationNotification()

    data class SetSelectedWalletFailed(
        val time: Long = System.currentTimeMillis()
    ) : CreateWalletPresentationNotification()
}
