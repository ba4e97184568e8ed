package app.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.enabl3.util.DensityUtils
import kotlinx.coroutines.CoroutineScope
import missions.ui.view.MissionStubPainter

class TabCardStateLoader(
    private val resultState: MutableState<MissionStubPainter?>,
    private val backgroundColor: Color,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val translucentColor = backgroundColor.copy(alpha = 0.25f)

        val width = DensityUtils.dpToPx(80, context).toInt()
        // The painter gets a copy of backgroundColor with alpha 0.25 and the same RGB, the
        // original color, and an 80 dp width converted to pixels and cut to an Int by toInt().
        resultState.value = MissionStubPainter(
            translucentColor,
            backgroundColor,
            context,
            width
        )
    }
}
