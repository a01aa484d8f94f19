package unnamed

/**
 * The face-warp engine host FaceWarpRenderer makes (nowhere in the tree; written from the
 * renderer's calls only, updateFaces and close): it holds the draw strategy, which asks the warp
 * cache's engine (the FaceWarpEngine stand-in) for its meshes.
 */
interface WarpEngine {
    fun updateFaces(width: Int, height: Int, faces: List<FaceContourPoints>, generation: Int)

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

    override fun close() {
        strategy.close()
    }
}
