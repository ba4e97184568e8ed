/*
 * Bundles a nullable reward model with redeem and close callbacks and, inside an
 * AnimatedVisibility scope, renders the reward details with redeem as confirm and close as cancel.
 */
package redeem.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

private data class RedeemContainerContent(
    val model: RedeemUiModel?,
    val onRedeem: () -> Unit,
    val onClose: () -> Unit
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // While the model is null nothing is emitted, so the animated content stays empty.
        if (model != null) {
            RewardDetailsContent(
                model, onConfirmClick = onRedeem, onCancelClick = onClose
            )
        }
    }
}
