/*
 * Models the transaction screen as loading, loaded with a paging-data flow, or failed, and every
 * state carries the active filter.
 */
package io.enabl3.android.enabl3androidsdk.transactions.presentation.model

import androidx.paging.PagingData

import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Subclasses forward their filterState here, so filter reads the same on any state without
 * matching its type.
 */
sealed class TransactionsScreenState(
    val filter: TransactionFilterState,
) {
    data class Loaded(val filterState: TransactionFilterState, val transactionsPagingData: MutableStateFlow<PagingData<TransactionDomainModel>>): TransactionsScreenState(filterState)
    data class Loading(val filterState: TransactionFilterState): TransactionsScreenState(filterState)

    data class Error(
        val error: TransactionsErrorPresentationModel,
        val filterState: TransactionFilterState
    ): TransactionsScreenState(
        filterState
    )
}
