/*
 * Supplies the paged transaction list for a list of transaction type names, running the lookup on
 * the background context that BackgroundExecutingUseCase is given.
 */
package app.repository

import androidx.paging.PagingData
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import kotlinx.coroutines.flow.Flow
import app.flow.domain.TransactionsRepositoryContract as TransactionsRepository

class ProcessTransactionListUseCase(
    private val transactionsRepository: TransactionsRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<List<String>, Flow<PagingData<TransactionDomainModel>>>(coroutineContextProvider) {

    /**
     * The type names are forwarded unchanged to getTransactionsFlow; this method adds no filtering
     * or mapping of its own.
     */
    override suspend fun executeInBackground(params: List<String>): Flow<PagingData<TransactionDomainModel>> {
        // The contract must be the app.flow.mapping implementation for this cast to succeed; the
        // returned Flow is handed back uncollected, so paging starts only when a caller collects
        // it.
        return (transactionsRepository as app.flow.mapping.TransactionsRepository).getTransactionsFlow(params)
    }
}
