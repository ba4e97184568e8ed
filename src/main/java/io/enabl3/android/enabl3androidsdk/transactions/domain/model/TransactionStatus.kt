/*
 * Possible outcomes of a transaction: pending, succeeded or failed.
 */
package io.enabl3.android.enabl3androidsdk.transactions.domain.model

enum class TransactionStatus {

    PENDING,
    SUCCESS,
    FAILED
}
