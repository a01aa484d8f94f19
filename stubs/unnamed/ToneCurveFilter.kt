package unnamed

import android.graphics.PointF
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter

/**
 * Stand-in for the two members that the app's own copy of GPUImage's tone-curve filter had and the
 * served GPUImageToneCurveFilter lacks (the tone-curve tool's preview calls them):
 * setControlPoints(rgb, green, red, blue) sets the four curves at once, a null curve staying as it
 * was; isOriginal holds while every curve set is the identity, so a render would change nothing.
 */
class ToneCurveFilter : GPUImageToneCurveFilter() {
    private val curves = arrayOfNulls<Array<PointF>>(4)

    fun setControlPoints(rgb: Array<PointF>?, green: Array<PointF>?, red: Array<PointF>?, blue: Array<PointF>?) {
        rgb?.let { curves[0] = it; setRgbCompositeControlPoints(it) }
        green?.let { curves[1] = it; setGreenControlPoints(it) }
        red?.let { curves[2] = it; setRedControlPoints(it) }
        blue?.let { curves[3] = it; setBlueControlPoints(it) }
    }

    val isOriginal: Boolean
        get() = curves.all { curve -> curve == null || curve.all { Math.abs(it.x - it.y) < 1e-4f } }
}
