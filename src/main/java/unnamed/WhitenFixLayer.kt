/*
 * Brush layer for a whitening touch-up. The filter in brushParams produces a cached result bitmap,
 * and the traced path either paints that result into the layer through a blurred mask or, in erase
 * mode, clears it from the layer. drawLayer previews this live before commitPathToLayer writes it
 * into the layer bitmap. createSnapshot records the step, and while hdSupported holds and the path
 * is simple it also stores a parcelable recipe under a random key in the history's operate cache.
 * strokePaint is shared by every drawing method, so each one resets any xfermode, mask filter,
 * style or colour it changes.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.MaskFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

import androidx.core.graphics.withClip
import androidx.core.graphics.withMatrix
import androidx.collection.MutableFloatList
import androidx.lifecycle.LifecycleOwner
import androidx.collection.mutableFloatListOf
import com.ralbenex.commont.utils.CanvasPool
import com.ralbenex.codeutils.AppContextHolder

import com.ralbenex.bodybeautify.controller.whitenfix.WhitenFixApplyOperate
import com.ralbenex.commont.render.data.SerializationPathData

import java.util.UUID

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.setFloat

class WhitenFixLayer(host: ZoomableImageView, lifecycle: LifecycleOwner) : BrushLayer(host,lifecycle) {
    /**
     * Read by drawLayer, drawContent and commitPathToLayer to choose between adding and removing
     * the effect, and also stored in the saved recipe.
     */
    @JvmField var erase = false
    /**
     * Serves both as the filter returned by createFilter and as the source of the colour and
     * intensity written into the recipe; changing it means cachedBitmap must be recomputed.
     */
    @JvmField val brushParams = TrimmingColorFilter(AppContextHolder.getApplication())
    /**
     * Starts true and is cleared only by reportHdSupport; once false, createSnapshot returns the
     * plain base action.
     */
    var hdSupported = true

    /**
     * The base image is drawn first and the layer over it. When erasing with a non-empty path, the
     * layer goes into an offscreen layer, so the CLEAR stroke makes only the layer transparent and
     * pk underneath stays visible.
     */
    override fun drawLayer(canvas: Canvas, matrix: Matrix, pk: Paintable?) {
        pk?.drawTransformed(canvas, matrix, null)

        layer?.let {
            if (erase) {
                if (path.isEmpty){
                    it.drawTransformed(canvas, matrix, null)
                }else{
                    canvas.withLayer(host.zoomState.viewRect, strokePaint) {
                        //画原始美颜层
                        it.drawTransformed(canvas, matrix, null)
                        // 画一个清除路径
                        strokePaint.xfermode = clearMode
                        drawClippedPath(path, strokePaint, canvas)
                        strokePaint.xfermode = null
                    }

                }
            } else {
                it.drawTransformed(canvas, matrix, null)
            }

        }

        // While erasing, the path outline and dot are drawn only if showDot is set.
        if (!erase || showDot) { drawContent(canvas) }
    }

    /**
     * Once the base has computed cachedBitmap, and only for a bitmap that is live and mutable,
     * every pixel is read out and written back. A 4000x3000 bitmap needs 12,000,000 ints (48 MB)
     * for this; an OutOfMemoryError is printed and otherwise ignored.
     */
    override suspend fun computeResultBitmap() {
        super.computeResultBitmap()
        val bitmap = cachedBitmap?.bitmap
        if (bitmap != null && !bitmap.isRecycled && bitmap.isMutable) {
            try {
                // 将像素原样写回位图
                val pixels = IntArray(bitmap.width * bitmap.height)
                bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The path is drawn in overlayColor, clipped to the view rect, and the colour is then set back
     * to white. The dot is a filled circle at the view centre whose diameter equals the stroke
     * width, so it previews the brush size.
     */
    override fun drawContent(canvas: Canvas) {
        if (!path.isEmpty) {
            strokePaint.color = overlayColor
            val bounds = host.zoomState.viewRect
            canvas.withClip(bounds) { drawPath(path, strokePaint) }
            strokePaint.color = Color.WHITE
        }
        if (showDot) {
            strokePaint.style = Paint.Style.FILL
            canvas.drawCircle(host.viewWidth / 2f, host.viewHeight / 2f, strokePaint.strokeWidth / 2f, strokePaint)
            strokePaint.style = Paint.Style.STROKE
        }
    }

    /**
     * Its pointBuffer is what createSnapshot serializes when the path is not complex.
     */
    val path: TrackingPath=TrackingPath()

    // The base's outline is this layer's tracking path ('override val path').
    override fun getOutlinePath(): Path = path



    val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    /**
     * Evaluated lazily and cast to MaskFilter at each use; it softens stroke edges in both preview
     * and commit.
     */
    val blurFilter = LazyValue(BlurConfig(2.toByte()), null)

    override suspend fun runOnBackground()  {
        super.runOnBackground()
    }

    override fun containsPoint(x: Float, y: Float): Boolean {
        return HitTest.containsPoint(host, x, y)
    }

    /**
     * A complex path never gets a recipe. Stroke width and the fixed 40 feather radius go through
     * mapRadius, so at a uniform scale of 2 a 30-px stroke is stored as 60.
     */
    override fun createSnapshot(): BitmapLayerAction {
       val action = super.createSnapshot()

       if(!hdSupported) return action

        val complexPath = path

        val matrix = matrix


        val serializationPath = if (complexPath.isComplex) null
        else complexPath.run {
            val pointBuffer = pointBuffer

            SerializationPathData(if (matrix.isIdentity) {
                // Inside apply, size is the new list's own size, 0, so the whole buffer is copied
                // into the empty list.
                MutableFloatList().apply { addAll(size, pointBuffer) }
            } else {
                val size = pointBuffer.size
                val floatArray = FloatArray(size)
                for (i in 0 until size) {
                    floatArray[i] = pointBuffer[i]
                }
                // Transforms the interleaved x,y pairs in place before they are stored.
                matrix.mapPoints(floatArray)
                mutableFloatListOf(*floatArray)
            }, complexPath.isClosed)
        }
        val key = if (serializationPath != null) {
            WhitenFixApplyOperate(
                serializationPath,
                brushParams.color,
                matrix.mapRadius(strokePaint.strokeWidth),
                brushParams.intensity,
                matrix.mapRadius(40f),
                erase
            )
        } else {
            null
        }
        val operateKey = saveOperateKey(key)

        logInline { arrayOf("getOperate", key, operateKey, serializationPath) }

        // No stored key (complex path or failed save) turns HD support off for this layer, and the
        // bitmap snapshot is returned.
        operateKey?: return action.also {
            reportHdSupport()
        }

        // 走操作配方的情况
        val operateAction = OperateLayerAction(action.key)
        operateAction.operateKey = operateKey
        return operateAction
    }

    /**
     * Null input returns null. Any Throwable from putParcelable is caught by runCatching, logged,
     * and also turned into null, so callers treat a failure exactly like having no recipe.
     */
    fun saveOperateKey(key: WhitenFixApplyOperate?): String? {
        key ?: return null
        val historyKey = runCatching result@{
            val operateKey = UUID.randomUUID().toString()
            this@WhitenFixLayer.history.operateCache().putParcelable(operateKey,key)
            return@result operateKey
        }
        historyKey.onFailure { error ->
            logInline { arrayOf("test_", "safeSave error", error) }
        }
        return historyKey.getOrElse { null }
    }

    /**
     * Returns null when pk1 is null, there is no layer, or pk is opaque. Otherwise the layer is
     * drawn, clipped to pk's bounds, onto pk's own bitmap, or onto a new copy when pk is not a
     * BitmapDrawProxy.
     */
    override fun mergeLayers(pk: Paintable, pk1: Paintable?): BitmapDrawProxy? {
        pk1 ?: return null
        val dst = layer?.takeIf { !pk.isOpaque() }?: return null
        val boundsRect = Rect()
        val inout = Canvas()
        pk.getBounds(boundsRect)
        // 输出
        val output =pk.run {
            // A BitmapDrawProxy is drawn into in place; anything else is first copied into a new
            // ARGB_8888 bitmap.
            if (this is BitmapDrawProxy){
                inout.setBitmap(bitmap)
                this
            }else{
                val bitmap = BitmapDrawUtils.createCanvasBitmap(width, height, Bitmap.Config.ARGB_8888, inout)
                // The new bitmap first receives pk, so the layer is composited on top of it.
                draw(inout,strokePaint);BitmapDrawProxy().apply {
                this.bitmap = bitmap
            }}
        }

        dst.drawRectClipped(inout, boundsRect, strokePaint)
        return output
    }

    override fun commitPathToLayer() {
        //绘制到图层上
        //为了只处理选中区域，绘制(包括擦除的情况)都只处理当前选中的区域
        logInline { arrayOf("test_", "onApply", erase, path.isEmpty) }

        if (erase) {
            // 直接在美颜层上，绘制选区的 清除
            val target = getLayer()?.bitmap?: return
            val layerCanvas = CanvasPool.obtain()
            layerCanvas.setBitmap(target)

            strokePaint.xfermode = clearMode
            //使用变换后的路径，将图层上选中的区域擦除
            val matrix = matrix
            layerCanvas.withMatrix(matrix) { drawClippedPath(path, strokePaint, layerCanvas) }

            strokePaint.xfermode = null

            CanvasPool.release(layerCanvas)
        } else {
            // Both the filtered result and the layer bitmap are required; if either is missing,
            // nothing is committed.
            val source = cachedBitmap?: return
            val textMask = getLayer()?.bitmap?: return
            // 拷贝一份 待编辑的 bitmap
            val textEditLayer = textMask.copy(Bitmap.Config.ARGB_8888, true)
            val layerCanvas = CanvasPool.obtain()
            textEditLayer?.let(layerCanvas::setBitmap)

            layerCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            //使用变换后的路径，绘制模糊的选区
            val matrix = matrix

            layerCanvas.withMatrix(matrix) {
                strokePaint.maskFilter = blurFilter.value as MaskFilter
                drawPath(path, strokePaint)
                strokePaint.maskFilter = null
            }
            // srcInXfermode composites the filtered source against the blurred mask that was just
            // drawn.
            strokePaint.xfermode = srcInXfermode
            source.draw(layerCanvas, strokePaint)
            strokePaint.xfermode = null
            CanvasPool.release(layerCanvas)
            //将编辑后的结果绘制回图层
            val temp = CanvasPool.obtain()
            // Drawing the result over the existing layer keeps earlier strokes.
            temp.setBitmap(textMask)
            textEditLayer?.also {
                temp.drawBitmap(it, 0F, 0F,strokePaint)
            }
            CanvasPool.release(temp)
        }
    }

    /**
     * The same colour returns early. Otherwise the old bitmap is detached and recycled only after
     * recomputation finishes.
     */
    suspend fun updateColor(newColor: Int) {
        logInline { arrayOf("test_", "rgba(${newColor shr 16 and 0xFF},${newColor shr 8 and 0XFF},${newColor and 0XFF},${newColor shr 24 and 0XFF})") }

        if(newColor == brushParams.color){ return }

        val pre = cachedBitmap

        brushParams.setColor(newColor)
        cachedBitmap = null
        job?.cancel(null)
        job = null
        computeResultBitmap()

        pre?.recycle()
    }

    /**
     * Logs only on the call that actually clears the flag.
     */
    fun reportHdSupport() {
        if (hdSupported) {
            hdSupported = false
            logInline(6) { arrayOf("test_", "supportHDWhitenFixOperate", false) }
        }
    }

    /**
     * Unlike updateColor, the intensity is stored in the field and also pushed to the filter with
     * setFloat at intensityLocation before recomputing.
     */
    suspend fun updateStrength(strength: Float) {
        logInline { arrayOf("test_", strength, brushParams.intensity) }

        if (strength==brushParams.intensity){
            return
        }
        val pre = cachedBitmap
        brushParams.intensity= strength
        brushParams.setFloat(brushParams.intensityLocation, strength)
        cachedBitmap = null
        job?.cancel(null)
        job = null
        computeResultBitmap()
        pre?.recycle()
    }

    /**
     * Every clipped-path draw in this layer is blurred. The mask filter is cleared afterwards
     * because the paint is shared with drawContent.
     */
    override fun drawClippedPath(path: Path, paint: Paint, canvas: Canvas) {
        paint.maskFilter = blurFilter.value as MaskFilter
        canvas.drawPath(path, paint)
        paint.maskFilter = null
    }
    override fun createFilter(): GPUImageFilter =brushParams
}
