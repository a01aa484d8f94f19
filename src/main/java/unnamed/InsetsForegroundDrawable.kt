package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.view.WindowInsetsCompat

/** A view's foreground that covers the status bar's and cutout's strip at its top. */
class InsetsForegroundDrawable : Drawable() {
    private var top = 0
    private val paint = Paint().apply { color = Color.BLACK }

    fun setInsets(insets: WindowInsetsCompat) {
        top = maxOf(insets.getStatusBarSafeHeight(), insets.getDisplayCutoutSafeHeight())
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (top > 0) canvas.drawRect(0f, 0f, bounds.width().toFloat(), top.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** The height the display cutout takes at the top. */
fun WindowInsetsCompat.getDisplayCutoutSafeHeight(): Int = displayCutout?.safeInsetTop ?: 0

/** The status bar's height. */
fun WindowInsetsCompat.getStatusBarSafeHeight(): Int = getInsets(WindowInsetsCompat.Type.statusBars()).top
