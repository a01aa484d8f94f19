/*
 * Shows a bitmap through native GL routines and layers filters, blur, vignette and liquify warps
 * on it, and can read the result back as a bitmap. Callers either set public fields and one-shot
 * flags that onDrawFrame uses on its next run, or call the Async wrappers, which queue native
 * calls onto the GL thread. onSurfaceCreated sets up native state and uploads the source image,
 * and onSurfaceChanged resizes. Each frame runs at most one draw mode, picked by priority, then
 * may capture a snapshot and notify the listener.
 */
package com.ralbenex.photofix.render

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLException
import android.opengl.GLSurfaceView
import java.nio.ByteBuffer
import java.nio.IntBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import unnamed.LogUtils

class ImageFixRender(image: Bitmap) : GLSurfaceView.Renderer {

    /**
     * Every callback here runs on the GL thread, either from onDrawFrame or from a queued event.
     */
    interface RenderCallback {
        fun onStart()
        fun onSnapshot(bitmap: Bitmap)
        fun onSnapshotFailed()
        fun onFrameEnd()
    }

    val sourceBitmap: Bitmap = image

    /**
     * Only uploadBitmap sets these, not onSurfaceChanged, so snapshots read an area the size of
     * the last uploaded image.
     */
    var width: Int = 0
    var height: Int = 0

    var snapshot: Bitmap? = null

    var listener: RenderCallback? = null

    var liquifyEnabled: Boolean = false

    // ── Filter state ──
    var filterType: Int = 0
        set(value) {
            // A change is flagged only when the value differs, so setting the same type twice adds
            // the filter once, on the next frame.
            if (field != value) {
                filterDirty = true
                field = value
            }
        }
    private var filterDirty: Boolean = false
    /**
     * The pending flags are one-shot: onDrawFrame clears each one after it draws that mode.
     */
    var filterApplyPending: Boolean = false
    var drawFilterType: Int = 0
    var drawFilterStrength: Float = 0f

    // ── Blur state ──
    var blurPending: Boolean = false
    var blurSize: Float = 5f

    // ── Vignette state ──
    var vignetteEnabled: Boolean = false
    /**
     * While vignetteEnabled is set, these are passed to glDrawVignette on every frame; the centre
     * defaults to 0.5, 0.5.
     */
    var vignetteR: Float = 0f
    var vignetteG: Float = 0f
    var vignetteB: Float = 0f
    var vignetteX: Float = 0.5f
    var vignetteY: Float = 0.5f
    var vignetteStart: Float = 0f
    var vignetteEnd: Float = 1f

    // ── Pending image upload ──
    var pendingBitmap: Bitmap? = null

    // ── Snapshot ──
    var snapshotPending: Boolean = false

    var resetFilterPending: Boolean = false

    /**
     * This clears only the three modes that rank above liquify in onDrawFrame, so the next frame
     * falls through to liquify, a reset or a plain draw; pendingBitmap and snapshotPending are
     * left as they are.
     */
    fun resetPendingState() {
        filterApplyPending = false
        blurPending = false
        vignetteEnabled = false
    }

    fun uploadBitmapAsync(view: GLSurfaceView, bitmap: Bitmap) {
        view.queueEvent { uploadBitmap(bitmap) }
    }

    /**
     * This resizes to the bitmap before uploading and drawing, so the read-back covers the whole
     * image. width and height stay at the bitmap's size afterwards, and onComplete gets null if
     * the read fails.
     */
    fun renderBitmapAsync(view: GLSurfaceView, bitmap: Bitmap, onComplete: (Bitmap?) -> Unit) {
        view.queueEvent {
            glResize(bitmap.width, bitmap.height)
            uploadBitmap(bitmap)
            glDraw()
            val result = readPixels(0, 0, bitmap.width, bitmap.height)
            onComplete(result)
        }
    }

    /**
     * Reads whatever is in the framebuffer now, with no new draw first.
     */
    fun snapshotAsync(view: GLSurfaceView) {
        view.queueEvent {
            val bitmap = readPixels(0, 0, width, height)
            snapshot = bitmap
            if (bitmap != null) {
                listener?.onSnapshot(bitmap)
                glResetFilterStrength()
            } else {
                listener?.onSnapshotFailed()
            }
        }
    }

    fun liquifyOriginOrNotAsync(view: GLSurfaceView, origin: Int) {
        view.queueEvent { glLiquifyOriginOrNot(origin) }
    }

    fun liquifyInitAsync(view: GLSurfaceView, width: Int, height: Int, stride: Int) {
        view.queueEvent { glLiquifyInit(width, height, stride) }
    }

    fun liquifyPushLiquifyAsync(view: GLSurfaceView) {
        view.queueEvent { glLiquifyPushLiquify() }
    }

    fun liquifyRedoAsync(view: GLSurfaceView) {
        view.queueEvent { glLiquifyRedo() }
    }

    fun liquifyUndoAsync(view: GLSurfaceView) {
        view.queueEvent { glLiquifyUndo() }
    }

    fun liquifyRestoreAsync(view: GLSurfaceView) {
        view.queueEvent { glLiquifyRestore() }
    }

    fun resizeAsync(view: GLSurfaceView, width: Int, height: Int) {
        view.queueEvent { glResize(width, height) }
    }

    fun clearFiltersAsync(view: GLSurfaceView) {
        view.queueEvent { glClearFilters() }
    }

    fun forwardAsync(
        view: GLSurfaceView,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        w: Float,
        h: Float,
        radius: Float,
        intensity: Float,
    ) {
        view.queueEvent { glForward(startX, startY, endX, endY, w, h, radius, intensity) }
    }

