/*
 * Paints a square placeholder whose side is the given pixel size. It first draws a rounded
 * rectangle in one color, then overlays the mission_stub drawable at 25% opacity, tinted with a
 * second color. The drawable is rasterized into a new bitmap on every draw pass before being drawn
 * as an image. The intrinsic size is that square, so layouts that size by intrinsic size get
 * size×size.
 */
package missions.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.core.content.ContextCompat
import io.enabl3.android.enabl3androidsdk.R as AppResources

class MissionStubPainter(
    private val color: Color,
    private val tintColor: Color,
    private val context: Context,
    size: Int
) : Painter() {
    /**
     * One Int becomes both width and height, so the painter is always square.
     */
    private val intSize = IntSize(size, size)
    override val intrinsicSize: Size
        get() = intSize.toSize()

    override fun DrawScope.onDraw() {
        drawRoundRect(
            brush = SolidColor(color),
            size = intSize.toSize(),
            cornerRadius = CornerRadius(8f),
            style = Fill
        )
        val drawable = ContextCompat.getDrawable(
            context,
            AppResources.drawable.mission_stub
        )!!
        // Bitmap takes the drawable's own intrinsic dimensions, not the painter size.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        val imageBitmap = bitmap.asImageBitmap()

        // srcSize crops the top-left size×size region of the bitmap; with a 200×200 drawable and
        // size 100, only its top-left quarter is drawn, at 100×100.
        drawImage(
            image = imageBitmap,
            srcSize = intSize,
            alpha = 0.25f,
            colorFilter = ColorFilter.tint(tintColor),
            dstSize = intSize,
            style = Fill
        )
    }
}
