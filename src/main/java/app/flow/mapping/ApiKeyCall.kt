/*
 * Wraps one transaction-detail request as a zero-argument function. Each invoke builds a new Call
 * from the repository's service, passing Enabl3.apiKey and the stored query.
 */
package app.flow.mapping

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransactionDetailDataSourceModel
import retrofit2.Call

class ApiKeyCall(val repository: TransactionsRepository, val query: String) : Function0<Call<TransactionDetailDataSourceModel>> {
    override fun invoke(): Call<TransactionDetailDataSourceModel> {
        return repository.enabl3Service.getTransactionDetail(Enabl3.apiKey,query)
    }
}
