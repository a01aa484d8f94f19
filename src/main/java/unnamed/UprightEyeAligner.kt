/*
 * Refines one face detection by re-running the detector on rotated copies of the bitmap and
 * merging selected points back into the upright result. `align` runs a base pass and builds a
 * `FaceGeometry` from its contour paths. For each angle in `movingDirections`, it detects on a
 * rotated copy and maps those points back to upright coordinates. It then pairs rotated contours
 * with base contours by distance. Only unambiguous pairs have their eye anchor points copied into
 * a working list, which then rebuilds the result.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.math.abs

class UprightEyeAligner(
    private val detectorLazy: LazyValue2<EyeDetector>,
    private val context: Context,
    private val bitmap: Bitmap,
) {
    /**
     * Each detector call is awaited in turn, so each rotation adds a full detection pass.
     */
    suspend fun align(): FaceDetectionResult {
        val detector = detectorLazy.value
        val options = DetectionOptions(faceDetectionFlags)
        val basePass = detector.transformBitmap(
            context,
            bitmap,
            options,
        )
        val basePaths = basePass.contours.map { it.path }
        val geometry = FaceGeometry(basePaths, bitmap.width, bitmap.height)
        val rotations = geometry.movingDirections
        // With no rotation angles, the base result is returned unchanged and no rotated bitmaps
        // are made.
        if (rotations.isEmpty()) return basePass

        // Yields one path list per angle; a pass that fails maps to an empty list, so the merge
        // below skips that angle.
        val rotatedPasses = rotations.associateWith { angle ->
            try {
                val rotated = when (angle) {
                    90, 180, 270 -> {
                        val sourceWidth = bitmap.width
                        val sourceHeight = bitmap.height
                        val matrix = Matrix().apply { setRotate(angle.toFloat()) }
                        Bitmap.createBitmap(bitmap, 0, 0, sourceWidth, sourceHeight, matrix, false)
                    }
                    else -> {
                        // Any other angle falls to the generic catch below, so it is logged and
                        // gives an empty list.
                        throw IllegalArgumentException("Failed requirement.")
                    }
                }
                try {
                    detector.transformBitmap(
                        context,
                        rotated,
                        options,
                    ).contours.map { it.path }
                } finally {
                    // `createBitmap` may return the source itself, so only a distinct, unrecycled
                    // copy is freed.
                    if (rotated !== bitmap && !rotated.isRecycled) rotated.recycle()
                }
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the catch-all below.
                throw e
            } catch (e: Exception) {
                Log.w(LOG_TAG, "Upright eye detection failed at $angle degrees", e)
                emptyList()
            }
        }

        val geometryPaths = geometry.paths
        val working = geometryPaths.toMutableList()
        // Angles are processed in order, and a later angle can overwrite the same working entry.
        rotations.forEach { angle ->
            val rotatedPaths = (rotatedPasses[angle] ?: emptyList())
                .filter { it.size >= minimumContourSampleCount }
                .filter { it.size % 2 == 0 }
                .filter { contour -> contour.all { abs(it) <= Float.MAX_VALUE } }
                .map { path ->
                    // Map normalized points from the rotated frame back into the upright frame.
                    val remapped = FloatArray(path.size)
                    // Worked example: at 90 degrees, the point (0.2, 0.7) becomes (0.7, 0.8); at
                    // 180, it becomes (0.8, 0.3); at 270, it becomes (0.3, 0.2).
                    var idx = 0
                    while (idx < path.size - 1) {
                        val x = path[idx]
                        val y = path[idx + 1]
                        remapped[idx] = when (angle) {
                            90 -> y
                            180 -> 1.0f - x
                            else -> 1.0f - y
                        }
                        remapped[idx + 1] = when (angle) {
                            90 -> 1.0f - x
                            180 -> 1.0f - y
                            else -> x
                        }
                        idx += 2
                    }
                    remapped
                }

            // For each base contour, lists the indices of same-sized rotated contours whose points
            // at every comparison index lie within the threshold.
            val remappedPassMatches = geometryPaths.map { contour ->
                val eligible = mutableListOf<Int>()
                for (idx in rotatedPaths.indices) {
                    val other = rotatedPaths[idx]
                    if (contour.size != other.size) continue
                    // Tolerance scales with the contour's own reference distance.
                    val threshold = geometry.squaredDistance(
                        contour,
                        FaceGeometry.scaleStartIndex,
                        contour,
                        FaceGeometry.scaleReferenceIndex,
                    ) * sampleThresholdFactor * sampleThresholdFactor
                    // The negated test also skips a NaN threshold, not just zero.
                    if (!(threshold > 0.0f)) continue
                    if (
                        FaceGeometry.comparisonIndices.all { idx2 ->
                            geometry.squaredDistance(contour, idx2, other, idx2) <= threshold
                        }
                    ) {
                        eligible.add(idx)
                    }
                }
                eligible
            }

            // Only base contours whose direction equals this angle can take points from this pass.
            geometryPaths.indices.forEach { pass1Idx ->
                if (geometry.directions[pass1Idx] != angle) return@forEach
                val pass2Idx = remappedPassMatches[pass1Idx].firstOrNull() ?: return@forEach
                // Counts the base contours that list this candidate; a candidate claimed more than
                // once is ambiguous and left unused.
                val totalMatchesForPass2Idx = remappedPassMatches.count { pass2Idx in it }
                if (totalMatchesForPass2Idx != 1) return@forEach
                val source = geometryPaths[pass1Idx]
                val replacement = rotatedPaths[pass2Idx]
                val compose = source.copyOf()
                FaceGeometry.eyeAlignmentAnchorIndices.forEach { anchorIdx ->
                    val x = anchorIdx shl 1
                    val y = x + 1
                    // Anchors beyond the contour's length are skipped rather than written.
                    if (y < compose.size) {
                        compose[x] = replacement[x]
                        compose[y] = replacement[y]
                    }
                }
                working[pass1Idx] = compose
            }
        }

        return FaceDetectionResult(
            basePass.title,
            basePass.summary,
            basePass.contours.mapIndexed { idx, it ->
                if (working[idx] !== basePaths[idx]) {
                    FaceContourPoints(
                        it.index,
                        working[idx],
                        it.extra,
                    )
                } else it
            },
        )
    }

    companion object {
        /**
         * Squared in the threshold, so a contour whose reference distance is 10 accepts squared
         * offsets up to 4.
         */
        private const val sampleThresholdFactor = 0.2f
        private val faceDetectionFlags = (1 shl 2)
        private const val minimumContourSampleCount = 936
        private const val LOG_TAG = "MakeupFaceDetection"
    }
}
