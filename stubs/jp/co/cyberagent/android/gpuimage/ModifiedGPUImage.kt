// Stand-in (stubs/): members of the app's modified GPUImage that the served
// jp.co.cyberagent.android:gpuimage 2.1.0 keeps private or lacks, written over the served classes.
// OffScreenGLSurface and OffScreenGLSurfaceHelper call them on the GL thread; the renderer's fields,
// its draw queues and its own scaling are what the camera's GPUImageMatrixRenderer and
// CameraRenderer read and set (the modified GPUImage has them protected).
package jp.co.cyberagent.android.gpuimage

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import java.nio.FloatBuffer
import java.util.Collections
import java.util.Queue
import java.util.WeakHashMap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterAccess
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

private fun field(name: String) =
    GPUImageRenderer::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The renderer's current filter (a private field in the served renderer). */
val GPUImageRenderer.filter: GPUImageFilter
    get() = field("filter").get(this) as GPUImageFilter

/** Deletes the image texture now (the served deleteImage queues the same for the next frame). */
fun GPUImageRenderer.deleteImageOnGL() {
    val textureId = field("glTextureId")
    val id = textureId.getInt(this)
    if (id != -1) {
        GLES20.glDeleteTextures(1, intArrayOf(id), 0)
        textureId.setInt(this, -1)
    }
}

/** Destroys the filter's GL program now. */
fun GPUImageRenderer.deleteFilterOnGL() {
    filter.destroy()
}

/** Initialises the filter's GL program now, before the first frame. */
fun GPUImageRenderer.prepareOnGL() {
    filter.ifNeedInit()
}

private fun GPUImageRenderer.intField(name: String) = field(name).getInt(this)

private fun GPUImageRenderer.setIntField(name: String, value: Int) = field(name).setInt(this, value)

/** The frame's size, as the camera gives it (setImageSize) or an image was set. */
var GPUImageRenderer.imageWidth: Int
    get() = intField("imageWidth")
    set(value) = setIntField("imageWidth", value)

var GPUImageRenderer.imageHeight: Int
    get() = intField("imageHeight")
    set(value) = setIntField("imageHeight", value)

/** The surface's size (onSurfaceChanged). */
val GPUImageRenderer.outputWidth: Int
    get() = intField("outputWidth")

val GPUImageRenderer.outputHeight: Int
    get() = intField("outputHeight")

/** The texture the renderer draws from (-1: none). */
var GPUImageRenderer.glTextureId: Int
    get() = intField("glTextureId")
    set(value) = setIntField("glTextureId", value)

/** The camera's SurfaceTexture, updated after each frame is drawn. */
var GPUImageRenderer.surfaceTexture: SurfaceTexture?
    get() = field("surfaceTexture").get(this) as SurfaceTexture?
    set(value) = field("surfaceTexture").set(this, value)

val GPUImageRenderer.glCubeBuffer: FloatBuffer
    get() = field("glCubeBuffer").get(this) as FloatBuffer

val GPUImageRenderer.glTextureBuffer: FloatBuffer
    get() = field("glTextureBuffer").get(this) as FloatBuffer

/** The tasks run before the next frame draws (the renderer's runOnDraw adds to it). */
@Suppress("UNCHECKED_CAST")
val GPUImageRenderer.runOnDraw: Queue<Runnable>
    get() = field("runOnDraw").get(this) as Queue<Runnable>

/** The tasks run after the next frame has drawn (runOnDrawEnd adds to it). */
@Suppress("UNCHECKED_CAST")
val GPUImageRenderer.runOnDrawEnd: Queue<Runnable>
    get() = field("runOnDrawEnd").get(this) as Queue<Runnable>

private fun method(name: String, vararg types: Class<*>) =
    GPUImageRenderer::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

/** Runs and empties a queue of draw tasks (the served renderer's own runAll). */
fun GPUImageRenderer.runAll(queue: Queue<Runnable>) {
    method("runAll", Queue::class.java).invoke(this, queue)
}

/** The served renderer's own scaling of the image into the output (its rotation, flips and scale type). */
fun GPUImageRenderer.adjustBaseImageScaling() {
    method("adjustImageScaling").invoke(this)
}

/** Keeps the frame's size (the camera's resolution) for the next scaling. */
fun GPUImageRenderer.setImageSize(width: Int, height: Int) {
    imageWidth = width
    imageHeight = height
}

/** Hands the frame's size to a filter that asks for it. */
fun GPUImageRenderer.notifyInputSizeChange() {
    (filter as? OnInputSizeChangeListener)?.onInputSizeChanged(imageWidth, imageHeight)
}

private val clearColorGroups = Collections.newSetFromMap(WeakHashMap<GPUImageFilterGroup, Boolean>())

/**
 * Clears the group's first frame buffer to its clear colour (transparent) before each draw, so a
 * first filter drawn through a quad smaller than the buffer leaves nothing of the frame before.
 * The served group binds that buffer and sets the colour before its first filter runs its queued
 * tasks, so a task queued there clears; it queues the next one through the group's own queue.
 */
fun GPUImageFilterGroup.enableClearColor() {
    if (!synchronized(clearColorGroups) { clearColorGroups.add(this) }) return
    val group = this
    lateinit var queueClear: Runnable
    val clear = Runnable {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        GPUImageFilterAccess.runOnDraw(group, queueClear)
    }
    queueClear = Runnable { group.mergedFilters.firstOrNull()?.let { GPUImageFilterAccess.runOnDraw(it, clear) } }
    GPUImageFilterAccess.runOnDraw(group, queueClear)
}

/** Adds the group's merged filters to the list (the modified group's form of getMergedFilters). */
fun GPUImageFilterGroup.getMergedFilters(out: MutableList<GPUImageFilter>) {
    out.addAll(mergedFilters)
}
