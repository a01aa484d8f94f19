package unnamed

import android.graphics.Bitmap
import android.graphics.Paint

/**
 * The face-warp engine host FaceWarpRenderer makes (the
 * renderer's calls only, updateFaces, close and its render step): it holds the draw strategy,
 * which asks the warp cache's engine (the FaceWarpEngine stand-in) for its meshes.
 */
interface WarpEngine {
    fun updateFaces(width: Int, height: Int, faces: List<FaceContourPoints>, generation: Int)

    fun render(bitmap: Bitmap, faces: ArrayList<*>, config: ByteBuffer2, allocator: BitmapAllocator, paint: Paint): Bitmap

    fun lastMesh(): FrameMesh?

    fun close()
}

/**
 * Holds the draw strategy over the warp cache and closes it with the renderer. The render step that
 * would read the faces handed to updateFaces is not in this version's files, so they are kept
 * nowhere. [session], the renderer's session holder, is read by nothing here.
 */
class DefaultWarpEngine(session: Any?) : WarpEngine {
    val strategy = FaceWarpRenderStrategy(FaceWarpCache(FaceWarpEngine()))

    override fun updateFaces(width: Int, height: Int, faces: List<FaceContourPoints>, generation: Int) {
    }

    // The render step (FaceWarpRenderer.refresh): the photo drawn through the strategy's mesh.
    override fun render(bitmap: Bitmap, faces: ArrayList<*>, config: ByteBuffer2, allocator: BitmapAllocator, paint: Paint): Bitmap =
        strategy.render(bitmap, faces as ArrayList<Any?>, config, allocator, paint)

    override fun lastMesh(): FrameMesh? = strategy.lastMesh

    override fun close() {
        strategy.close()
    }
}
