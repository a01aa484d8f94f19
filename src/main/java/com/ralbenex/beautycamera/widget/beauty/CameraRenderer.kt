/*
 * Feeds CameraX preview frames through a GPUImage filter drawn on a GLSurfaceView, and can
 * snapshot the drawn result. When CameraX asks for a surface, onSurfaceRequested queues
 * setupSurface onto the draw queue. setupSurface wraps an external OES texture in a
 * SurfaceTexture, hands its Surface to the camera and records the frame size. Crop and rotation
 * reported by CameraX are turned by adjustImageScaling into a center-crop cubeMatrix plus its
 * inverse. The camera callbacks change that state only inside runOnDraw tasks, so each queued task
 * is followed by requestRender to make a draw pass run it.
 */
package com.ralbenex.beautycamera.widget.beauty

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20.GL_CLAMP_TO_EDGE
import android.opengl.GLES20.GL_LINEAR
import android.opengl.GLES20.GL_TEXTURE_MAG_FILTER
import android.opengl.GLES20.GL_TEXTURE_MIN_FILTER
import android.opengl.GLES20.GL_TEXTURE_WRAP_S
import android.opengl.GLES20.GL_TEXTURE_WRAP_T
import android.opengl.GLES20.glBindTexture
import android.opengl.GLES20.glGenTextures
import android.opengl.GLES20.glTexParameterf
import android.opengl.GLSurfaceView
import android.view.Surface
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import com.ralbenex.codeutils.LogUtils
import jp.co.cyberagent.android.gpuimage.GPUImageMatrixRenderer
import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary
import jp.co.cyberagent.android.gpuimage.deleteImageOnGL
import jp.co.cyberagent.android.gpuimage.glTextureId
import jp.co.cyberagent.android.gpuimage.imageHeight
import jp.co.cyberagent.android.gpuimage.imageWidth
import jp.co.cyberagent.android.gpuimage.outputHeight
import jp.co.cyberagent.android.gpuimage.outputWidth
import jp.co.cyberagent.android.gpuimage.setImageSize
import jp.co.cyberagent.android.gpuimage.surfaceTexture
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlin.math.roundToInt
import filter.CameraFilter
import java.util.concurrent.Executor
import javax.microedition.khronos.opengles.GL10

