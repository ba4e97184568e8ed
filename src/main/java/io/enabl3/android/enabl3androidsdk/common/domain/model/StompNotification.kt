/*
 * Immutable notification payload with display text, amount, currency and id; the transaction type
 * may be null.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType

data class StompNotification(
    val type: TransactionType?,
    val title: String,
    val currency: String,
    val amount: Double,
    val text: String,
    val id: String
)
