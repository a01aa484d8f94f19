/*
 * Runs body pose detection on a bitmap and shows the results on a touch-draw overlay, with a
 * helper that loads a pose list into a flow. detectBodyPoses picks block-wise or whole-image
 * detection from the overlay's dirty flag, then logs either the timings or the failure. It maps
 * the poses on the Default dispatcher and shows them on the main thread. A failed detection still
 * reaches the overlay as an empty list.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import android.graphics.Bitmap
import android.os.SystemClock
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CancellationException

/**
 * Makes one load attempt and emits exactly once unless cancelled: the loaded list on success, or
 * an empty list after onFailure(-1) on failure.
 */
private suspend fun loadPosesWithRetry(collector: FlowCollector<List<BodyData>>, loader: PoseListLoader, onFailure: (Int) -> Unit) {
    val startTime = System.currentTimeMillis()

    // On failure, wait until at least two seconds have passed since the start before reporting it
    val result = try {
        loader.load()
    } catch (e: Exception) {
        LogUtils.error(e)
        // Cancellation is rethrown so the coroutine stops, but a TimeoutCancellationException
        // counts as an ordinary failure.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        // A failure at 500 ms leaves 1500 ms to wait; one after 2500 ms gives a negative value and
        // no delay.
        val remaining = 2000 - (System.currentTimeMillis() - startTime)
        if (remaining > 0) delay(remaining)
        onFailure(-1)
        emptyList()
    }
    // setValue (nowhere on a FlowCollector): its emit.
    collector.emit(result)
}

suspend fun detectBodyPoses(overlay: TouchDrawOverlay, model: LoadResult2, bitmap: Bitmap) {
    // A dirty overlay is scanned in image blocks and a clean one as a whole image; the same flag
    // picks the detector call below.
    val mode = if (overlay.dirty) {
        BodyPoseMode.IMAGE_BLOCKS
    } else {
        BodyPoseMode.WHOLE_IMAGE
    }
    val detectionStartAt = SystemClock.elapsedRealtime()
    // Catches any throwable from building or running the detector, so it is logged below instead
    // of ending this call.
    val result = runCatching {
        val dirty = overlay.dirty
        // MultiTypeHolder (the name stands for other things in the tree): the BodyPoseDetector.
        val detector = BodyPoseDetector(overlay.context, model, dirty)
        // Elapsed milliseconds since boot, passed to the detector as its start time.
        val startNano = SystemClock.elapsedRealtime()
        if (dirty) {
            detector.detectTextBlocks(bitmap, startNano)
        } else {
            detector.processWholeImage(bitmap, startNano)
        }
    }
    // On success the detector's own counts and durations are logged under the
    // ReshapeTouchDrawProxy tag.
    result.getOrNull()?.let { detectionResult ->
        val elseConfig = LogUtils.getConfig()
        val callerOffset = elseConfig.callerOffset
        val callerDepth = elseConfig.callerDepth
        if (elseConfig.enabled) {
            // Apply the caller settings for this log call and restore the previous ones afterwards
            val originalIntSnapshot = synchronized(elseConfig) {
                Pair(elseConfig.callerOffset, elseConfig.callerDepth)
            }
            elseConfig.callerOffset = callerOffset
            elseConfig.callerDepth = callerDepth
            try {
                LogUtils.debugWithTag(
                    "ReshapeTouchDrawProxy",
                    "body pose detection: " +
                            "mode=" + detectionResult.mode + ", " +
                            "input=" + bitmap.width + "x" + bitmap.height + ", " +
                            "blocks=" + detectionResult.blockCount + ", " +
                            "emptyOrFailedBlocks=" + detectionResult.emptyOrFailedBlockCount + ", " +
                            "poses=" + detectionResult.poses.size + ", " +
                            "prepare=" + detectionResult.prepareDurationMs + "ms, " +
                            "inference=" + detectionResult.inferenceDurationMs + "ms, " +
                            "total=" + detectionResult.totalDurationMs + "ms"
                )
            } finally {
                synchronized(elseConfig) {
                    // Restores the snapshot only if no other caller changed the settings during
                    // the log call, so a concurrent change is not overwritten.
                    if (elseConfig.callerOffset == callerOffset && elseConfig.callerDepth == callerDepth) {
                        elseConfig.callerOffset = originalIntSnapshot.first
                        elseConfig.callerDepth = originalIntSnapshot.second
                    }
                }
            }
        }
    }
    result.exceptionOrNull()?.let { throwable ->
        val elseConfig = LogUtils.getConfig()
        val callerOffset = elseConfig.callerOffset
        val callerDepth = elseConfig.callerDepth
        if (elseConfig.enabled) {
            val originalIntSnapshot = synchronized(elseConfig) {
                Pair(elseConfig.callerOffset, elseConfig.callerDepth)
            }
            elseConfig.callerOffset = callerOffset
            elseConfig.callerDepth = callerDepth
            try {
                // Measured from before the detector was built, so construction time is included.
                val totalDurationMs = SystemClock.elapsedRealtime() - detectionStartAt
                // printLog(message, throwable, priority =, tag =) (another form): the built
                // LogUtils.printLog(items, priority, tag).
                LogUtils.printLog(
                    arrayOf<Any?>(
                        "body pose detection failed: " +
                                "mode=" + mode + ", " +
                                "input=" + bitmap.width + "x" + bitmap.height + ", " +
                                "total=" + totalDurationMs + "ms",
                        throwable,
                    ),
                    5,
                    "ReshapeTouchDrawProxy",
                )
            } finally {
                synchronized(elseConfig) {
                    if (elseConfig.callerOffset == callerOffset && elseConfig.callerDepth == callerDepth) {
                        elseConfig.callerOffset = originalIntSnapshot.first
                        elseConfig.callerDepth = originalIntSnapshot.second
                    }
                }
            }
        }
    }

    // Falls back to an empty list on failure, so the mapping and display steps still run.
    val list = result.getOrNull()?.poses ?: emptyList()
    // RetouchCoroutine2 13 = LiquifySaveSuspend 13 and SuspendTaskRunner2 4, in PoseBodySteps.
    val mappedList = withContext(Dispatchers.Default) { PoseBodySteps.toReshapeBodies(list, overlay, bitmap) }
    // Main.immediate runs the block at once when already on the main thread instead of posting it.
    withContext(Dispatchers.Main.immediate) { PoseBodySteps.showBodies(overlay, mappedList) }
}
