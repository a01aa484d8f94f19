package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.database.bean.BackgroundBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/**
 * The photo-fix background tool's layer (the setup
 * builds it as ZoomAnimator, the controller holds it as `background`): the chosen background, a
 * colour or an image, drawn under the photo in a rect of the chosen aspect fitted into the content
 * rect. Each change of aspect or content rect lays the rect out again, hands it to [onRectChanged]
 * (the photo's edit viewport clips to it) and redraws through [onChanged].
 */
class BackgroundLayer(
    val imageSize: Long,
    bounds: BodyBounds,
    val onRectChanged: (BodyBounds) -> Unit,
    val onChanged: Function0<Unit>,
) {
    val sizeState = MutableStateFlow(MatrixStateData(0L))

    val boundsState = MutableStateFlow(bounds)

    var job: Job? = null

    private var current: Drawable? = null

    private var rect = RectF()

    val drawable: Drawable? get() = current

    /** The layout loop, launched by the setup: runs until its scope ends. */
    val loop: suspend CoroutineScope.() -> Unit = {
        combine(sizeState, boundsState) { size, area -> layout(size.packedSize, area) }
            .collect { laidOut ->
                rect = laidOut
                current?.setBounds(laidOut.left.toInt(), laidOut.top.toInt(), laidOut.right.toInt(), laidOut.bottom.toInt())
                onRectChanged(BodyBounds(laidOut.left, laidOut.top, laidOut.right, laidOut.bottom))
                onChanged()
            }
    }

    /** The output's aspect fitted and centred in [area]; the photo's own aspect for 0. */
    fun layout(aspect: Long, area: BodyBounds): RectF {
        val size = SizeMath.fitSize(imageSize, aspect)
        val width = (size shr 32).toInt().toFloat()
        val height = (size and 0xFFFFFFFFL).toInt().toFloat()
        val areaWidth = area.right - area.left
        val areaHeight = area.bottom - area.top
        if (width <= 0f || height <= 0f || areaWidth <= 0f || areaHeight <= 0f) return RectF()
        val scale = minOf(areaWidth / width, areaHeight / height)
        val left = area.left + (areaWidth - width * scale) / 2f
        val top = area.top + (areaHeight - height * scale) / 2f
        return RectF(left, top, left + width * scale, top + height * scale)
    }

    /** Selects the output aspect; false when it is already the selected one. */
    fun select(aspect: Long): Boolean {
        if (sizeState.value.packedSize == aspect) return false
        sizeState.value = MatrixStateData(aspect)
        return true
    }

    /** Null clears the background (the checkerboard shows through). */
    fun setDrawable(drawable: Drawable?) {
        drawable?.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
        current = drawable
        onChanged()
    }

    /** The user's own picture as the background; false when it can't be decoded. */
    suspend fun applyImageSource(source: ImageSource): Boolean {
        val maxSide = maxOf((imageSize shr 32).toInt(), (imageSize and 0xFFFFFFFFL).toInt())
        val bitmap = withContext(Dispatchers.IO) { source.decode(maxSide) } ?: return false
        setDrawable(CoverBitmapDrawable(bitmap))
        return true
    }

    /** A downloaded background (its full picture, `big`); false when it can't be loaded. */
    suspend fun applyBackgroundBean(bean: BackgroundBean): Boolean {
        val bitmap = loadBackground(bean) ?: return false
        setDrawable(CoverBitmapDrawable(bitmap))
        return true
    }

    companion object {
        /** A downloaded background's full picture (`big`), or null when it can't be loaded. */
        @JvmStatic
        suspend fun loadBackground(bean: BackgroundBean): Bitmap? = withContext(Dispatchers.IO) {
            runCatching {
                Glide.with(AppContextHolder.get()).asBitmap().load(bean.big).submit().get()
            }.onFailure { LogUtils.error(it) }.getOrNull()
        }
    }

    /** A picture that covers its bounds, centred, as BackgroundCompose draws it into the output. */
    class CoverBitmapDrawable(bitmap: Bitmap) : BitmapDrawable(AppContextHolder.get().resources, bitmap) {
        private val coverPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        override fun draw(canvas: Canvas) {
            val area = bounds
            if (area.isEmpty || bitmap.isRecycled) return
            val count = canvas.save()
            try {
                canvas.clipRect(area)
                canvas.translate(area.left.toFloat(), area.top.toFloat())
                BackgroundCompose.drawScaledBitmap(
                    canvas,
                    (area.width().toLong() shl 32) or (area.height().toLong() and 0xFFFFFFFFL),
                    bitmap,
                    coverPaint
                )
            } finally {
                canvas.restoreToCount(count)
            }
        }
    }
}
