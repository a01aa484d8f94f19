/*
 * Serves as the GLSurfaceView renderer: it loads a source bitmap into native code and, on each
 * frame, draws either the plain image or the output of the sub-renderer that renderMode selects.
 * Setters called from the UI are forwarded to lazily created sub-renderers, and adjust changes are
 * either applied at once or queued until an adjust-mode draw. Nothing is drawn until initBitmap's
 * load callback sets ready. To export, requestResult must come before captureResult, which redraws
 * offscreen, reads back bitmapWidth by bitmapHeight pixels, flips them and hands the result to the
 * listener.
 */
package com.ralbenex.newphotofix.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.opengl.GLSurfaceView
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.utils.CanvasPool
import com.ralbenex.newphotofix.ui.PhotoFixGLView
import bitmaputils.GlBitmapHelper
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.annotation.AnnotationRetention

/**
 * 图片修复控制器
 */
class ImageFixRender(private val onGenerateBitmapListener: OnGenerateBitmapListener) : GLSurfaceView.Renderer {

    external fun glDraw(isToScreen: Int)
    external fun glInit()
    external fun glEGLInit()
    external fun glUnit()
    external fun glResize(width: Int, height: Int)
    external fun glLoadBitmap(bitmapData: ByteArray, bitmapWidth: Int, bitmapHeight: Int)
    external fun glGetCurrentContext()
    external fun glDestroyRender()
    external fun glpEGLDestroy()
    external fun glClearFBO()
    external fun glSwitchHDMode(isHDMode: Boolean)
    external fun glInitHD(width: Int, height: Int)
    external fun glUnInitHD()
    external fun glClearFilters()

    // --- 子控制器 ---
    private val adjustRenderLazy = lazy { AdjustRender() }
    /**
     * Each sub-renderer is built on first access through its getter. Kotlin's default lazy is
     * synchronized, so UI-thread and GL-thread access share one instance.
     */
    private val liquifyRenderLazy = lazy { LiquifyRender() }
    private val blurRenderLazy = lazy { BlurRender() }
    private val vignetteRenderLazy = lazy { VignetteRender() }

    val adjustRender get() = adjustRenderLazy.value
    val liquifyRender get() = liquifyRenderLazy.value
    val blurRender get() = blurRenderLazy.value
    val vignetteRender get() = vignetteRenderLazy.value

    // --- 渲染模式管理 ---
    @Retention(AnnotationRetention.SOURCE)
    annotation class RenderMode {
        /**
         * The annotation has source retention and the modes are plain Int constants, so renderMode
         * accepts any Int. A value outside 0 to 4 matches no branch in onDrawFrame, so nothing is
         * drawn.
         */
        companion object {
            const val MODE_DEFAULT = 0
            const val MODE_ADJUST = 1
            const val MODE_BLUR = 2
            const val MODE_VIGNETTE = 3
            const val MODE_LIQUIFY = 4
        }
    }

    var renderMode = RenderMode.MODE_DEFAULT
    var resultRequested = false   // 请求结果的开关，captureResult 用完即关
    /**
     * Set only inside initBitmap's load callback, and setSourceBitmap does not set it. Without
     * initBitmap, onDrawFrame never draws.
     */
    private var ready = false

    // 源图
    var bitmap: Bitmap? = null

    // 图片尺寸，读回结果时使用
    private var bitmapWidth = 1
    /**
     * Both start at 1, so a capture before any load reads a 1 by 1 region. initBitmap and
     * setSourceBitmap overwrite them.
     */
    private var bitmapHeight = 1

    init {
        System.loadLibrary("newphotofix")
    }

    fun initBitmap() {
        // With no bitmap set, returns before glInit, so neither native init nor ready happens.
        val bmp = bitmap ?: return
        glInit()

        LogUtils.log("initGL", "is Recycler ${bmp.isRecycled}")
        // Loads the stored bitmap as it is, whereas setSourceBitmap loads an ARGB_8888 copy.
        GlBitmapHelper.loadBitmap(bmp) { pixels, dw, dh ->
            glLoadBitmap(pixels, dw, dh)
            bitmapWidth = dw
            bitmapHeight = dh
            ready = true
        }
    }

    fun liquifyWith(glsvImagefix: PhotoFixGLView, width: Int, height: Int, stride: Float) {
        liquifyRender.liquifyInit(glsvImagefix, width, height, stride)
    }

