/*
 * Renders RewardDetailsContent with a fixed sample reward and empty callbacks, so the details
 * layout can be checked without a view model or network data.
 */
package redeem.details

import androidx.compose.runtime.Composable

import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

@Composable
private fun RedeemContainerPreview() {
    // The description repeats one phrase dozens of times, giving text far longer than a screen, so
    // the layout can be checked with overflowing content; the other fields hold short fixed
    // values.
    val model = RedeemUiModel(
        id = "1",
        title = "Premium Subscription",
        description = "Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription Premium subscription for a month Premium subscription Premium subscription for a month Premium subscription Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month Premium subscription for a month ",
        type = "Subscription", imageUrl = "https://picsum.photos/200/300",
        rewardAmount = "200 TKN"
    )

    // Both callbacks are empty lambdas, so tapping confirm or cancel here changes nothing.
    RewardDetailsContent(
        data = model,
        onConfirmClick = {},
        onCancelClick = {}
    )

}
