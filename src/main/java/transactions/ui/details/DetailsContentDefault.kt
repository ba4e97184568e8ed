/*
 * Renders the default details card: a themed, rounded column with two label and value rows, type
 * then date, split by a thin divider. Labels come from string resources and values straight from
 * the model. Each row is drawn by DetailsContentItem.
 */
package transactions.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.transactions.ui.model.TransactionDetailsUiModel
import theme.getColors
import theme.getShapes

@Composable
internal fun DetailsContentDefault(details: TransactionDetailsUiModel) {
    // Padding comes before background in the modifier chain, so the 4 dp gap sits outside the
    // colored card as space above it, not inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .background(getColors().secondColor.value, getShapes().medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DetailsContentItem(labelText = stringResource(AppResources.string.transaction_details_type), valueText = details.typeName)

        // The divider spans the full width in the theme's third color, so it separates the two
        // rows edge to edge.
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = getColors().thirdColor.value)

        DetailsContentItem(labelText = stringResource(AppResources.string.transaction_details_date), valueText = details.date)
    }
}
