/*
 * Lays out two wallet blocks, From above To, with a swap button constrained into the gap between
 * them. Pressing the button flips a local expanded flag, which animates the icon's X-axis rotation
 * between 180 and 0 degrees over 500 ms. The press then calls onDirectionChange so the caller can
 * swap the wallet data. The flag lives only in this composable and is not tied to the caller's
 * direction state.
 */
package app.transfer.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import io.enabl3.android.enabl3androidsdk.R

@Composable
fun TransferView(
    fromWallet: String,
    fromWalletBalance: String,
    toWallet: String,
    toWalletBalance: String,
    onDirectionChange: () -> Unit,
) {
    // Starts true, so the icon is first drawn at 180 degrees. remember keeps the flag across
    // recompositions, but it resets if TransferView leaves the composition.
    var expanded by remember { mutableStateOf(true) }
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(500, easing = LinearOutSlowInEasing),
        label = ""
    )
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The switch reference is used to constrain both the Spacer and the IconButton below, so
        // both get the same placement between the two blocks.
        val (column1, column2, switch) = createRefs()
        TransferWalletBlock(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(column1) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // The upper block's bottom links to the switch's top and the lower block's top
                    // links to its bottom. This keeps the button vertically between the blocks
                    // while both span the parent width.
                    bottom.linkTo(switch.top)
                    width = Dimension.fillToConstraints
                },
            title = fromWallet,
            balance = fromWalletBalance,
            label = "From:"
        )
        TransferWalletBlock(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(column2) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(switch.bottom)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
            title = toWallet,
            balance = toWalletBalance,
            label = "To:"
        )

        Spacer(
            modifier = Modifier
                .constrainAs(switch) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(column1.bottom)
                    bottom.linkTo(column2.top)
                }
        )
        IconButton(
            modifier = Modifier
                .constrainAs(switch) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(column1.bottom)
                    bottom.linkTo(column2.top)
                },
            onClick = {
                expanded = !expanded
                onDirectionChange()
            }
        ) {
            Icon(
                modifier = Modifier
                    .graphicsLayer {
                        // rotationX turns the icon about its horizontal axis, so at 180 degrees it
                        // appears flipped upside down rather than spun in the plane.
                        rotationX = rotation
                    },
                painter = painterResource(R.drawable.ic_download),
                tint = White,
                contentDescription = "Swap wallet data"
            )
        }

    }
}
