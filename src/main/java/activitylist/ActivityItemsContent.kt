/*
 * Turns each paged domain entry into a UI model and draws it. A transaction becomes a row whose
 * icon and sometimes title depend on its type string, and a separator becomes a relative-day
 * header. Content is an extension on LazyItemScope, so it runs inside a lazy list item block for a
 * given index, and row taps go to onItemClick with the transaction id.
 */
package activitylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.enabl3.util.DateUtils
import app.enabl3.util.TransactionFormatter
import app.state.ResourceProvider
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionDomainModel
import io.enabl3.android.enabl3androidsdk.transactions.ui.model.ActivityListUiItem
import java.math.BigDecimal
import java.math.RoundingMode

class ActivityItemsContent(
    val items: LazyPagingItems<TransactionDomainModel>,
    val strings: ResourceProvider,
    val onItemClick: OnItemSelected
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // This local shadows the constructor property, so from here on strings means its
        // resources.
        val strings = strings.resources
        // get, unlike peek, tells the paging library which index was accessed, which can start a
        // page load; a null placeholder draws nothing.
        val item = items.get(index)
        item?.let {
            val listItem = when (it) {
                is TransactionDomainModel.Transaction -> {
                    // The description comes from the type, while the title starts as the
                    // transaction's own title.
                    val description = strings.getString(TransactionFormatter.getTransactionTitleRes(it.type))
                    var title = it.title
                    var amountChange = ""
                    var id = ""
                    // This icon stays for any type string that the when below does not match, and
                    // such types keep their own title.
                    var iconResId = R.drawable.enable_black
                    id = it.id
                    when (it.type) {
                        "DEPOSIT" -> {
                            iconResId = R.drawable.deposit_icon
                            title = strings.getString(R.string.drarera)
                        }

                        "MISSION_EARN" -> {
                            iconResId = R.drawable.mission_icon
                        }

                        "REDEEM" -> {
                            iconResId = R.drawable.redem_icon
                        }

                        "H2E_REWARD" -> {
                            iconResId = R.drawable.h2e_icon
                        }

                        "TRANSFER_IN" -> {
                            iconResId = R.drawable.transfer_in_icon
                            title = strings.getString(R.string.from_web3_to_widget)
                        }

                        "TRANSFER_OUT" -> {
                            iconResId = R.drawable.transfer_out_icon
                            title = strings.getString(R.string.from_widget_to_web3)
                        }

                        "PROMO_REWARD" -> {
                            iconResId = R.drawable.present
                        }
                    }
                    // The scale-0 DOWN rounding cuts off the fraction toward zero, so 12.9 becomes
                    // 12 and -3.7 becomes -3. A null amount is shown as zero.
                    amountChange = TransactionFormatter.formatAmountWithToken(
                        it.tokenAmount
                            ?.setScale(0, RoundingMode.DOWN)
                            ?: BigDecimal.ZERO
                    )
                    ActivityListUiItem.ActivityItemUiModel(
                        id = id,
                        title = title,
                        description = description,
                        amountChange = amountChange,
                        createdDate = it.createdDate,
                        iconResId = iconResId
                    )
                }

                is TransactionDomainModel.Separator -> {
                    ActivityListUiItem.ActivityListSeparator(
                        DateUtils.formatRelativeDay(
                            strings,
                            it.date
                        )
                    )
                }
            }
            // The else branch draws nothing for any other UI item type.
            when (listItem) {
                is ActivityListUiItem.ActivityItemUiModel -> {
                    ActivityColumnItem(listItem, onClick = { onItemClick(it) })
                }

                is ActivityListUiItem.ActivityListSeparator -> {
                    ActivityListSeparatorColumnItem(listItem.title)
                }

                else -> {}
            }
        }
    }
}
