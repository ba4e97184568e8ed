/*
 * Layout callback that stores a column's measured pixel width and, only when it changes, logs it
 * and publishes a ColumnWidthState built from the container color, a quarter-alpha copy, the
 * context, 276 dp converted to pixels and the new width.
 */
package redeem.details

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates

import app.enabl3.util.DensityUtils
import app.redeem.ColumnWidthState

import timber.log.Timber

class WidthMeasureLambda(
    val widthState: MutableState<ColumnWidthState?>,
    val containerColor: Color,
    val context: Context,
    val measuredWidth: MutableIntState
) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        updateWidth(coordinates)
    }

    private fun updateWidth(coordinates: LayoutCoordinates) {
        // Compared before overwriting, so repeated layouts at the same width, such as 720 then
        // 720, leave widthState untouched.
        val changed = coordinates.size.width != measuredWidth.intValue
        measuredWidth.intValue = coordinates.size.width
        if (changed) {
            Timber.d("Column width: ${measuredWidth.intValue}")
            widthState.value = ColumnWidthState(
                containerColor.copy(alpha = 0.25f),
                containerColor,
                context,
                DensityUtils.dpToPx(276, context).toInt(),
                measuredWidth.intValue, true
            )
        }
    }
}
