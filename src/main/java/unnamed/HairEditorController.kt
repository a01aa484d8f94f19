package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.android.renderscript.Toolkit
import com.ralbenex.database.bean.HairBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The placed hair of the hair tool (HairImageView.hairItem, mode 1): a hairstyle's picture
 * ([hairBean], its bitmap as loaded in [source], coloured in [working]) put on the photo by
 * [beanMatrix], which the gestures (HairGestureListener) and the scale handle (HairScaleItem) move,
 * pinch and turn. [active] is false while the hair is hidden (no style chosen), [listener] hears
 * when it shows or hides (HairImageView's VIP state), [hairParams] is how it is coloured.
 */
class HairEditorController(bean: HairBean, proxy: BitmapDrawProxy) {
    @JvmField
    var hairBean: HairBean = bean
    @JvmField
    var source: BitmapDrawProxy = proxy
    @JvmField
    var working: BitmapDrawProxy = proxy
    @JvmField
    val layer = HairRenderer(this, proxy)
    @JvmField
    val beanMatrix = Matrix()
    @JvmField
    val hairParams = RenderParams()
    @JvmField
    var active = true
    @JvmField
    var flagged = false
    @JvmField
    var listener: (() -> Unit)? = null
    @JvmField
    var owner: HairActivity? = null
    /** The hair's mesh, as the detection gives it (HairImageView.setMeshData). */
    @JvmField
    var controlPoints = FloatArray(0)
    private val values = FloatArray(9)

    val contentWidth: Int
        get() = source.width

    val contentHeight: Int
        get() = source.height

    /** [beanMatrix] changed: the layer redraws with it. */
    fun updateTransform() {
        layer.redraw()
    }

    fun translateBy(dx: Float, dy: Float) {
        beanMatrix.postTranslate(dx, dy)
        updateTransform()
    }

    /** The hair's scale on screen (the length of the matrix's x axis). */
    fun getScale(): Float {
        beanMatrix.getValues(values)
        return Math.hypot(values[Matrix.MSCALE_X].toDouble(), values[Matrix.MSKEW_Y].toDouble()).toFloat()
    }

    fun scaleBy(sx: Float, sy: Float, px: Float, py: Float) {
        beanMatrix.postScale(sx, sy, px, py)
        updateTransform()
    }

    fun rotateBy(degrees: Float, px: Float, py: Float) {
        beanMatrix.postRotate(degrees, px, py)
        updateTransform()
    }

    fun setControlPoints(points: FloatArray) {
        controlPoints = points
        layer.redraw()
    }

    /** Another hairstyle in the same place: its picture, coloured as the hair was. */
    suspend fun updateHair(bean: HairBean, proxy: BitmapDrawProxy) {
        hairBean = bean
        source = proxy
        working = proxy
        layer.bitmap = proxy.bitmap
        layer.setHolder(proxy)
        updateRenderParams(hairParams)
    }

    /**
     * Colours the hair: the loaded picture is never
     * written; the first colouring copies it into a mutable working bitmap (ARGB_8888 where the
     * config is unknown), which the layer then draws.
     */
    suspend fun updateRenderParams(params: RenderParams) = withContext(Dispatchers.Default) {
        val sourceHolder = source
        val original = sourceHolder.bitmap
        val workingBitmap: Bitmap
        if (sourceHolder != working) {
            workingBitmap = working.bitmap
        } else {
            val sourceBitmap = source.bitmap
            val config = sourceBitmap.config
            workingBitmap = sourceBitmap.copy(config ?: Bitmap.Config.ARGB_8888, true)
            val holder = BitmapDrawProxy()
            holder.bitmap = workingBitmap
            working = holder
        }
        Toolkit.h(original, workingBitmap, null, params.mode.toFloat(), params.intensity.toFloat(), params.softness,
            params.color)
        // The renderer gets the working bitmap and holder before it redraws.
        val renderer = layer
        val workingHolder = working
        renderer.bitmap = workingHolder.bitmap
        renderer.setHolder(workingHolder)
        renderer.redraw()
    }
}
