/*
 * Models the transaction details screen as exactly one of three states: loading, loaded with
 * domain details, or failed with a presentation error. An exhaustive `when` over it must handle
 * all three.
 */
package io.enabl3.android.enabl3androidsdk.transactions.presentation.model.details

import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDetailsDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsErrorPresentationModel

sealed class TransactionDetailsScreenState {

    data object Loading : TransactionDetailsScreenState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * Takes only the Loaded variant of the domain model, so no other domain variant can reach this
     * state.
     */
    data class Loaded(
        val details: TransactionDetailsDomainModel.Loaded
    ) : TransactionDetailsScreenState()

    data class Error(
        val error: TransactionsErrorPresentationModel
    ) : TransactionDetailsScreenState()
}
