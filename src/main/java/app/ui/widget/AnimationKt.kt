/*
 * Draws a pulsing highlight behind some content. An infinite transition stretches a rounded
 * background from 44 to 60 dp tall and fades it from opaque to clear every 1.5 s. While pressed,
 * the height holds at 44 dp but the fade keeps running. The slot's measured width and the start
 * alpha live in remembered state written from the layout callback, so nothing shows before the
 * first layout pass.
 */
package app.ui.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * The content is laid over the pulse, centred in a full-width slot 60 dp tall. The value of
 * pressed is read on each recomposition to choose the height target.
 */
@Composable
fun PulsatingHoldButtonContainer(
    modifier: Modifier,
    pressed: Boolean,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val pulseEndWidth = remember { mutableStateOf(0.dp) }
    val pulseStartWidth = remember { mutableStateOf(0.dp) }
    // The alpha starts at 0, so the pulse stays invisible until the slot has been measured.
    val pulseStartAlpha = remember { mutableFloatStateOf(0f) }
    Box(modifier) {
        // One transition drives all three values. Each uses the same 1500 ms linear tween with
        // Restart, so they snap back to their start values together.
        val transition = rememberInfiniteTransition(label = "")
        // While pressed the width and height stay put; otherwise the pulse grows and fades out.
        val pulseWidth = transition.animateValue(
            initialValue = pulseStartWidth.value,
            targetValue = if (pressed) pulseStartWidth.value else pulseEndWidth.value,
            typeConverter = Dp.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1500, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = ""
        )
        // Example: when not pressed, halfway through a cycle the height is 44 + (60 - 44) × 0.5 =
        // 52 dp. When pressed, it stays at 44 dp.
        val pulseHeight = transition.animateValue(
            initialValue = 44.dp,
            targetValue = if (pressed) 44.dp else 60.dp,
            typeConverter = Dp.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1500, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = ""
        )
        // The fade runs from 1 to 0 whether or not the button is pressed, so at 750 ms the pulse
        // is half transparent.
        val pulseAlpha = transition.animateValue(
            initialValue = pulseStartAlpha.floatValue,
            targetValue = 0f,
            typeConverter = Float.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1500, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = ""
        )
        // The fixed 60 dp height matches the pulse's largest height, so the growing pulse never
        // resizes the slot or pushes the content.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(Color.Transparent)
                .fillMaxWidth()
                .height(60.dp)
                .onGloballyPositioned { coordinates ->
                    val measuredWidth = with(density) { coordinates.size.width.toDp() }
                    // This runs after each layout pass. Both ends of the width animation get the
                    // same measured width, so only the height and alpha change within a cycle.
                    pulseStartWidth.value = measuredWidth
                    pulseEndWidth.value = measuredWidth
                    pulseStartAlpha.floatValue = 1f
                },
            contentAlignment = Alignment.Center
        ) {
            // The pulse is drawn first, so the content sits on top of it. The theme colour's own
            // alpha is replaced by the animated one.
            PulseBackground(
                width = pulseWidth.value,
                height = pulseHeight.value,
                color = AppTheme.colors.thirdColor.value.copy(alpha = pulseAlpha.value)
            )
            content()
        }
    }
}

@Composable
fun PulseBackground(
    width: Dp,
    height: Dp,
    color: Color,
    borderWidth: Dp = 0.dp,
    borderColor: Color = Color.LightGray.copy(alpha = 0f)
) {
    // wrapContentSize centres the box so the parent's constraints don't stretch it.
    Column(
        modifier = Modifier
            .wrapContentSize(Alignment.Center)
            .background(Color.Transparent)
    ) {
        // The clip comes before the background, so the fill takes the theme's rounded shape. The
        // default border is 0 dp wide and fully transparent, so no border shows.
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .clip(AppTheme.shapes.extraLarge100)
                .background(color)
                .border(borderWidth, borderColor)
        )
    }
}
