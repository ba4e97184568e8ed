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
    // Sample hold card for the showcase: the program-day column shows 8 with the plural days label
    // in slate.
    val infoWeight = HoldUiModel(
        "1",
        stringResource(AppResources.string._74_41),
        stringResource(AppResources.string._2),
        stringResource(AppResources.string._2_74m),
        4340,
        HoldProgramDayModel.OneColumn(
            value = 8,
            label = stringResource(AppResources.string.days),
            color = AppColors.slate
        ),
        false,
        false,
        BigDecimal.valueOf(1L)
    )
    // First-in-list card; cancel clicks go to the shared cancel lambda.
    HoldColumnItem(attrs = infoWeight,
        onAction = CancelClickLambda,
        isFirst = true)
}
