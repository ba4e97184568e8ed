package app.flow.mapping

import io.enabl3.android.enabl3androidsdk.Enabl3

class ApiKeyCall(val repository: TransactionsRepository, val query: String) : Function0<Any> {
    override fun invoke(): Any {
        // Enabl3.apiKey is read at call time rather than captured at construction.
        return repository.enabl3Service.getTransactionDetail(Enabl3.apiKey,query)
    }
}
