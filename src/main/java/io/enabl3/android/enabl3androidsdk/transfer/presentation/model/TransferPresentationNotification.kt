/*
 * Defines one-time transfer events as PresentationNotification values: fee failures, amount
 * errors, and transfer success or failure.
 */
package io.enabl3.android.enabl3androidsdk.transfer.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

/**
 * Each subtype stamps its creation time by default, so two otherwise identical events created at
 * different milliseconds are unequal under data class equality.
 */
sealed class TransferPresentationNotification : PresentationNotification {
    data class GetFeeFailed(
        val time: Long = System.currentTimeMillis()
    ) : TransferPresentationNotification()

    data class CalculateFeeFailed(
        val time: Long = System.currentTimeMillis()
    ) : TransferPresentationNotification()

    data class TransferSuccess(
        val time: Long = System.currentTimeMillis(),
        val amount: String
    ) : TransferPresentationNotification()

    data class TransferFailed(
        val time: Long = System.currentTimeMillis(),
        val reason: String?
    ) : TransferPresentationNotification()

    data class AmountError(
        val time: Long = System.currentTimeMillis()
    ) : TransferPresentationNotification()

}
