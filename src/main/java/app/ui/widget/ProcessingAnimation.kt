/*
 * An infinite transition produces an angle, and RotationGraphicsLayerBlock applies it to the
 * loader icon. The block reads the animated State inside the graphics layer, so each frame updates
 * only the layer and does not recompose the Row. The icon tint and the status text share the one
 * color parameter.
 */
package app.ui.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.LocalAppTypography
import theme.LocalColors

/**
 * Processing indicator: rotating loader icon followed by the processing status text.
 * Default color is the theme's fourthColor.
 */
@Composable
fun ProcessingAnimation(
    color: Color = LocalColors.current.fourthColor.value
) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Goes from 0 to 360 degrees over 2000 ms with linear easing and then restarts. That gives a
    // constant 0.18 degrees per ms, and because 360 and 0 look the same, the restart shows no
    // jump.
    val rotationAnimation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing)
        ),
        label = ""
    )

    Row(verticalAlignment = Alignment.CenterVertically) {
        // size comes before padding, so the 2dp padding sits inside the 24dp box and leaves 20dp
        // for the drawn loader.
        Icon(
            painter = painterResource(AppResources.drawable.button_loader),
            contentDescription = "",
            modifier = Modifier
                .graphicsLayer(remember(rotationAnimation) {
                    // Keyed on the State object, so the layer block is created once and reused
                    // across recompositions instead of being reallocated.
                    RotationGraphicsLayerBlock(
                        rotationState = rotationAnimation
                    )
                })
                .size(24.dp)
                .padding(2.dp),
            tint = color
        )
        Spacer(Modifier.width(4.dp))
        // Kept to a single ellipsized line so a long localized status never wraps below the icon.
        Text(
            text = stringResource(AppResources.string.common_statuses_processing),
            color = color,
            style = LocalAppTypography.current.bodyLarge.copy(
                fontWeight = FontWeight.W500
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
