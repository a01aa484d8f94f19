/*
 * Holds independent suspend routines for several cases. They cover storing a bitmap for an acne
 * log, finding two landmark points on the first detected face, forwarding values to a processor or
 * animated state, and driving a per-frame callback. The face routine first brings the bitmap to
 * the detection size. It then awaits the detector's asynchronous task and maps the points back to
 * the source bitmap's coordinates.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNUSED_PARAMETER", "RemoveRedundantQualifierName")
private class PointDetectCoroutine {
    suspend fun runCase0(source: EliminateAcneOperate, bitmap: Bitmap?, scale: Float) {
        // A non-null bitmap goes into the shared BaseOperate store under a fresh UUID key that the
        // data refers to; a null bitmap gives a null key.
        val imageKey2 = if (bitmap != null) {
            val imageKey = UUID.randomUUID().toString()
            BaseOperate.getDefault().put(imageKey, bitmap)
            imageKey
        } else {
            null
        }
        // Clamped to 0..1, so 1.3 is stored as 1.
        val data = EliminateAcneData(scale.coerceIn(0f, 1f), imageKey2)
        BaseOperate.logTest(source, data)
    }

    suspend fun runCase1(detector: FocusDetector, bitmap: Bitmap): Pair<PointF, PointF>? {
        // Upscale small images so the shorter side reaches the 480x360 detection size
        val scaled = when {
            // A recycled bitmap cannot be read, so null is returned without detecting.
            bitmap.isRecycled -> null
            bitmap.width >= 480 && bitmap.height >= 360 -> 1f to bitmap
            else -> {
                var widthScale = 480f / bitmap.width
                val heightScale = 360f / bitmap.height
                // The smaller factor keeps the aspect ratio. For example, 320x200 gives 1.5 and
                // 1.8, so 1.5 and a 480x300 copy. A 960x200 bitmap gives 0.5 and is shrunk to
                // 480x100.
                if (widthScale > heightScale) widthScale = heightScale
                val bitmap2 = Bitmap.createScaledBitmap(bitmap, (bitmap.width * widthScale).roundToInt(), (bitmap.height * widthScale).roundToInt(), true)
                widthScale to bitmap2
            }
        } ?: return null
        val (scale, detectBitmap) = scaled
        val image = DetectImage.fromBitmap(detectBitmap)
        LogUtils.log("\u83b7\u53d6\u68c0\u6d4b\u56fe\u7247", scale, detectBitmap)
        // Success resumes with the first face or null and failure resumes with null. The client is
        // closed on completion or on cancellation.
        val face = suspendCancellableCoroutine<DetectedFace?> { continuation ->
            val client = DetectorProvider.create(DetectorOptions(1))
            LogUtils.log("\u521b\u5efa\u68c0\u6d4b\u5668\u6210\u529f", client)
            val task = client.process(image)
            task.addOnSuccessListener(DetectExecutors.MAIN) { faces -> continuation.resume(faces.firstOrNull()) }
            task.addOnFailureListener(DetectExecutors.MAIN) { continuation.resume(null) }
            task.addOnCompleteListener { client.close() }
            continuation.invokeOnCancellation { client.close() }
        }
        return face?.let {
            val left = it.pointAt(4)?.position ?: return@let null
            val right = it.pointAt(10)?.position ?: return@let null
            if (scale != 1f) {
                // Map the points back to the original bitmap's coordinates
                val matrix2 = Matrix()
                // Points are scaled by the reciprocal and written back into the same PointF
                // objects, so with scale 1.5, (300, 150) becomes (200, 100).
                val inverse = 1f / scale
                matrix2.postScale(inverse, inverse)
                val fArr = floatArrayOf(left.x, left.y)
                matrix2.mapPoints(fArr)
                left.x = fArr[0]
                left.y = fArr[1]
                val fArr2 = floatArrayOf(right.x, right.y)
                matrix2.mapPoints(fArr2)
                right.x = fArr2[0]
                right.y = fArr2[1]
            }
            left to right
        }
    }

    suspend fun runCase3(processor: ProcessorTask, value: Float, params: Any?) {
        processor.process(value, params)
    }

    suspend fun runCase4(state: ItemListState, processor: ProcessorTask, value: Float) {
        // A list of fewer than two items does nothing; otherwise the second-to-last item is
        // passed.
        if (state.value.size > 1) {
            processor.process(value, state.value[state.value.size - 2])
        }
    }

    suspend fun runCase5(matrix: MatrixConsumer, value: Float, mapper: Mapper) {
        (matrix.valueState as AnimatedValueState2).animateToTarget(value, mapper)
    }

    suspend fun runDefault(scope: CoroutineScope, config: Config3) {
        // The scale is read once from the scope. Each frame of the caller's frame clock then goes
        // to the config until the scope is cancelled.
        val scale = DurationScales.of(scope.coroutineContext)
        while (scope.isActive) {
            FrameClocks.of(coroutineContext).awaitFrame { frameTime -> config.onFrame(frameTime, scale) }
        }
    }
}
