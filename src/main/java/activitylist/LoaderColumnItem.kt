/*
 * Draws a centred 24 dp loader icon that spins without end, as a full-width column entry padded 16
 * dp.
 */
package activitylist

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import theme.LocalColors

@Composable
fun LoaderColumnItem() {

    // An infinite transition drives a float from 0 to 360 degrees over 2000 ms with linear easing,
    // then repeats, so the speed stays steady at 180 degrees per second.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Reading angle through the delegate means only the graphics layer below needs redrawing as
    // the value changes.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2000, easing = LinearEasing)
        ), label = ""
    )

    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.button_loader),
            contentDescription = "",
            modifier = Modifier
                .graphicsLayer { rotationZ = angle }
                .size(24.dp)
                .padding(2.dp),
            tint = LocalColors.current.fourthColor.value
        )
    }
}
