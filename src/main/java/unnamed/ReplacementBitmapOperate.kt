/*
 * Paints a replacement image into the mask region of a Snapshot, caching its canvas, bitmaps and
 * blur factory in the holder. operate opens a layer, scales to a cached size key if there is one,
 * and asks getReplacementDrawProxy what to draw. For type -1, or when no PoissonMixer is cached,
 * the source is rendered into a reusable bitmap. Otherwise the image is mixed at a size capped at
 * 4000 px, and the decoded, clipped bitmap is returned. drawReplacement then draws the mask and
 * composites the drawable with the holder's xfermode.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Size
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class ReplacementBitmapOperate(
    key: String,
    private val type:Int,
    private val src: Snapshot,
    private val data: RenderState,
) : BitmapDrawProxyOperate(key), DataOperate {

    override suspend fun operate(holder: LazyCacheHolder, source: Paintable): Paintable {
        // The canvas is created once per holder, and a result bound to it is stored under "result"
        // at that moment; operate returns that result, or source if it is missing.
        val canvas = holder.getOperate("canvas") {
            Canvas().also {
                holder.cache()["result"] = CanvasPool.createResult(it, source, holder.paint)
            }
        }
        val paint = holder.paint
        // A full-canvas layer lets the mask and the xfermode-blended drawable combine with each
        // other before they merge into the canvas on restore.
        val saveLayer = canvas.saveLayer(null, paint)
        val sizeKey = holder.cache()["sizeKey"] as? PackedSize
        val replaced = Ref.ObjectRef<Boolean?>()
        // With no size key, drawing happens at the source's own size.
        if (sizeKey == null) {
            val proxy = getReplacementDrawProxy(source, holder, replaced)
            drawReplacement(canvas, replaced.element == true, proxy, paint, getBlurFactory(holder), holder.xfermode)
        } else {
            val packed = sizeKey.packedValue
            // The key holds the width in its high 32 bits and the height in its low 32 bits; a
            // 2000x1000 source with a 1000x500 key gives scale 2, so drawing in key units fills
            // the source.
            val scaleX = source.getWidth().toFloat() / (packed shr 32).toInt()
            val scaleY = source.getHeight().toFloat() / (packed and 0xffffffffL).toInt()
            val save = canvas.save()
            canvas.scale(scaleX, scaleY, 0f, 0f)
            try {
                val proxy = getReplacementDrawProxy(source, holder, replaced)
                val isReplaced = replaced.element == true
                val size = sizeKey.packedValue
                // The proxy is resized to the key dimensions so it matches the scaled coordinate
                // space.
                drawReplacement(
                    canvas,
                    isReplaced,
                    resizeDrawable(proxy, (size shr 32).toInt(), (size and 0xffffffffL).toInt()),
                    paint,
                    getBlurFactory(holder),
                    holder.xfermode
                )
            } finally {
                // The finally block undoes the scale even when drawing throws.
                canvas.restoreToCount(save)
            }
        }
        canvas.restoreToCount(saveLayer)
        return holder.cache()["result"] as? Paintable ?: source
    }

    // replaced 为 true 时直接绘制；否则先裁剪到变换后的区域再绘制
    fun drawReplacement(
        canvas: Canvas,
        replaced: Boolean,
        drawable: Paintable,
        paint: Paint,
        blurFactory: BlurMaskFilterFactory,
        xfermode: PorterDuffXfermode
    ) {
        val src = this.src
        val matrix = src.matrix
        // Both branches draw the mask first and then paint the drawable with the xfermode, so that
        // mode decides how the drawable combines with the mask pixels.
        if (replaced) {
            src.drawMask(canvas, paint, blurFactory, true, false)
            paint.xfermode = xfermode
            drawable.draw(canvas, paint)
        } else {
            val path = Path()
            // The clip is the drawable's rectangle mapped through the snapshot matrix and
            // intersected with its untransformed bounds.
            path.addRect(0f, 0f, drawable.getWidth().toFloat(), drawable.getHeight().toFloat(), Path.Direction.CW)
            path.transform(matrix)
            canvas.save()
            canvas.clipRect(0, 0, drawable.getWidth(), drawable.getHeight())
            canvas.clipPath(path)
            src.drawMask(canvas, paint, blurFactory, true, false)
            paint.xfermode = xfermode
            drawable.drawWithMatrix(canvas, matrix, paint)
            canvas.restore()
        }
        // Clearing the xfermode keeps it off later draws that use the shared holder paint.
        paint.xfermode = null
    }

    fun getReplacementDrawProxy(
        source: Paintable,
        holder: LazyCacheHolder,
        replaced: Ref.ObjectRef<Boolean?>
    ): Paintable {
        val type = this.type
        LogUtils.error("getReplacementDrawProxy", type)
        // replaced starts false and becomes true only when a mix result decodes, which sends
        // operate down the direct-draw path.
        replaced.element = false
        if (type == -1) {
            return getReplacementBitmap(holder, source)
        }
        val mixer = holder.cache()["poissonMixed"] as? PoissonMixer ?: return getReplacementBitmap(holder, source)
        val sizeKey = holder.cache()["sizeKey"] as? PackedSize
        // Without a size key, the source's own dimensions are packed the same way, with the width
        // high and the height low.
        val packed = sizeKey?.packedValue
            ?: ((source.getWidth().toLong() shl 32) or (source.getHeight().toLong() and 0xffffffffL))
        // 最长边限制在 4000 以内，按比例缩放
        val width = source.getWidth()
        val height = source.getHeight()
        var limitedWidth = 4000
        // A 6000x3000 source becomes 4000x2000, a 3000x6000 source becomes 2000x4000, and
        // 5000x5000 takes the else branch and becomes 4000x4000.
        val size = if (width <= 4000 && height <= 4000) {
            Size(width, height)
        } else {
            val limitedHeight: Int
            if (width > height) {
                limitedHeight = (height * (4000f / width)).roundToInt()
            } else {
                limitedWidth = (width * (4000f / height)).roundToInt()
                limitedHeight = 4000
            }
            Size(limitedWidth, limitedHeight)
        }
        val sizeWidth = (packed shr 32).toInt()
        // Only the key width sets the uniform scale; a key width of 6000 with a capped width of
        // 4000 gives about 0.667.
        val scale = size.width.toFloat() / sizeWidth
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        var snapshot = src
        // When the scale is not 1, the snapshot is rebuilt with its path, stroke radius, blur
        // radius and matrix all scaled by it, so the mask follows the capped size.
        if (!matrix.isIdentity) {
            val path = Path()
            snapshot.path.transform(matrix, path)
            val strokeRadius = matrix.mapRadius(snapshot.strokeRadius)
            val blurRadius = matrix.mapRadius(snapshot.blurRadius)
            val snapshotMatrix = Matrix(snapshot.matrix)
            snapshotMatrix.postConcat(matrix)
            snapshot = Snapshot(snapshot.type, path, strokeRadius, blurRadius, snapshot.style, snapshotMatrix)
        }
        // The lambda renders the source at the capped size for the mixer's base bitmap.
        val bitmapSource = BitmapSource(size.width, size.height, null) { drawToBitmap(source, size) }
        val proxy = resizeDrawable(source, sizeWidth, (packed and 0xffffffffL).toInt())
        val maskedDrawable = MaskedDrawable(proxy, snapshot)
        val left = maskedDrawable.bounds().left
        val top = maskedDrawable.bounds().top
        // The masked drawable is placed at its bounds' top-left corner, at unit scale and with no
        // rotation.
        val transform = PlacementTransform(1f, 0f, left, top)
        val request = MixRequest(this.type, bitmapSource, maskedDrawable, DefaultBlend, transform)
        mixer.isMixing = true
        val result = try {
            MixResult(request, mixer.mix(request))
        } catch (e: Exception) {
            return source
        }
        val pair = decodeResult(result, null)
        if (pair != null) {
            val (bitmap, rect) = pair
            replaced.element = true
            val bitmapHolder = BitmapHolder().apply {
                this.bitmap = bitmap
            }
            // The decoded bitmap is wrapped at the capped size and clipped to the rect that was
            // decoded with it.
            return ClippedBitmapDrawable(bitmapHolder, size.width, size.height, rect)
        }
        return source
    }

    override fun getData(): RenderState {
        return data
    }

    override fun toString(): String {
        return "ReplacementBitmapOperate(data=$data , key=$key)"
    }


    companion object {
        /**
         * One factory per holder is created on first use and then reused.
         */
        fun getBlurFactory(proxyHolder: LazyCacheHolder): BlurMaskFilterFactory {
            return proxyHolder.getOperate("blurFactory") {
                BlurMaskFilterFactory()
            }
        }
        val testFeatureManager = MediaFeatureHelper(7)

        fun getReplacementBitmap(holder: LazyCacheHolder, maskDrawable: Paintable): BitmapHolder {
            // The bitmap is allocated on first use at the drawable's size and reused on later
            // calls.
            val bitmapHolder = holder.getOperate("replacement") {
                BitmapHolder().apply {
                    bitmap = Bitmap.createBitmap(maskDrawable.getWidth(), maskDrawable.getHeight(), Bitmap.Config.ARGB_8888)
                }
            }
            val canvas = CanvasPool.obtain()
            bitmapHolder.bitmap?.let { canvas.setBitmap(it) }
            // CLEAR mode makes every pixel transparent whatever the color, so leftovers from the
            // previous call are wiped before redrawing.
            canvas.drawColor(-1, PorterDuff.Mode.CLEAR)
            maskDrawable.draw(canvas, null)
            CanvasPool.release(canvas)
            return bitmapHolder
        }
    }
}
