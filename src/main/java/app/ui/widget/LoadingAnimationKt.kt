/*
 * Shows a spinning loader icon centered in all the space it is given. An infinite transition
 * drives an angle from 0 to 360 degrees, and a graphics layer applies that angle as Z rotation.
 * The size parameter sets the icon's box, with 2dp of padding inside it, and the tint comes from
 * the current theme's fourthColor.
 */
package app.ui.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import theme.LocalColors

@Composable
fun LoadingAnimation(
    size : Dp = 40.dp
) {

    val infiniteTransition = rememberInfiniteTransition("")
    // Linear easing with no delay keeps the spin at a constant 360 degrees per 1000 ms; for
    // example, at 250 ms the icon is at 90 degrees. The repeat restarts at 0, which looks the same
    // as 360, so there is no visible jump.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0F,
        targetValue = 360F,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing,
                delayMillis = 0
            )
        ), ""
    )

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(R.drawable.button_loader),
            contentDescription = "",
            modifier = Modifier
                .graphicsLayer {
                    // The angle is read inside the layer block, so each frame only updates the
                    // layer's rotation. Placed first in the chain, the layer rotates the whole
                    // sized box around its center.
                    rotationZ = angle
                }
                .size(size)
                .padding(2.dp),
            tint = LocalColors.current.fourthColor.value,
        )
    }
}
