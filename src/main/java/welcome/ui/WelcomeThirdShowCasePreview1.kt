/*
 * Renders a static showcase card through the shared hold column item. The card is filled from
 * fixed values and string resources rather than live data, and its day block is drawn highlighted.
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
fun WelcomeThirdShowCasePreview1() {
    // Arguments are positional, in HoldUiModel's constructor order. The day block shows an amount
    // of 8 with the days label in slate, and the same numeric values are used by the other two
    // previews.
    val infoWeight = HoldUiModel(
        "1",
        stringResource(AppResources.string._74_41),
        stringResource(AppResources.string._2),
        stringResource(AppResources.string._2_74m),
        4340,
        HoldProgramDayModel.OneColumn(
            amount = 8,
            amountLabel = stringResource(AppResources.string.days),
            textColor = AppColors.slate
        ),
        false,
        false,
        BigDecimal.valueOf(1L)
    )
    // Highlighted card; clicks go to the shared no-op handler.
    HoldColumnItem(item = infoWeight,
        onClick = NoOpStringLambda,
        dayHighlighted = true)
}
