/*
 * Captures visibility, a nullable model and two callbacks; on invoke it passes them to
 * RedeemDetailsContainer, with onClose as cancel and onRedeem as confirm.
 */
package redeem.details

import androidx.compose.runtime.Composable

import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

private data class RedeemContainerRecomposeLambda(
    val visible: Boolean,
    val model: RedeemUiModel?,
    val onRedeem: () -> Unit,
    val onClose: () -> Unit
)  {
    @Composable
    operator fun invoke() {
        RedeemDetailsContainer(visible, model, onCancelClick = onClose, onConfirmClick = onRedeem)
    }
}
