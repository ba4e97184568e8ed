/*
 * Represents a transaction-details result as either a loaded record or an error wrapping a
 * DomainException; being sealed, a when over it needs no else branch.
 */
package io.enabl3.android.enabl3androidsdk.transactions.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import java.math.BigDecimal
import java.util.Date

sealed interface TransactionDetailsDomainModel {
    /**
     * Ten fields are nullable, so callers must handle absent amounts, names and rates; createdDate
     * and createdDateString are stored separately, and nothing here keeps them consistent.
     */
    data class Loaded(
        val id: String,
        val createdDateString: String,
        val createdDate: Date,
        val type: String,
        val status: String,
        val tokenAmount: BigDecimal?,
        val usdtAmount: BigDecimal?,
        val missionName: String?,
        val rewardName: String?,
        val custom: Boolean?,
        val programName: String?,
        val programRate: BigDecimal?,
        val holdGainPercents: BigDecimal?,
        val tokenAmountOnHold: BigDecimal?
    ) : TransactionDetailsDomainModel
    data class Error(val exception: DomainException): TransactionDetailsDomainModel
}
