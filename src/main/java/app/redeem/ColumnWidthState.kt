/*
 * Draws a fixed-size Compose Painter: a solid background in fillColor, overlaid with a tinted
 * preview image at 25% opacity. On each draw it turns one of two drawable resources, picked by
 * fullRedeem, into a bitmap. It then scales the bitmap, keeping its aspect ratio, until it covers
 * the painter's whole width and height. The scaled bitmap is drawn centred, so any overflow falls
 * outside the bounds. Equality and hashing compare the two colors, the context and the size.
 */
package app.redeem

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.core.content.ContextCompat
import io.enabl3.android.enabl3androidsdk.R

class ColumnWidthState(
        val fillColor: Color,
        val tintColor: Color,
        val context: Context,
        height: Int,
        width: Int,
        val fullRedeem: Boolean = false
    ) : Painter() {

        /**
         * The constructor takes height before width; they are put back in IntSize(width, height)
         * order here.
         */
        private val size = IntSize(width, height)
        /**
         * Reports the constructor dimensions, so a layout that sizes this painter intrinsically
         * gets exactly width by height.
         */
        override val intrinsicSize: Size
            get() = size.toSize()

        override fun DrawScope.onDraw() {

            // The fill uses the painter's own size, not the DrawScope size, so it matches
            // intrinsicSize.
            drawRoundRect(
                SolidColor(fillColor),
                size = this@ColumnWidthState.size.toSize(),
                style = Fill
            )

            val drawableRes =
                if (fullRedeem) R.drawable.full_redeem_preview else R.drawable.reward_preview

            // The !! throws NullPointerException if the resource cannot be resolved.
            val drawableLeftFree =
                ContextCompat.getDrawable(context, drawableRes)!!

            // The bitmap uses the drawable's intrinsic dimensions; createBitmap throws if either
            // is zero or negative.
            val bitmap = Bitmap.createBitmap(
                drawableLeftFree.intrinsicWidth,
                drawableLeftFree.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            drawableLeftFree.setBounds(0, 0, canvas.width, canvas.height)
            drawableLeftFree.draw(canvas)

            // Scale the preview to cover the painter's bounds, keeping its aspect ratio
            val ratio = bitmap.width.toFloat() / bitmap.height
            val width = this@ColumnWidthState.size.width

            var widthResized = width
            var heightResized = (width / ratio).toInt()
            // Example: a 400x200 bitmap (ratio 2) in a 300x218 painter first gives 300x150; 150 <
            // 218, so the height becomes 218 and the width becomes 436.
            if (heightResized < this@ColumnWidthState.size.height) {
                heightResized = this@ColumnWidthState.size.height
                widthResized = (heightResized * ratio).toInt()
            }

            val bmCropped = Bitmap.createScaledBitmap(
                bitmap,
                widthResized,
                heightResized,
                true
            ).asImageBitmap()

            // Continuing the example, x = (300 - 436) / 2 = -68 and y = 0, so the extra width is
            // split evenly past both edges. The bitmap's colors are tinted with tintColor and
            // drawn at 0.25 alpha over the fill.
            drawImage(
                image = bmCropped,
                dstOffset = IntOffset(
                    x = (width - widthResized) / 2,
                    y = (this@ColumnWidthState.size.height - heightResized) / 2,
                ),
                dstSize = IntSize(
                    width = widthResized,
                    height = heightResized
                ),
                colorFilter = ColorFilter.tint(
                    color = tintColor
                ),
                alpha = 0.25f
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ColumnWidthState

            if (fillColor != other.fillColor) return false
            if (tintColor != other.tintColor) return false
            if (context != other.context) return false
            if (size != other.size) return false
            if (size.toSize() != other.size.toSize()) return false

            return true
        }

        /**
         * Combines the same fields that equals compares, using the 31-multiplier pattern, so equal
         * painters hash equally.
         */
        override fun hashCode(): Int {
            var result = fillColor.hashCode()
            result = 31 * result + tintColor.hashCode()
            result = 31 * result + context.hashCode()
            result = 31 * result + size.hashCode()
            result = 31 * result + size.toSize().hashCode()
            return result
        }
    }
