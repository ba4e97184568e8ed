/*
 * Renders one redeem card for showcase use. A fixed RedeemUiModel is passed to RedeemColumnItem
 * with a click that does nothing, together with a ColumnWidthState built from the constructor's
 * colour and context.
 */
package welcome.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.enabl3.util.DensityUtils
import app.redeem.ColumnWidthState
import app.redeem.RedeemColumnItem
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

class RedeemCardContent(private val color: Color, private val context: Context) {
    @Composable
    operator fun invoke() {

        // The model is built inside invoke because stringResource is composable and can only be
        // called during composition.
        val redeem = RedeemUiModel(
            id = "1",
            title = stringResource(AppResources.string.unlock_advanced_features),
            description = "",
            type = "Subscription",
            imageUrl = "https://dsdsdsd.com",
            rewardAmount = stringResource(AppResources.string._50_points2)
        )
        // ColumnWidthState gets the colour at 25% alpha and at full strength, plus 130 and 325
        // passed through DensityUtils.dpToPx with the context and truncated to Int.
        RedeemColumnItem(
            item = redeem,
            onClick = {},
            painter = ColumnWidthState(
                color.copy(alpha = 0.25f),
                color,
                context,
                DensityUtils.dpToPx(130, context).toInt(),
                DensityUtils.dpToPx(325, context).toInt(),
                false
            ),
            fullRedeem = true

        )
    }

}
