/*
 * Renders a transaction's type, date and mission as three labelled rows stacked in one rounded
 * panel, with thin dividers between them. Each row is a DetailsContentItem, so labels come from
 * string resources and values keep that item's default colour.
 */
package transactions.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.transactions.ui.model.TransactionDetailsUiModel
import theme.getColors
import theme.getShapes

@Composable
fun DetailsContentMission(details: TransactionDetailsUiModel) {
    // Padding is applied before background, so the 4dp top gap stays outside the tinted,
    // medium-shaped panel.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .background(
                getColors().secondColor.value,
                getShapes().medium
            )
    ) {
        DetailsContentItem(
            labelText = stringResource(R.string.transaction_details_type),
            valueText = details.typeName
        )
        // Dividers span the full panel width at 1dp in the theme's third colour.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = getColors().thirdColor.value,
            thickness = 1.dp
        )
        DetailsContentItem(
            labelText = stringResource(R.string.transaction_details_date),
            valueText = details.date
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = getColors().thirdColor.value,
            thickness = 1.dp
        )
        // No divider follows this row, so the panel ends directly on the mission name.
        DetailsContentItem(
            labelText = stringResource(R.string.mission),
            valueText = details.missionName
        )
    }
}
