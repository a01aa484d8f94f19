package unnamed

/**
 * Where the skin segmentation model is read from (SkinSegmentationTask): a path inside the app's
 * assets when isAsset, else a file path (a downloaded model).
 */
class ModelAsset(val path: String, val isAsset: Boolean)
