package unnamed

import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Stand-in for the video edit screen's GL renderer (README, "Stand-ins"): it keeps the session the
 * player opens (the video's texture, size and rotation), the filter, the clear colour and the
 * listener chain that fits the video into the view, and on a device clears the surface and takes
 * each decoded frame; it draws no filter or crop. Under Robolectric no GL surface is ever created,
 * so only the session and listener parts run.
 */
class RenderState(private var filter: SurfaceFilter) : GLSurfaceView.Renderer {

    /** Fits the video into the view; tool panels put themselves ahead of the player in this chain. */
    interface Listener {
        fun fitViewport(viewport: Viewport, session: Session): Boolean
    }

    /** The decoded video the renderer draws: its texture, size and rotation. */
    class Session {
        private var textureId = 0
        private var surfaceTexture: SurfaceTexture? = null
        private var width = 0
        private var height = 0
        private var rotation = 0

        fun eglContext(): EGLContext? = EGL14.eglGetCurrentContext()
        fun setTextureId(id: Int) { textureId = id }
        fun setSurfaceTexture(texture: SurfaceTexture?) { surfaceTexture = texture }
        fun surfaceTexture(): SurfaceTexture? = surfaceTexture
        fun setWidth(value: Int) { width = value }
        fun setHeight(value: Int) { height = value }
        fun setRotation(value: Int) { rotation = value }
        fun width() = width
        fun height() = height
        fun rotation() = rotation
    }

    /** A scale applied to the content before it is fitted. */
    class Scale(private val x: Float, private val y: Float) {
        fun width() = x
        fun height() = y
    }

    /** Where the video lands in the view: content and view rectangles and the matrix between them. */
    class Viewport {
        private val matrix = Matrix()
        private val contentRect = RectF()
        private val viewRect = RectF()
        private var scale: Scale? = null
        private var surface: Any? = null

        fun matrix() = matrix
        fun contentRect() = contentRect
        fun viewRect() = viewRect
        fun scale() = scale
        fun setSurface(value: Any?) { surface = value }
        fun clear() {
            matrix.reset()
            scale = null
        }
    }

    @JvmField
    var listener: Listener? = null
    private var session = Session()
    private val viewport = Viewport()
    private val clearColor = floatArrayOf(0f, 0f, 0f)

    fun getFilter() = filter
    fun setFilter(value: SurfaceFilter) { filter = value }
    fun setListener(value: Listener?) { listener = value }
    fun renderer() = viewport

    fun setClearColor(red: Float, green: Float, blue: Float) {
        clearColor[0] = red
        clearColor[1] = green
        clearColor[2] = blue
    }

    /** A copy of the current session to change and commit. */
    fun beginSession(): Session = Session().also {
        it.setTextureId(0)
        it.setSurfaceTexture(session.surfaceTexture())
        it.setWidth(session.width())
        it.setHeight(session.height())
        it.setRotation(session.rotation())
    }

    fun commitSession(value: Session) {
        session = value
        viewport.contentRect().set(0f, 0f, value.width().toFloat(), value.height().toFloat())
        fit()
    }

    fun release() {
        session.surfaceTexture()?.release()
        session = Session()
    }

    private fun fit() {
        if (!viewport.viewRect().isEmpty) listener?.fitViewport(viewport, session)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        GLES20.glViewport(0, 0, width, height)
        viewport.viewRect().set(0f, 0f, width.toFloat(), height.toFloat())
        fit()
    }

    override fun onDrawFrame(gl: GL10?) {
        GLES20.glClearColor(clearColor[0], clearColor[1], clearColor[2], 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        session.surfaceTexture()?.updateTexImage()
    }

    companion object {
        /** An external texture for the decoder's frames, in the current GL context. */
        @JvmStatic
        fun createTexture(context: EGLContext?): Int {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0])
            return ids[0]
        }
    }
}

/** A filter's shaders (the stand-in renderer keeps it without drawing it). */
class SurfaceFilter(
    val vertexShader: String = "",
    val fragmentShader: String = "",
)
