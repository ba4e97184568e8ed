/*
 * Renders the second static showcase card through the hold column item. It uses a different middle
 * string resource and a one-day block, and its day block is highlighted.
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
fun WelcomeThirdShowCasePreview2() {
    // Differs from the first preview only in the third string, the amount of 1 with the day label,
    // and the deep teal text color.
    val infoWeight = HoldUiModel(
        "1",
        stringResource(AppResources.string._74_41),
        stringResource(AppResources.string._1),
        stringResource(AppResources.string._2_74m),
        4340,
        HoldProgramDayModel.OneColumn(
            amount = 1,
            amountLabel = stringResource(AppResources.string.day),
            textColor = AppColors.deepTeal
        ),
        false,
        false,
        BigDecimal.valueOf(1L)
    )
    // Clicks go to NoOpStringLambda2, which discards the string it receives, so tapping the card
    // does nothing.
    HoldColumnItem(item = infoWeight,
        onClick = NoOpStringLambda2,
        dayHighlighted = true)
}
