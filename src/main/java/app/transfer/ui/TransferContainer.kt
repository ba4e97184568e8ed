/*
 * Fades the transfer content in and out according to visible, and passes the model and the three
 * callbacks on to TransferContent.
 */
package app.transfer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.transfer.ui.model.TransferScreenDataUiModel

@Composable
fun TransferContainer(
    visible: Boolean,
    model: TransferScreenDataUiModel?,
    onAmountChanged: AmountChangeCallback,
    onDirectionChanged: DepositContentUpdater,
    onContinueButtonClick: () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // With a null model the animated block draws nothing, so content shows only when visible
        // is true and the model is non-null.
        model ?: return@AnimatedVisibility
        TransferContent(
            model,
            onAmountChanged,
            onDirectionChanged,
            onContinueButtonClick
        )
    }
}
