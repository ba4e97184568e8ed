/*
 * Stores in the shared state a new painter in the given color, sized 64 dp converted to whole
 * pixels, each time the callback runs.
 */
package welcome.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import missions.ui.view.MissionStubPainter
import app.enabl3.util.DensityUtils

internal class ColorStateUpdater(
    private val state: MutableState<MissionStubPainter?>,
    private val color: Color,
    private val context: Context
) : () -> Unit {

    private val sizeDp = 64

    override fun invoke() {
        val sizePx = DensityUtils.dpToPx(sizeDp, context).toInt()
        // The fill is the color at 25% alpha and the tint is the color unchanged, so composables
        // reading this state recompose with the replaced painter.
        state.value = MissionStubPainter(
            color = color.copy(alpha = 0.25f),
            tintColor = color,
            context = context,
            size = sizePx
        )
    }
}
