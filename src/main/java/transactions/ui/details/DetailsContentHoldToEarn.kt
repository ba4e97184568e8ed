/*
 * Renders the hold-to-earn details card and supplies a filled sample model for it. The card starts
 * with the same type and date rows as the default card, then adds program, hold gain, amount on
 * hold and reward. Each pair of rows is split by a one dp divider in the theme's third color. Only
 * the reward row sets a value color, the theme's fourth color, which the top card also uses for
 * the amount. Other model fields, such as the sample's price and status strings, are not read by
 * this card.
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
import io.enabl3.android.enabl3androidsdk.transactions.domain.model.TransactionType
import io.enabl3.android.enabl3androidsdk.transactions.ui.model.TransactionDetailsUiModel
import theme.getColors
import theme.getShapes

// Sample data for a hold-to-earn transaction.
internal val holdToEarnSample: TransactionDetailsUiModel = TransactionDetailsUiModel(
    "1",
    "27.01",
    "Hold To Earn",
    TransactionType.H2E_REWARD,
    AppResources.drawable.h2e_icon,
    "Completed",
    "5 789 TKN",
    "10.42 USDT",
    "Check water level 10 times",
    "Water Level Check",
    true,
    "8 hours",
    "0.5%",
    "0.5%",
    "3 987 TKN",
    "9 767 TKN",
    "1 TKN = 0.0018 USDT",
)

@Composable
internal fun DetailsContentHoldToEarn(details: TransactionDetailsUiModel) {
    // Same modifier order as the default card: the 4 dp top padding lies outside the rounded
    // colored background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .background(getColors().secondColor.value, getShapes().medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DetailsContentItem(labelText = stringResource(AppResources.string.transaction_details_type), valueText = details.typeName)

        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = getColors().thirdColor.value)

        DetailsContentItem(labelText = stringResource(AppResources.string.transaction_details_date), valueText = details.date)

        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = getColors().thirdColor.value)

        // From here on, the rows show fields that only hold-to-earn transactions fill in,
        // beginning with the program name.
        DetailsContentItem(labelText = stringResource(AppResources.string.transaction_details_program), valueText = details.programName)

        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = getColors().thirdColor.value)

        DetailsContentItem(labelText = stringResource(AppResources.string.holds_gain), valueText = details.holdGainPercents)

        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = getColors().thirdColor.value)

        // This label reuses the hold button's string resource, so changing that text also changes
        // this row's label.
        DetailsContentItem(labelText = stringResource(AppResources.string.hold_to_earn_buttons_hold), valueText = details.tokenAmountOnHold)

        HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = getColors().thirdColor.value)

        // This is the only row that passes valueColor, so the reward stands out from the other
        // values, which leave it unset.
        DetailsContentItem(labelText = stringResource(AppResources.string.reward), valueText = details.tokenAmountReward, valueColor = getColors().fourthColor.value)
    }
}
