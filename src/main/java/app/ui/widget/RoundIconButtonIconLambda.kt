/*
 * Turns a drawable resource id into a decorative round icon for icon buttons. Its
 * contentDescription is null, so accessibility services treat it as having no label.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getShapes

/**
 * Draws an icon filling its slot over a sixthColor background clipped to a round shape.
 */
class RoundIconButtonIconLambda(
    val iconRes: Int,
): Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        // Modifier order matters here. The background comes before the padding, so the coloured
        // extraLarge100 shape spans the whole slot, and the 10.dp inset only shrinks the glyph
        // inside it.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(color = getColors().sixthColor.value, shape = getShapes().extraLarge100)
                .padding(10.dp),
            tint = getColors().fifthColor.value
        )
    }
}
