package filter

import android.opengl.GLES11Ext
import android.opengl.GLES20
import java.nio.FloatBuffer
import jp.co.cyberagent.android.gpuimage.BitmapRenderer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * The camera preview's own filter (CameraRenderer's default): draws the camera's external OES
 * texture, which a SurfaceTexture fills, as it is.
 */
class CameraFilter : GPUImageFilter(NO_FILTER_VERTEX_SHADER, CAMERA_FRAGMENT_SHADER) {

    private var textureId: Int = -1

    @Volatile
    private var drawn: CompletableDeferred<Unit>? = null

    /**
     * Completes once this filter has drawn its next frame (on a renderer, after a render is asked);
     * where no GL context can be made (the host) nothing ever draws, so it is ready at once.
     */
    fun prepare(): Deferred<Unit> =
        if (!BitmapRenderer.glAvailable) CompletableDeferred(Unit) else CompletableDeferred<Unit>().also { synchronized(this) { drawn = it } }

    override fun onDraw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
        this.textureId = textureId
        super.onDraw(textureId, cubeBuffer, textureBuffer)
        synchronized(this) { drawn.also { drawn = null } }?.complete(Unit)
    }

    override fun onDrawArraysPre() {
        // The base binds the id as a 2D texture; the camera's texture is an external one.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
    }

    companion object {
        private const val CAMERA_FRAGMENT_SHADER = """#extension GL_OES_EGL_image_external : require
precision mediump float;
varying highp vec2 textureCoordinate;
uniform samplerExternalOES inputImageTexture;
void main() {
    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);
}"""
    }
}
