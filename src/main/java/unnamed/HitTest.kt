package unnamed

import android.graphics.RectF

/** Whether a view point falls on the photo as the view shows it (SkinToneTouchDrawProxy.containsPoint). */
object HitTest {
    fun containsPoint(view: ZoomableImageView, x: Float, y: Float): Boolean {
        val image = view.image ?: return false
        val bounds = RectF()
        image.getBoundsF(bounds)
        view.getImageMatrix().mapRect(bounds)
        return bounds.contains(x, y)
    }
}
