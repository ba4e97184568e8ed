package app.flow.mapping

import androidx.paging.PagingData
import androidx.paging.map
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransactionDataSourceModel
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class PagingDataMapCollector(val downstream: FlowCollector<PagingData<TransactionDomainModel>>, val repository: TransactionsRepository) : FlowCollector<PagingData<TransactionDataSourceModel>> {

    /**
    Maps every item of [value] to a domain transaction on the default dispatcher and emits the result downstream.

    @param value The [PagingData] object to map and emit.
     */
    override suspend fun emit(value: PagingData<TransactionDataSourceModel>) {
     // The mapping runs on Dispatchers.Default and the emit happens in the collector's own
     // context, which keeps the downstream emission in the context the flow expects.
     return downstream.emit(withContext(Dispatchers.Default) {
           // Paging's map is lazy per item, so the mapper runs when pages are consumed rather than
           // when the whole list is converted up front.
           value.map { mapper: TransactionDataSourceModel ->
               repository.transactionsMapper.map(mapper)
           }
       })
    }

}
