/*
 * Layout callback that computes a column width as the measured width minus 32 dp, converted to
 * pixels. It stores that width on every call. Only when the width differs from the stored one does
 * it launch a coroutine on Dispatchers.Default. That coroutine builds a ColumnWidthState from the
 * background color, its copy at 0.25 alpha, a 130 dp width and the column width, then writes it to
 * resultState.
 */
package app.compose

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import app.enabl3.util.DensityUtils
import app.redeem.ColumnWidthState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TabRowSizeListener(
    private val context: Context,
    private val scope: CoroutineScope,
    private val columnWidthState: MutableIntState,
    private val resultState: MutableState<ColumnWidthState?>,
    private val backgroundColor: Color
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val value = coordinates.size.width - DensityUtils.dpToPx(32, context).toInt()
        // The comparison is made before the write, so repeated layout passes at the same size
        // launch nothing.
        val hasChanged = columnWidthState.intValue != value
        columnWidthState.intValue = value
        if (hasChanged) {
            Timber.d("Column width: ${columnWidthState.intValue}")
            // Rebuild the card state in the background for the new width
            scope.launch(Dispatchers.Default) {
                val translucentColor = backgroundColor.copy(alpha = 0.25f)
                // The width is read again inside the coroutine, so if a newer size was stored
                // before the coroutine runs, it uses that newer value.
                val columnWidth = columnWidthState.intValue
                val width = DensityUtils.dpToPx(130, context).toInt()
                // resultState is written from the Default dispatcher, not the main thread.
                resultState.value = ColumnWidthState(
                        translucentColor,
                        backgroundColor,
                        context,
                        width,
                        columnWidth,
                        false
                    )
            }
        }
    }
}
