/*
 * Entries of a transaction list, either a date separator row or a transaction row; being sealed, a
 * when over them must handle both.
 */
package io.enabl3.android.enabl3androidsdk.transactions.domain.model

import java.math.BigDecimal
import java.util.Date

sealed class TransactionDomainModel {

    data class Separator(
        val date: Date
    ) : TransactionDomainModel()

    /**
     * Here type and status are plain strings, not the TransactionType and TransactionStatus enums.
     */
    data class Transaction(
        val id: String,
        val title: String,
        val createdAtString: String,
        val createdDate: Date,
        val type: String,
        val status: String,
        val tokenAmount: BigDecimal?
    ) : TransactionDomainModel()
}
