/*
 * Wraps a click callback and an item as a no-argument function that passes the item's id.
 */
package activitylist

import io.enabl3.android.enabl3androidsdk.transactions.ui.model.ActivityListUiItem.ActivityItemUiModel

class ActivityClickAction(
    private val onClick: (String) -> Unit,
    private val item: ActivityItemUiModel
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(item.id)
    }
}
