/*
 * One-shot notifications for withdrawal results, amount validation and fee or commission lookups,
 * each stamped with its creation time by default.
 */
package io.enabl3.android.enabl3androidsdk.solletix.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

sealed class SolleTixPresentationNotification : PresentationNotification {
    /**
     * Defaulting to the current clock makes otherwise identical events compare unequal unless they
     * are created in the same millisecond.
     */
    abstract val time: Long

    data class WithdrawSuccess(
        override val time: Long = System.currentTimeMillis(),
        val amount: String
    ) : SolleTixPresentationNotification()

    data class WithdrawError(
        override val time: Long = System.currentTimeMillis(),
        val text: String?
    ) : SolleTixPresentationNotification()

    data class AmountError(
        override val time: Long = System.currentTimeMillis(),
        val text: String?
    ) : SolleTixPresentationNotification()

    /**
     * This and CalculateFeeError carry no payload, so time is the only field that tells two
     * instances apart.
     */
    data class GetCommissionError(
        override val time: Long = System.currentTimeMillis(),
    ) : SolleTixPresentationNotification()

    data class CalculateFeeError(
        override val time: Long = System.currentTimeMillis(),
    ) : SolleTixPresentationNotification()
}
