/*
 * One row of the transaction filter list, pairing a transaction type with its selection flag and a
 * drawable icon.
 */
package io.enabl3.android.enabl3androidsdk.transactions.presentation.model

import androidx.annotation.DrawableRes
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType

data class TransactionFilterItem(
    val transactionType: TransactionType,
    val isSelected: Boolean,
    @DrawableRes
    val iconResId: Int,
)
