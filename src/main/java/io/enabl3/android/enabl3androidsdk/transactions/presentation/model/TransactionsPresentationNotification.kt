/*
 * Notification for a failed transaction fetch, stamped with its creation time so failures at
 * different milliseconds compare unequal as data classes.
 */
package io.enabl3.android.enabl3androidsdk.transactions.presentation.model

import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification

sealed interface TransactionsPresentationNotification: PresentationNotification {
    data class FailedToGetTransactions(
        val time: Long = System.currentTimeMillis()
    ): TransactionsPresentationNotification
}
