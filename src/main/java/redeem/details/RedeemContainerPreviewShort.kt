/*
 * Public composable that renders the reward details with a one-sentence sample description and
 * do-nothing callbacks, showing how the layout looks with short text.
 */
package redeem.details

import androidx.compose.runtime.Composable

import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

@Composable
fun RedeemContainerPreviewShort() {
    val model = RedeemUiModel(
        id = "1",
        title = "Premium Subscription",
        description = "Premium subscription for a month",
        type = "Subscription", imageUrl = "https://picsum.photos/200/300",
        rewardAmount = "200 TKN"
    )

    RewardDetailsContent(
        data = model,
        onConfirmClick = {},
        onCancelClick = {}
    )

}
