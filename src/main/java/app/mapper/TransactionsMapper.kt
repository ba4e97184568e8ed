package app.mapper

import app.enabl3.util.DateUtils
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransactionDataSourceModel
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel

/**
 * Turns a transaction row of the history into a domain transaction; the UTC creation time is also
 * parsed to a Date, which the list groups by day.
 */
class TransactionsMapper {
    /**
     * Keeps the raw createdAt string next to the parsed Date. All other fields pass through
     * unchanged.
     */
    fun map(model: TransactionDataSourceModel): TransactionDomainModel.Transaction =
        TransactionDomainModel.Transaction(
            id = model.id,
            title = model.title,
            createdAtString = model.createdAt,
            createdDate = DateUtils.parseUtcDate(model.createdAt),
            type = model.type,
            status = model.status,
            tokenAmount = model.tokenAmount,
        )
}
