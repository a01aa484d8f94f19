/*
 * Holds pose checks on a flat landmark array, a version parser, a small Compose icon, channel
 * helpers and NaN-aware rounding. The pose checks read landmark n at lm[2n] and lm[2n+1], need at
 * least 66 entries, and build on isPointInFrame and landmarkDistance. launchChannelFlow starts a
 * ChannelProducer over a new channel, and awaitClose2 must run in that producer's own job.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

val FACE_BASE_INDICES = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
val FACE_SECONDARY_INDICES = intArrayOf(0, 1, 2, 3, 4, 5, 6)

object MathUtils {
    // -----------------------------------
    // 人体状态检测 (Human State Detection)
    // -----------------------------------

    fun isPoseValid(lm: FloatArray?): Boolean {
        // 66 entries cover landmarks 0 to 32, which is past the highest index read here, 28.
        if (lm == null || lm.size < 66) return false

        var faceCount = 0
        // Counts how many of landmarks 0 to 10 are in frame. For example, only 7, 8 and 9 in frame
        // gives faceCount 3 but faceDetected false, so the pose fails.
        for (i in 0..10) {
            if (isPointInFrame(FACE_BASE_INDICES[i], lm)) {
                faceCount++
            }
        }

        var faceDetected = false
        for (i in 0..6) {
            if (isPointInFrame(FACE_SECONDARY_INDICES[i], lm)) {
                faceDetected = true
                break
            }
        }

        val faceVerified = isPointInFrame(9, lm) || isPointInFrame(10, lm)
        return faceCount >= 3 && faceDetected && faceVerified
    }

    fun areArmsVisible(lm: FloatArray?): Boolean {
        if (lm == null || lm.size < 66) return false
        // 检查 左臂(11-13, 13-15) 或 右臂(12-14, 14-16)
        return (isSegmentVisible(11, 13, lm) || isSegmentVisible(13, 15, lm) ||
                isSegmentVisible(12, 14, lm) || isSegmentVisible(14, 16, lm))
    }

    fun areLegsVisible(lm: FloatArray?): Boolean {
        if (lm == null || lm.size < 66) return false
        // 检查 左腿(23-25, 25-27) 或 右腿(24-26, 26-28)
        return (isSegmentVisible(23, 25, lm) || isSegmentVisible(25, 27, lm) ||
                isSegmentVisible(24, 26, lm) || isSegmentVisible(26, 28, lm))
    }

    fun hasWideShoulders(lm: FloatArray?): Boolean {
        if (lm == null || lm.size < 66) return false
        if (!isPointInFrame(11, lm) || !isPointInFrame(12, lm)) return false
        // Distances are straight-line in the array's units: points (0.40, 0.3) and (0.43, 0.3)
        // give 0.03, which fails the 0.04 threshold.
        return landmarkDistance(11, 12, lm!!) > 0.04f
    }

    fun isFullTorsoVisible(lm: FloatArray?): Boolean {
        if (lm == null || lm.size < 66) return false
        if (!isPointInFrame(11, lm) || !isPointInFrame(12, lm) ||
            !isPointInFrame(23, lm) || !isPointInFrame(24, lm)
        ) return false

        // 肩部中点到髋部中点的距离
        val xc = midpointCoord(lm!!, 11, 12, 0)
        val yc = midpointCoord(lm, 11, 12, 1)
        val xp = midpointCoord(lm, 23, 24, 0)
        val yp = midpointCoord(lm, 23, 24, 1)
        // Example: the 11/12 pair at (0.4, 0.3) and (0.6, 0.3) and the 23/24 pair at (0.45, 0.6)
        // and (0.55, 0.6) give td 0.3, sd 0.2 and pd 0.1, so all three thresholds pass.
        val td = Math.hypot(
            (xc - xp).toDouble(),
            (yc - yp).toDouble(),
        ).toFloat()
        val sd = landmarkDistance(11, 12, lm)
        val pd = landmarkDistance(23, 24, lm)

        return td > 0.08f && sd > 0.04f && pd > 0.03f
    }

    fun isSegmentVisible(i1: Int, i2: Int, lm: FloatArray): Boolean {
        if (!isPointInFrame(i1, lm) || !isPointInFrame(i2, lm)) return false
        return landmarkDistance(i1, i2, lm) > 0.02f
    }

    fun isPointInFrame(idx: Int, lm: FloatArray): Boolean {
        val x = lm[idx * 2]
        val y = lm[idx * 2 + 1]
        // Infinite coordinates fail here. NaN fails the range test below, because every comparison
        // with NaN is false. The 0.15 margin accepts points from -0.15 to 1.15 on each axis.
        if (Math.abs(x) > Float.MAX_VALUE || Math.abs(y) > Float.MAX_VALUE) return false
        val b = 0.15f
        return (-b <= x && x <= 1.0f + b) && (-b <= y && y <= 1.0f + b)
    }

    fun landmarkDistance(idx1: Int, idx2: Int, lm: FloatArray): Float {
        val x1 = lm[idx1 * 2]
        val y1 = lm[idx1 * 2 + 1]
        val x2 = lm[idx2 * 2]
        val y2 = lm[idx2 * 2 + 1]
        val dx = x1 - x2
        val dy = y1 - y2
        return Math.hypot(
            dx.toDouble(),
            dy.toDouble(),
        ).toFloat()
    }

    // axis 0 averages the x values and axis 1 the y values; for example, 0.4 and 0.6 give 0.5.
    fun midpointCoord(lm: FloatArray, i1: Int, i2: Int, axis: Int): Float {
        val v1 = lm[i1 * 2 + axis]
        val v2 = lm[i2 * 2 + axis]
        return (v1 + v2) * 0.5f
    }

    // ------------------------------------------------------------------------------------------
    // 图像工具
    // ----------------
    // 解析 major.minor.patch[-extra] 形式的版本号
    fun parseVersion(version: String?): SemanticVersion2? {
        if (version == null || version.isBlank()) return null
        // Minor and patch are required, and matches() needs the whole string. So "1.2.3-beta"
        // gives (1, 2, 3, "beta"), "1.2.3" gives an empty extra, and "1.2" gives null.
        val regex = "(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(version)
        if (!matcher.matches()) return null
        val major = matcher.group(1)?.toInt() ?: return null
        val minor = matcher.group(2)?.toInt() ?: return null
        val patch = matcher.group(3)?.toInt() ?: return null
        val extra = matcher.group(4) ?: ""
        return SemanticVersion2(major, minor, patch, extra)
    }
}

@Composable
fun ComposeBeautyIcon(options: AlbumSelectionOptions) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(options.backgroundColor, shape = CircleShape)
            .padding(top = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // remember keeps the same empty lambda across recompositions, so WebContentLoader receives
        // an unchanged argument.
        WebContentLoader(remember { { } })
    }
}

suspend fun awaitClose2(channel: ChannelHolder2, block: () -> Unit) {
    val job = currentCoroutineContext()[Job]
    // Throws IllegalStateException unless the current Job is this same channel object.
    check(job === channel) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            channel.invokeOnClose(CallbackAdapter(continuation))
        }
    } finally {
        // block runs in finally, so it runs after normal resumption and after cancellation.
        block()
    }
}

fun <O : Any> CoroutineScope.launchChannelFlow(
    capacity: Int = 0,
    block: BinaryInvoker,
): ChannelProducer<O> {
    // The default capacity of 0 gives a rendezvous channel. SUSPEND makes senders wait for a
    // receiver rather than drop values.
    val channel = Channel<O>(capacity = capacity, onBufferOverflow = BufferOverflow.SUSPEND)
    val newContext = newCoroutineContext(DefaultCoroutineContext)
    val coroutine = ChannelProducer(newContext, channel)
    // With DEFAULT the producer is scheduled at once, and it is returned without waiting for
    // block.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}

fun roundDoubleToInt(d: Double): Int {
    if (d.isNaN()) {
        LogUtils.invalidArgument("Cannot round NaN value.")
        return 0
    }
    // Out-of-range values clamp instead of overflowing: 3e9 gives Int.MAX_VALUE and -3e9 gives
    // Int.MIN_VALUE. In range, 2.5 rounds to 3 and -2.5 rounds to -2.
    if (d > Int.MAX_VALUE) {
        return Int.MAX_VALUE
    }
    return if (d < Int.MIN_VALUE) Int.MIN_VALUE else Math.round(d).toInt()
}

fun roundFloatToInt(f: Float): Int {
    // NaN logs an invalid-argument message and returns 0. Other values go to Math.round, which
    // itself saturates at the Int range.
    if (f.isNaN()) {
        LogUtils.invalidArgument("Cannot round NaN value.")
        return 0
    }
    return Math.round(f)
}

fun roundDoubleToLong(d: Double): Long {
    if (d.isNaN()) {
        LogUtils.invalidArgument("Cannot round NaN value.")
        return 0L
    }
    // Math.round on a double rounds half up and saturates at the Long range.
    return Math.round(d)
}
