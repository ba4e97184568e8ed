package app.paging

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import app.enabl3.util.DateUtils
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Wraps each page of transactions with date separators before passing it on to the real collector.
 */
class SeparatorInsertingCollector(
    private val downstream: FlowCollector<PagingData<TransactionDomainModel>>
) : FlowCollector<PagingData<TransactionDomainModel>> {
    override suspend fun emit(value: PagingData<TransactionDomainModel>) {
        // The list is newest first, so "after" is the earlier row on screen and "before" the one
        // that follows.
        val separatedPagingData = value.insertSeparators { after, before ->
            Timber.tag("TransactionsViewModel").d("insertSeparators: after: $after, before: $before")
            val afterItem = after as? TransactionDomainModel.Transaction
            val beforeItem = before as? TransactionDomainModel.Transaction
            when {
                // Returning null here means no trailing separator after the final row.
                before == null -> null // No separator after the last item
                // Puts a header above the first transaction so the first day is labelled too.
                afterItem == null && beforeItem != null -> // Start of the list: header for the first transaction
                    TransactionDomainModel.Separator(
                        date = beforeItem.createdDate,
                    )

                else -> {
                    val afterDate = afterItem?.createdDate
                    val beforeDate = beforeItem?.createdDate
                    if (afterDate != null && beforeDate != null) {
                        // Compares at day level, so 10:00 and 23:00 on one day give no separator.
                        val afterDay =
                            DateUtils.startOfDay(DateUtils.toCalendar(afterDate)).time
                        val beforeDay =
                            DateUtils.startOfDay(DateUtils.toCalendar(beforeDate)).time

                        // If the day of 'after' is later than the day of 'before', insert a separator
                        if (afterDay > beforeDay) {
                            TransactionDomainModel.Separator(
                                date = beforeDate,
                            )
                        } else {
                            null // No separator unless the day changes
                        }
                    } else {
                        // Rows that are not transactions, such as separators, never trigger
                        // another separator.
                        null // Either date is null, skip adding a separator
                    }
                }
            }
        }
        downstream.emit(separatedPagingData)
    }
}
