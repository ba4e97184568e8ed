package app.flow.domain

import androidx.paging.PagingData
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import kotlinx.coroutines.flow.Flow

/**
 * Paged transaction history, filtered by the given transaction types.
 */
interface TransactionsRepositoryContract {
    /**
     * Elements are type names as in TransactionType, such as "DEPOSIT".
     */
    fun getTransactionsFlow(transactions: List<String>): Flow<PagingData<TransactionDomainModel>>
}
