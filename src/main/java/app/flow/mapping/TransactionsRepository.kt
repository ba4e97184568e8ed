/*
 * Builds the paged transaction stream. A Pager creates TransactionsPagingSource instances over the
 * service and the given transaction list, and PagingDataMapCollector maps each emitted PagingData
 * to domain models using this repository's transactionsMapper.
 */
package app.flow.mapping

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.flow.domain.TransactionsRepositoryContract
import app.mapper.TransactionsMapper
import app.network.Enabl3Api
import io.enabl3.android.enabl3androidsdk.datasource.paging.TransactionsPagingSource
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class TransactionsRepository(val enabl3Service: Enabl3Api, val transactionsMapper: TransactionsMapper) : TransactionsRepositoryContract {
    override fun getTransactionsFlow(transactions : List<String>): Flow<PagingData<TransactionDomainModel>> {
        Timber.d("getTransactionsFlow: $transactions")
        // Pages hold 20 items, and the next load starts once the user is within 2 items of the
        // loaded end. The factory lambda runs each time the pager needs a fresh source.
        val pagingFlow = Pager(PagingConfig(pageSize = 20, prefetchDistance = 2)) {
            TransactionsPagingSource(enabl3Service, transactions)
        }.flow
        // Every page emitted by the pager is mapped to domain transactions before reaching the collector
        return flow {
            pagingFlow.collect(
                PagingDataMapCollector(this, this@TransactionsRepository)
            )
        }
    }
}
