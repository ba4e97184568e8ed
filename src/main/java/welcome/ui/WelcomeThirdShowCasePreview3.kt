/*
 * Renders the third static showcase card through the hold column item. It uses its own middle
 * string resource and a three-day block, and its day block is highlighted.
 */
package welcome.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldProgramDayModel
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldUiModel
import java.math.BigDecimal
import hold.blocks.HoldColumnItem
import theme.AppColors

@Composable
fun WelcomeThirdShowCasePreview3() {
    // Differs from the first preview only in the third string, the amount of 3 with the days
    // label, and the mist text color.
    val infoWeight = HoldUiModel(
        "1",
        stringResource(AppResources.string._74_41),
        stringResource(AppResources.string._0_5),
        stringResource(AppResources.string._2_74m),
        4340,
        HoldProgramDayModel.OneColumn(
            amount = 3,
            amountLabel = stringResource(AppResources.string.days),
            textColor = AppColors.mist
        ),
        false,
        false,
        BigDecimal.valueOf(1L)
    )
    // Clicks go to NoOpStringLambdaAlt, which discards the string it receives, so tapping the card
    // does nothing.
    HoldColumnItem(item = infoWeight,
        onClick = NoOpStringLambdaAlt,
        dayHighlighted = true)
}
