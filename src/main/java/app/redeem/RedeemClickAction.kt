/*
 * Click handler that passes the bound redeem model's id to the given callback.
 */
package app.redeem

import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

internal class RedeemClickAction(
    val onClick: (String) -> Unit,
    val model: RedeemUiModel,
) : () -> Unit {
    override fun invoke() {
        onClick(model.id)
    }
}
