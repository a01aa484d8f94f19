package unnamed

import android.graphics.Matrix

/**
 * What PerspectiveCorrectionView.computeDisplayTransform settles once the largest rect inside the
 * photo is big enough for the crop (given nowhere; from its branches): no change, a scale after
 * all, or the smallest move it found.
 */
sealed interface TranslationResult

object NoTransformRequired : TranslationResult

object ScaleRequired : TranslationResult

class TranslationFound(@JvmField val matrix: Matrix) : TranslationResult
