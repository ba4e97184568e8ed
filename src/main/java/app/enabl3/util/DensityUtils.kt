package app.enabl3.util

import android.content.Context
import android.util.TypedValue

/**
 * Results depend on the context's display metrics, so they vary with screen density.
 */
object DensityUtils {
    /**
     * Converts dp to pixels with the display density of the given context.
     */
    fun dpToPx(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
