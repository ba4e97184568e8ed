/*
 * Adds one lazy list row that shows the localized share-of-the-pool label at the start and
 * model.shareOfThePool at the end. Both texts use the theme's fifth colour and the bodyMedium
 * style. The row fills the width with 16dp side padding, 12dp above and 4dp below.
 */
package hold.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel
import theme.getColors
import theme.getTypography

class PoolShareRowItem(
    val model: HoldScreenDataUiModel
) {

    /**
     * Each call appends one row to the given scope and reads this instance's model, so showing a
     * different value needs a new PoolShareRowItem.
     */
    fun addItem(scope: LazyListScope) {
        scope.item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.your_share_of_the_pool),
                    color = getColors().fifthColor.value,
                    style = getTypography().bodyMedium
                )
                // The weighted spacer takes all leftover width, which pushes the value text to the
                // row's end even though the row uses Arrangement.Start.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = model.shareOfThePool,
                    color = getColors().fifthColor.value,
                    style = getTypography().bodyMedium
                )
            }
        }
    }

}
