package unnamed

/**
 * The reshape editor's loaded pose model: where the "PoseLandmarkerModel"
 * asset pack keeps its files. BodyStateHolder.loadModel gives it, TouchDrawOverlay runs detection
 * with it.
 */
class LoadResult2(@JvmField val modelPath: String)