    /**
     * This calls native code directly on the caller's thread, not through queueEvent; the native
     * side returns 1 for true.
     */
    fun canRedo(): Boolean = glLiquifyCanRedo() == 1

    fun canUndo(): Boolean = glLiquifyCanUndo() == 1

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // glInit must come first, because uploadBitmap hands the pixels to native state through
        // glLoadBitmap.
        glInit()
        uploadBitmap(sourceBitmap)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        glResize(width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        LogUtils.log("render", "onDrawFrame")
        // The filter is added before drawing, so it takes effect in this same frame at its default
        // strength.
        if (filterDirty) {
            filterDirty = false
            applyFilter()
        }
        when {
            filterApplyPending -> {
                // A pending image is uploaded before the draw, so the effect applies to the new
                // pixels. It is then cleared so it is uploaded only once.
                pendingBitmap?.let { uploadBitmap(it) }
                pendingBitmap = null
                filterApplyPending = false
                glDrawFilter(drawFilterType, drawFilterStrength)
            }

            blurPending -> {
                pendingBitmap?.let { uploadBitmap(it) }
                pendingBitmap = null
                blurPending = false
                glDrawBlur(blurSize)
            }

            vignetteEnabled -> {
                glDrawVignette(vignetteR, vignetteG, vignetteB, vignetteX, vignetteY, vignetteStart, vignetteEnd)
            }

            liquifyEnabled -> {
                glDrawLiquify()
            }

            resetFilterPending -> {
                resetFilterPending = false
                glResetFilterStrength()
                glDraw()
            }

            else -> {
                glDraw()
            }
        }

        // This runs after the draw, so the snapshot holds this frame.
        if (snapshotPending) {
            snapshotPending = false
            val bitmap = readPixels(0, 0, width, height)
            snapshot = bitmap
            if (bitmap != null) {
                listener?.onSnapshot(bitmap)
                LogUtils.log("render", "ready glResetFilterStrength")
                glResetFilterStrength()
            } else {
                listener?.onSnapshotFailed()
            }
        }

        listener?.onFrameEnd()
    }

    fun uploadBitmap(bitmap: Bitmap) {
        if (!bitmap.isRecycled) {
            // Copies byteCount bytes in the bitmap's own pixel layout; an ARGB_8888 image of
            // 100×50 gives 20000 bytes. A recycled bitmap is skipped, and width and height stay
            // unchanged.
            val buffer = ByteBuffer.allocate(bitmap.byteCount)
            bitmap.copyPixelsToBuffer(buffer)
            val bytes = buffer.array()
            width = bitmap.width
            height = bitmap.height
            glLoadBitmap(bytes, width, height)
        }
    }

    /** Filter types 1, 2 and 3 start at full strength, all others at zero. */
    fun defaultStrength(type: Int): Float {
        return if (type == 1 || type == 2 || type == 3) 1.0f else 0.0f
    }

    fun applyFilter() {
        val type = filterType
        glAddFilter(type, defaultStrength(type))
    }

    /** Reads the framebuffer into a bitmap, flipping it vertically and swapping red and blue. */
    fun readPixels(x: Int, y: Int, w: Int, h: Int): Bitmap? {
        val data = IntArray(w * h)
        val rotated = IntArray(w * h)
        val buffer = IntBuffer.wrap(data)
        buffer.position(0)
        try {
            // GL rows start at the bottom, so source row 0 goes to the last destination row; with
            // h = 4, row 0 goes to row 3.
            GLES20.glReadPixels(x, y, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
            for (row in 0 until h) {
                val srcOffset = row * w
                val dstOffset = (h - row - 1) * w
                for (col in 0 until w) {
                    val pixel = data[srcOffset + col]
                    // The mask -0xff0100 keeps the alpha and green bytes, and the two shifts swap
                    // the low and third bytes. For example, 0x80112233 becomes 0x80332211.
                    rotated[col + dstOffset] = (pixel and -0xff0100) or
                            ((pixel shl 16) and 0xFF0000) or
                            ((pixel shr 16) and 0xFF)
                }
            }
        } catch (_: GLException) {
            // Callers treat null as a failed capture, for example by calling onSnapshotFailed.
            return null
        }
        val bitmap = Bitmap.createBitmap(rotated, w, h, Bitmap.Config.ARGB_8888)
        // The result is a mutable copy; the intermediate bitmap is recycled at once.
        val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        bitmap.recycle()
        return copy
    }

    /**
     * These native calls do GL work, so they are made from renderer callbacks or through
     * queueEvent.
     */
    external fun glInit()

    external fun glUnit()

    external fun glLoadBitmap(data: ByteArray, width: Int, height: Int)

    external fun glResize(width: Int, height: Int)

    external fun glDraw()

    external fun glFilter(typeIndex: Int, strength: Float)

    external fun glDrawFilter(typeIndex: Int, strength: Float)

    external fun glDrawBlur(blurSize: Float)

    external fun glDrawVignette(r: Float, g: Float, b: Float, cx: Float, cy: Float, start: Float, end: Float)

    external fun glDrawLiquify()

    external fun glAddFilter(typeIndex: Int, strength: Float)

    external fun glClearFilters()

    external fun glResetFilterStrength()

    external fun glLiquifyOriginOrNot(origin: Int)

    external fun glLiquifyInit(width: Int, height: Int, stride: Int)

    external fun glLiquifyPushLiquify()

    external fun glLiquifyUndo()

    external fun glLiquifyRedo()

    external fun glLiquifyCanUndo(): Int

    external fun glLiquifyCanRedo(): Int

    external fun glLiquifyRestore()

    external fun glForward(startX: Float, startY: Float, endX: Float, endY: Float, w: Float, h: Float, radius: Float, intensity: Float)
}