    private fun flipVertically(bitmap: Bitmap): Bitmap {
        // Example: with height 100, the scale about y = 50 maps y = 10 to y = 90, so the top row
        // ends up at the bottom. The output is always ARGB_8888 at the input size.
        val flipped = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = CanvasPool.acquire()
        val matrix = Matrix().apply {
            postScale(1f, -1f, bitmap.width / 2f, bitmap.height / 2f)
        }
        canvas.setBitmap(flipped)
        canvas.drawBitmap(bitmap, matrix, null)
        CanvasPool.release(canvas)
        return flipped
    }


    // region --- 液化渲染链路 --------------------------------------------------------------------------------------
    fun clearLiquify(glsvImagefix: PhotoFixGLView) {
        // clearLiquify maps to liquifyRender.redo and finishLiquify maps to liquifyRender.undo.
        // The other liquify methods forward under similar names.
        liquifyRender.redo(glsvImagefix)
    }

    fun showLiquify(glsvImagefix: PhotoFixGLView, show: Boolean) {
        liquifyRender.showLines(glsvImagefix, show)
    }

    fun finishLiquify(glsvImagefix: PhotoFixGLView) {
        liquifyRender.undo(glsvImagefix)
    }

    fun pushUndo(glsvImagefix: PhotoFixGLView) {

        LogUtils.log("pushUndo", "PhotoFixGLView")
        liquifyRender.pushLiquify(glsvImagefix)
    }
    // endregion --------------------------------------------------------------------------------------

    fun requestGlRender(gl: GLSurfaceView) {
        gl.requestRender()
    }

    fun queueResetFilterStrength(gl: GLSurfaceView) {
        // queueEvent runs the reset on the GL thread without going through AdjustRender's own
        // queue. It does not wait for an adjust-mode draw and does not itself request a render.
        gl.queueEvent {
            adjustRender.glResetFilterStrength()
        }
    }

    fun resetLiquifyMask(glsvImagefix: PhotoFixGLView) {
        liquifyRender.queueRestore(glsvImagefix)
    }

    fun setLiquifyOrigin(glsvImagefix: PhotoFixGLView, origin: Int) {
        liquifyRender.setOriginOrNotAsync(glsvImagefix, origin)
    }

    fun queueRelease(gl: GLSurfaceView) {
        gl.queueEvent { glUnit() }
    }

    // region --- 调节渲染链路 --------------------------------------------------------------------------------------
    fun setSourceBitmap(newBitmap: Bitmap) {
        // The caller's bitmap is kept in the property, but the mutable ARGB_8888 copy below is
        // what gets loaded. From here on, the local name shadows the property.
        this.bitmap = newBitmap
        // 复制一份可变的 ARGB_8888 位图用于加载
        val bitmap = newBitmap.copy(Bitmap.Config.ARGB_8888, true)
        // The size is updated before loading starts, not inside the callback as initBitmap does
        // it.
        bitmapWidth = bitmap.width
        bitmapHeight = bitmap.height
        GlBitmapHelper.loadBitmap(bitmap) { pixels, dw, dh ->
            glLoadBitmap(pixels, dw, dh)
            // Sets the native size from the bitmap, while onSurfaceChanged sets it from the
            // surface size.
            glResize(bitmap.width, bitmap.height)
        }
    }

    fun setBlurSize(blurSize: Float) {
        blurRender.blurSize = blurSize
    }

    fun setFilterType(filterIndex: Int, onGLThread: Boolean) {
        adjustRender.addFilter(filterIndex, onGLThread)
    }

    fun setFilterStrength(newFilterStrength: Float, onGLThread: Boolean) {
        // Omitting type passes -1, so AdjustRender keeps its current filterType and only the
        // strength changes.
        adjustRender.setFilter(strength = newFilterStrength, onGLThread = onGLThread)
    }

    // 按当前或指定类型设强度
    fun setFilter(type: Int, newFilterStrength: Float, onGLThread: Boolean) {
        // type=-1 时用当前类型
        if (type == -1) {
            setFilterStrength(newFilterStrength, onGLThread)
            return
        }
        adjustRender.setFilter(type, newFilterStrength, onGLThread)
    }

    fun setFilters(
        typeIndexes: IntArray,
        strengths: FloatArray,
        onGLThread: Boolean,
        block: Runnable? = null
    ) = adjustRender.setFilters(typeIndexes, strengths, onGLThread, block)

