/*
 * Builds a skin colour segmenter from a model path that is either an asset or a file. It can log
 * its inputs, then segments the bitmap on Dispatchers.Default. Both branches of the debug-mode
 * check build the same segmenter. Debug mode only adds the step of switching on the segmenter's
 * class-wide verbose flag. A blank path fails with IllegalArgumentException before any
 * segmentation starts. The segmenter always uses GrabCutMode.BALANCED.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SkinSegmentationTask(
  private val pipeline: ModelPipeline?,
  private val modelSource: ModelAsset,
  private val options: SegmentationOptions,
  private val verbose: Boolean,
  private val context: Context,
  private val bitmap: Bitmap,
  private val faceLandmarks: FloatArray?,
) {

  suspend fun run(): SkinColorMask? {
    val segmenter = if (FeatureFlags2.isDebugMode()) {
      // This flag belongs to the class, not this instance, and nothing here resets it, so it stays
      // on for later segmenters.
      SkinColorSegmenter.verbose = true
      // isAsset chooses ASSET_PATH or FILE_PATH. options.maxSide is passed on as the maximum
      // length of the input's long side.
      if (modelSource.isAsset) {
        require(modelSource.path.isNotBlank()) { "Model asset path must not be blank" }
        SkinColorSegmenter(
          ModelSource(modelSource.path, ModelPathType.ASSET_PATH), options.maxSide, GrabCutMode.BALANCED
        )
      } else {
        require(modelSource.path.isNotBlank()) { "Model file path must not be blank" }
        SkinColorSegmenter(
          ModelSource(modelSource.path, ModelPathType.FILE_PATH), options.maxSide, GrabCutMode.BALANCED
        )
      }
    } else {
      if (modelSource.isAsset) {
        require(modelSource.path.isNotBlank()) { "Model asset path must not be blank" }
        SkinColorSegmenter(
          ModelSource(modelSource.path, ModelPathType.ASSET_PATH), options.maxSide, GrabCutMode.BALANCED
        )
      } else {
        require(modelSource.path.isNotBlank()) { "Model file path must not be blank" }
        SkinColorSegmenter(
          ModelSource(modelSource.path, ModelPathType.FILE_PATH), options.maxSide, GrabCutMode.BALANCED
        )
      }
    }
    if (verbose) {
      // faceLandmarks?.size logs as null when no landmarks were given.
      LogUtils.debugWithTag(
        "SkinSegmentation",
        "segmenting with model: ${modelSource.path}, isAsset=${modelSource.isAsset}, " +
          "faceLandmarks=${faceLandmarks?.size}, maxInputLongSide=${options.maxSide}"
      )
    }
    // Only segmentation runs on the Default dispatcher. The segmenter is built on the caller's
    // context, and the returned mask may be null.
    return withContext(Dispatchers.Default) {
      segmenter.segment(context, bitmap, faceLandmarks)
    }
  }
}