class CameraRenderer(
    private val glSurfaceView: GLSurfaceView,
    filter: GPUImageFilter = CameraFilter()
) :
    GPUImageMatrixRenderer(filter, Matrix()), Preview.SurfaceProvider {



    /**
     * The request whose surface is current; when a newer request arrives, setupSurface declines
     * this one before replacing it.
     */
    var surfaceRequest: SurfaceRequest? = null
        private set

    /**
     * With the default -1 a new external OES texture is generated with linear filtering and edge
     * clamping; any other value is taken as an existing texture id, which is only bound and
     * returned unchanged.
     */
    fun createOrBindTexture(type: Int = -1): Int {
        val array = IntArray(1)
        if (type == -1) {
            glGenTextures(1, array, 0)
            glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, array[0])
            glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR.toFloat())
            glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_LINEAR.toFloat())
            glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE.toFloat())
            glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE.toFloat())
        } else {
            glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, type)
            array[0] = type
        }
        return array[0]
    }

    fun releaseSurfaceTexture() {
        surfaceTexture?.release()
        surfaceTexture = null
        deleteImageOnGL()
    }



    /**
     * Written only from the transformation listener's draw task; stays empty with rotation 0 until
     * CameraX reports transformation info.
     */
    private val cropRect = Rect()
    private var rotationDegrees = 0


    /**
     * Refreshed by each custom adjustImageScaling pass; Matrix.invert leaves it untouched when
     * cubeMatrix cannot be inverted.
     */
    val inverseMatrix = Matrix()

    /**
     * Captures the content of the canvas at the end of the next render.
     */
    suspend fun capture(): Bitmap? {
        if (imageWidth <= 0 || imageHeight <= 0) return null
        // Resumed exactly once on every path inside the draw-end task; if no further draw pass
        // happens, the caller stays suspended.
        return suspendCoroutine { continuation ->
            runOnDrawEnd {
                val bound = RectF(0f, 0f, imageWidth.toFloat(), imageHeight.toFloat())
                // With no cubeMatrix the bound stays the raw image size.
                cubeMatrix?.mapRect(bound)
                LogUtils.log("test_", imageWidth,imageHeight, bound)
                if (bound.isEmpty) {
                    continuation.resume(null)
                    return@runOnDrawEnd
                }


                var w: Float = bound.width()
                var h: Float = bound.height()

                // A negative left or top means the mapped image spills past the output on both
                // sides, so twice the overflow is trimmed. Example: 1440 wide with left -180 gives
                // 1440 - 360 = 1080.
                if (bound.left < 0) {
                    w += bound.left * 2
                }

                if (bound.top < 0) {
                    h += bound.top * 2
                }

                LogUtils.log("test_",w,h)

                val width = w.roundToInt()
                val height = h.roundToInt()
                if (width <= 0 || height <= 0) {
                    continuation.resume(null)
                    return@runOnDrawEnd
                }
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // Runs inside the draw-end task, so the bitmap is handed over after the frame has
                // been drawn.
                GPUImageNativeLibrary.adjustBitmap(bitmap)
                continuation.resume(bitmap)
            }
        }
    }

    override fun adjustImageScaling() {
        // Without a cubeMatrix the base scaling is used and inverseMatrix is not updated.
        val m = cubeMatrix ?: run {
            super.adjustImageScaling()
            return
        }

        val crop = RectF(cropRect)
        val rotate = rotationDegrees
        val dest = RectF(0f, 0f, outputWidth.toFloat(), outputHeight.toFloat())
        // The reset and rotation only serve to find the rotated crop's bounds; setRectToRect then
        // overwrites the matrix.
        m.reset()
        m.postRotate(rotate.toFloat())
        m.mapRect(crop)
        m.setRectToRect(crop, dest, Matrix.ScaleToFit.CENTER)
        // dest becomes the crop fitted inside the output. Example: a 640x480 crop rotated 90
        // becomes 480x640; for a 1080x1920 output it fits as 1080x1440.
        m.mapRect(dest, crop)
        // Scale CENTER_CROP
        val scale = max(outputWidth / dest.width(), outputHeight / dest.height())
        // Scaling by the larger ratio makes the fitted rect cover the output. In the example the
        // scale is max(1, 1.333), giving 1440x1920 centered, which overflows by 180 on each side.
        m.postScale(scale, scale, outputWidth / 2f, outputHeight / 2f)
        // Applies the rotation to the source before the fit and scale, so image coordinates are
        // mapped straight into output space.
        m.preRotate(rotate.toFloat())

        m.invert(inverseMatrix)
        super.adjustImageScaling()
    }



    /**
     * Suspends until the next draw pass runs.
     */
    suspend fun awaitDraw() {
        // The coroutine resumes from inside the queued draw task, so it waits for a draw pass to
        // run.
        suspendCoroutine<Unit> { continuation ->
            runOnDraw {
                continuation.resume(Unit)
            }
        }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        super.onSurfaceChanged(gl, width, height)
    }

    /**
     * Implements [Preview.SurfaceProvider.onSurfaceRequested].
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {

        LogUtils.log("test_", request)
        // Decline the request if the view is not attached to a window.
        if (!glSurfaceView.isAttachedToWindow) {

            // The view must be attached to a window, otherwise the request is declined at once.
            request.willNotProvideSurface()
            return
        }

        runOnDraw {
            setupSurface(request)
        }
        // Forces a draw pass so the queued setupSurface runs.
        glSurfaceView.requestRender()
    }

    private fun setupSurface(request: SurfaceRequest) {
        // Guaranteed to be called on GL thread
        releaseSurfaceTexture()
        // Declines the previous request before replacing it.
        surfaceRequest?.willNotProvideSurface()
        surfaceRequest = request

        // Setup OpenGL states
        glTextureId = createOrBindTexture(glTextureId)

        // Create the output Surface.
        val surfaceTexture = SurfaceTexture(glTextureId)
        // The SurfaceTexture's buffer size and the renderer's image size both follow the
        // resolution that CameraX requested.
        val resolution = request.resolution
        surfaceTexture.setDefaultBufferSize(resolution.width, resolution.height)
        val surface = Surface(surfaceTexture)

        // Keep the frame size for later scaling.
        this.setImageSize(resolution.width, resolution.height)

        // Listen to any change of transformation and update the renderer accordingly.
        request.setTransformationInfoListener(executor) { transformationInfo ->
            LogUtils.log("test_", transformationInfo)
            // Crop and rotation are applied together on the draw queue, and the cubeMatrix is then
            // rebuilt from them.
            runOnDraw {
                cropRect.set(transformationInfo.cropRect)
                rotationDegrees = transformationInfo.rotationDegrees
                adjustImageScaling()
            }
            glSurfaceView.requestRender()
        }
        this.surfaceTexture = surfaceTexture
        // Provide the surface to the camera
        request.provideSurface(surface, executor) {
            // Release the surface once the camera reports a result for it.
            if (request === surfaceRequest) {
                // Only the current request releases its texture here; for a replaced request,
                // setupSurface has already released it.
                runOnDraw {
                    // The field is cleared only if no newer setup has replaced it in the meantime.
                    if (this.surfaceTexture === surfaceTexture) {
                        this.surfaceTexture = null
                    }
                    surfaceTexture.release()
                }
                glSurfaceView.requestRender()
            }
            surface.release()
        }
        // Each pending callback is claimed by this surface alone and runs at most once, on its
        // first available frame.
        var cb: (() -> Unit)? = pendingCallback
        pendingCallback = null
        surfaceTexture.setOnFrameAvailableListener {
            glSurfaceView.requestRender()
            cb?.let {
                it()
                cb = null
            }
        }
    }

    private var pendingCallback: (() -> Unit)? = null

    /**
     * Runs [callback] once on the first frame of the next provided surface.
     */
    fun doOnNextFrame(callback: () -> Unit) {
        // Replaces any earlier pending callback; it is picked up only by the next setupSurface
        // call.
        pendingCallback = callback
    }

    var flag: Int = 0

    // The camera frame's size (the served renderer's getFrameWidth/Height give the output's).
    val frameHeight: Int
        @JvmName("getCameraFrameHeight") get() = imageHeight

    val frameWidth: Int
        @JvmName("getCameraFrameWidth") get() = imageWidth

    /**
     * Runs each task directly on the calling thread, so CameraX listeners run on whatever thread
     * CameraX calls them from.
     */
    val executor: Executor by lazy {
        Executor { it?.run() }
    }
}
