/*
 * Wraps an item and a click callback as a composable lambda that renders ActivityColumnItem with
 * both when invoked.
 */
package activitylist

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.transactions.ui.model.ActivityListUiItem.ActivityItemUiModel

internal class ActivityItemContent(private val item: ActivityItemUiModel, private val onClick: (String) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActivityColumnItem(item, onClick)
    }

}
