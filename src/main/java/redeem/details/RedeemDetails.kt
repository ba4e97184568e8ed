/*
 * Renders the reward details screen inside a fading visibility wrapper and fills a lazy column
 * from a ColumnWidthState held in compose state. That state is first built with a text width of 0,
 * then rebuilt with the box's measured width in pixels whenever the box is positioned, which
 * recomposes the lazy content. Cancel and confirm callbacks pass straight through to the lazy
 * content as its back and redeem actions.
 */
package redeem.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext

import app.redeem.ColumnWidthState
import app.ui.widget.ItemSpacingArrangement
import app.enabl3.util.DensityUtils

import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel

import theme.LocalColors

@Composable
public fun RedeemDetailsContainer(
    visible: Boolean,
    model: RedeemUiModel?,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // A null model leaves the animated area empty even when visible is true.
        model?.let { RewardDetailsContent(it, onConfirmClick, onCancelClick) }
    }
}

@Composable
public fun RewardDetailsContent(
    data: RedeemUiModel,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    val context = LocalContext.current
    // Stays 0 until the first layout pass reports the box's width.
    var maxTextWidth by remember { mutableIntStateOf(0) }
    // The remembered initial state keeps the tint read on first composition; only the layout
    // callback below picks up a later value.
    val tintColor = LocalColors.current.fourthColor.value
    // Kept across recompositions so the state object handed to the lazy content stays the same; the 276
    // dp width is converted to pixels for the current screen density.
    val widthState = remember { mutableStateOf(ColumnWidthState(tintColor.copy(alpha = 0.25f), tintColor, context, DensityUtils.dpToPx(276, context).toInt(), maxTextWidth, true)) }
    
    // Each positioning callback replaces the state object, so anything reading widthState sees the
    // new width and recomposes.
    Box(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                // Rebuild the width state once the measured width is known
                maxTextWidth = coordinates.size.width
                widthState.value = ColumnWidthState(tintColor.copy(alpha = 0.25f), tintColor, context, DensityUtils.dpToPx(276, context).toInt(), maxTextWidth, true)
            }
            .fillMaxSize()
            .background(LocalColors.current.secondColor.value),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = remember { ItemSpacingArrangement() }
        ) {
            // Gets the state holder itself rather than its current value, so width updates from
            // the layout callback reach the items.
            RewardDetailsLazyContent(
                context = context,
                model = data,
                state = widthState,
                onBackClick = onCancelClick,
                onRedeemClick = onConfirmClick
            )
        }
    }
}
