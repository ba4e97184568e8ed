/*
 * Builds the main toolbar's row of action buttons, choosing which buttons appear from the feature
 * set in MainToolbarState and fading the whole row by its progress value. Each feature case maps
 * to a fixed, ordered set of MainToolbarButton calls. Every button is wired to one of the five
 * click lambdas passed in, so the caller decides what each tap does. The buttons split the row
 * width equally through weight.
 */
package app.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.common.presentation.model.CurrentlyAvailableFeatures
import io.enabl3.android.enabl3androidsdk.main.ui.model.MainToolbarState
import app.ui.widget.MainToolbarButton

/**
 * The lambdas are only invoked by button taps. Any callback whose button is not shown for the
 * current feature case goes unused in that composition.
 */
@Composable
fun ToolbarButtonsRegion(
    toolbarState: MainToolbarState,
    onDepositClick: () -> Unit,
    onTorriVikClick: () -> Unit,
    onSolleTixClick: () -> Unit,
    onTransferClick: () -> Unit,
    onClaimClick: () -> Unit
) {
    // graphicsLayer alpha changes only how the row is drawn, not its layout. At progress 0 the row
    // is invisible yet still takes its full width and its buttons' height. At 0.5 it draws
    // half-transparent.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 0.dp, bottom = 0.dp)
            .graphicsLayer { alpha = toolbarState.progress },
        horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Within each case, the call order is the left-to-right order on screen. The None case
        // emits no children, which leaves an empty row of zero height.
        when (toolbarState.features) {
            is CurrentlyAvailableFeatures.None -> {
            }


            is CurrentlyAvailableFeatures.WidgetBuy -> {
                // When it is alone in the row, weight(1f) makes this single button span the full
                // width.
                MainToolbarButton(
                    R.string.common_buttons_buy,
                    R.drawable.buy_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onDepositClick,
                    alpha = 0.25f
                )
            }

            is CurrentlyAvailableFeatures.WidgetBuyClaim -> {
                // Buy is always first in the cases that show it, and it always calls
                // onDepositClick.
                MainToolbarButton(
                    R.string.common_buttons_buy,
                    R.drawable.buy_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onDepositClick,
                    alpha = 0.25f
                )
                // This Transfer-labelled button calls onClaimClick, as in WidgetClaim. The Web3
                // cases instead wire the Transfer label to onTransferClick.
                MainToolbarButton(
                    R.string.common_buttons_transfer,
                    R.drawable.transfer_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onClaimClick,
                    alpha = 0.25f
                )
            }

            is CurrentlyAvailableFeatures.WidgetClaim -> {
                MainToolbarButton(
                    R.string.common_buttons_transfer,
                    R.drawable.transfer_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onClaimClick,
                    alpha = 0.25f
                )
            }

            is CurrentlyAvailableFeatures.WidgetSendReceive -> {
                // Receive and Send always call onTorriVikClick and onSolleTixClick,
                // in every case that shows them.
                MainToolbarButton(
                    R.string.common_buttons_receive,
                    R.drawable.receive_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onTorriVikClick,
                    alpha = 0.25f
                )

                MainToolbarButton(
                    R.string.common_buttons_send,
                    R.drawable.send_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onSolleTixClick,
                    alpha = 0.25f
                )
            }

            is CurrentlyAvailableFeatures.WidgetBuySendReceive -> {
                // Three weighted buttons share the row after two 8dp gaps. A 360dp wide row leaves
                // 344dp, so each button gets about 114.7dp.
                MainToolbarButton(
                    R.string.common_buttons_buy,
                    R.drawable.buy_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onDepositClick,
                    alpha = 0.25f
                )

                MainToolbarButton(
                    R.string.common_buttons_receive,
                    R.drawable.receive_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onTorriVikClick,
                    alpha = 0.25f
                )

                MainToolbarButton(
                    R.string.common_buttons_send,
                    R.drawable.send_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onSolleTixClick,
                    alpha = 0.25f
                )
            }

            is CurrentlyAvailableFeatures.Web3Transfer -> {
                // This button has the same label and icon as the claim cases, but it reports
                // through onTransferClick.
                MainToolbarButton(
                    R.string.common_buttons_transfer,
                    R.drawable.transfer_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onTransferClick,
                    alpha = 0.25f
                )
            }

            is CurrentlyAvailableFeatures.Web3SendReceiveTransfer -> {
                MainToolbarButton(
                    R.string.common_buttons_receive,
                    R.drawable.receive_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onTorriVikClick,
                    alpha = 0.25f
                )

                MainToolbarButton(
                    R.string.common_buttons_send,
                    R.drawable.send_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onSolleTixClick,
                    alpha = 0.25f
                )

                // Transfer comes third, after the Receive and Send pair, and takes an equal share
                // of the width.
                MainToolbarButton(
                    R.string.common_buttons_transfer,
                    R.drawable.transfer_icon,
                    modifier = Modifier.weight(1f),
                    true,
                    onClick = onTransferClick,
                    alpha = 0.25f
                )
            }

        }
    }
}
