/*
 * Layout callback that measures a column and publishes a ColumnWidthState for it. Each call takes
 * the measured width minus 32dp, stores it in widthState, and only when that differs from the
 * stored value writes a new uiState with the color, a 25% alpha fill, the width and a 130dp
 * height, so repeat layouts at the same size cause no state writes.
 */
package app.redeem

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import app.enabl3.util.DensityUtils
import timber.log.Timber

class ColumnWidthMeasurer(
    private val context: Context,
    private val uiState: MutableState<ColumnWidthState?>,
    private val color: Color,
    private val widthState: MutableIntState,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        onSizeChanged(coordinates)
    }

    fun onSizeChanged(coordinates: LayoutCoordinates) {
        // If 32dp comes to 96px, a 1080px column gives 984.
        val width = coordinates.size.width - DensityUtils.dpToPx(32, context).toInt()
        // Compared before the write below, which would otherwise erase the old value.
        val widthChanged = widthState.intValue != width
        widthState.intValue = width
        if (widthChanged) {
            Timber.d("Column width: ${widthState.intValue}")
            uiState.value = ColumnWidthState(
                fillColor = color.copy(alpha = 0.25f),
                tintColor = color,
                width = widthState.intValue,
                context = context,
                height = DensityUtils.dpToPx(130, context).toInt()
            )
        }
    }
}