    fun setHSLAllParameters(colorMode: Int, tint: Float, strength: Float, brightness: Float, onGlThread: Boolean) {
        // brightness is passed on as AdjustRender's lightness argument.
        adjustRender.setHSLAllParameters(colorMode, tint, strength, brightness, onGlThread)
    }

    fun setHSLMainParameters(colorMode: Int, modificationMode: Int, strength: Float, onGlThread: Boolean) {
        adjustRender.setHSLMainParameters(colorMode, modificationMode, strength,onGlThread)
    }

    fun setHSLMode(newMode: Int, onGlThread: Boolean) {
        adjustRender.setHSLMode(newMode,onGlThread)
    }
    // endregion --------------------------------------------------------------------------------------

    override fun onDrawFrame(gl: GL10?) {
        // Until the first initBitmap load completes, every frame draws nothing.
        if (!ready) return

        when (renderMode) {
            RenderMode.MODE_DEFAULT -> {
                glDraw(1)
            }

            RenderMode.MODE_ADJUST -> {
                adjustRender.drawWithPending {                // 先处理排队的任务
                    glDraw(1)
                }
            }

            RenderMode.MODE_BLUR -> blurRender.drawBlur()
            RenderMode.MODE_VIGNETTE -> vignetteRender.draw(1)
            RenderMode.MODE_LIQUIFY -> liquifyRender.drawLiquify(1)
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        glResize(width, height)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        glGetCurrentContext()
    }

    // region --- 暗角渲染链路 --------------------------------------------------------------------------------------
    fun setVignette(
        radius: Float = 0f,
        feather: Float = 0f,
        roundness: Float = 0f,
        cx: Float = 0.5f,
        cy: Float = 0.5f,
        start: Float = 0f,
        end: Float = 1.0f,
    ) {
        // Defaults are forwarded by name. A call with no arguments passes 0f for radius, feather,
        // roundness and start, 0.5f for cx and cy, and 1.0f for end.
        vignetteRender.setParams(
            radius = radius,
            feather = feather,
            roundness = roundness,
            cx = cx,
            cy = cy,
            start = start,
            end = end,
        )
    }
    // endregion --------------------------------------------------------------------------------------

    // region --- 液化笔触 --------------------------------------------------------------------------------------
    fun setLiquifyStroke(
        glsvImagefix: PhotoFixGLView,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        w: Float,
        frameTime: Float,
        radius: Float,
        intensity: Float,
    ) {
        liquifyRender.forward(glsvImagefix, startX, startY, endX, endY, w, frameTime, radius, intensity)
    }

    // endregion --------------------------------------------------------------------------------------

    // 按当前 renderMode 离屏绘制一帧，读回像素并上下翻转后回调；
    // 未调用 requestResult() 时直接回调失败

    fun requestResult() {
        // Arms a single capture, which captureResult clears before drawing.
        resultRequested = true
    }

    fun captureResult() {
        LogUtils.log("getRealGLResult", "getRealGLResult")
        if (!resultRequested) {
            onGenerateBitmapListener.onBitmapError()
            return
        }

        // Cleared before drawing, so a capture that fails on readback still needs a new
        // requestResult.
        resultRequested = false

        when (renderMode) {
            RenderMode.MODE_DEFAULT -> glDraw(0)
            // Queued adjust changes are applied first, so the capture includes them.
            RenderMode.MODE_ADJUST -> adjustRender.drawWithPending { glDraw(0) }
            RenderMode.MODE_BLUR -> blurRender.drawBlur(0)
            RenderMode.MODE_VIGNETTE -> vignetteRender.draw(0)
            RenderMode.MODE_LIQUIFY -> liquifyRender.drawLiquify(0)
        }

        // Reads bitmapWidth by bitmapHeight from origin 0,0, whatever surface size
        // onSurfaceChanged set. A null read skips the flip.
        val result = GlBitmapHelper.readPixels(0, 0, bitmapWidth, bitmapHeight)?.let {
            flipVertically(it)
        }
        if (result != null) onGenerateBitmapListener.onBitmapReady(result) else onGenerateBitmapListener.onBitmapError()
    }

    /**
     * Each captureResult call invokes exactly one of these. onBitmapReady is called only when the
     * read and flip yield a bitmap.
     */
    interface OnGenerateBitmapListener {
        fun onBitmapReady(bitmap: Bitmap)
        fun onBitmapError()
    }
}
