/*
 * Rows of the activity list: each row is either a transaction entry or a titled separator, and
 * @Immutable lets Compose treat both as stable.
 */
package io.enabl3.android.enabl3androidsdk.transactions.ui.model

import androidx.compose.runtime.Immutable
import java.util.Date

@Immutable
sealed interface ActivityListUiItem {

    /**
     * amountChange arrives already formatted as text, while createdDate stays a Date.
     */
    @Immutable
    data class ActivityItemUiModel(
        val id: String,
        val title: String,
        val description: String,
        val amountChange: String,
        val createdDate: Date,
        val iconResId: Int
    ) : ActivityListUiItem

    @Immutable
    data class ActivityListSeparator(
        val title: String
    ) : ActivityListUiItem
}
