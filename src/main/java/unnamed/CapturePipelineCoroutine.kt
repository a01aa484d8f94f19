/*
 * Private suspend routines, each one step of a coroutine flow. One clears two MMKV stores, awaits
 * three parallel IO tasks, runs a follow-up task and reports the combined result on the main
 * thread. Others join jobs before unlocking 3A, cancel an install and then log or recover, scroll
 * while a running flag is held, and check an unlock.
 */
package unnamed

import android.util.Log
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext

private suspend fun runStartupPipeline(
    scope: CoroutineScope,
    fileSizes: FileSizes,
    callback: ClearCallback,
) {
    // Clear the key-value stores.
    PxStart.mmkv().clearAll()
    MMKV.mmkvWithID("TextSliderCompat").clearAll()
    // Fetched once and shared by the first and third tasks.
    val context = AppGlobals.application()

    // Run three tasks in parallel on Dispatchers.IO.
    val deferred = listOf(
        scope.async(Dispatchers.IO) { startupTask(context) },
        scope.async(Dispatchers.IO) { cacheScanTask(fileSizes) },
        scope.async(Dispatchers.IO) { sharedConfigTask(fileSizes, context) },
    )

    // Wait for all three; the result is true only if every task returned true.
    val results = deferred.awaitAll()
    val allCleared = results.all { it }

    // Runs only after all three tasks finish, whatever they return; awaitAll rethrows if any task
    // failed, and then this step is skipped.
    withContext(Dispatchers.IO) {
        postClearTask()
    }

    withContext(Dispatchers.Main) {
        notifyCleared(callback, allCleared)
    }
}

/**
 * Waits for the pipeline tasks, then unlocks 3A on a freshly acquired session.
 */
private suspend fun runSessionCapture(
    tasks: List<Job>,
    cameraData: SessionAccessor,
    flags: Int,
) {
    if (LogUtils.isEnabled("CXCP")) {
        Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
    }
    // Suspends until every job completes, whether normally, by failure or by cancellation.
    tasks.joinAll()
    if (LogUtils.isEnabled("CXCP")) {
        Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
    }
    if (LogUtils.isEnabled("CXCP")) {
        Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Acquiring session for unlocking 3A")
    }
    // use closes the session after unlocking, even if unlock3A throws.
    cameraData.sessionProvider.get().acquireSession().use { session ->
        if (LogUtils.isEnabled("CXCP")) {
            Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A")
        }
        // The argument is true only when flags is 0; for example, flags 2 passes false.
        session.unlock3A(flags == 0)
        if (LogUtils.isEnabled("CXCP")) {
            Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
        }
    }
}

// Runs [block] with the log state's current level and style, restoring the saved values afterwards.
private inline fun withLogState(block: () -> Unit) {
    val state = LogUtils.state()
    val level = state.level
    val style = state.style
    // When logging is disabled the block is skipped entirely, so nothing is logged.
    if (!state.enabled) return
    val (savedLevel, savedStyle) = synchronized(state) { state.level to state.style }
    state.level = level
    state.style = style
    try {
        block()
    } finally {
        synchronized(state) {
            // The saved values are restored only if the block left level and style as they were.
            if (state.level == level && state.style == style) {
                state.level = savedLevel
                state.style = savedStyle
            }
        }
    }
}

private suspend fun runSessionStateUpdate(state: SessionSource, sessionId: Int) {
    // runCatching turns any thrown error, cancellation included, into a failure result.
    runCatching {
        state.installManager().cancelInstall(sessionId).awaitTask()
    }.onSuccess {
        withLogState {
            LogUtils.info("DynamicFeatureManagerViewModel", "cancelInstall success, sessionId: $sessionId")
        }
    }.onFailure { e ->
        withLogState {
            LogUtils.error("DynamicFeatureManagerViewModel", "cancelInstall failed", e)
        }
        // After logging, the error is reported first and the state is then reloaded.
        state.onError(e)
        state.reload()
    }
}

private suspend fun runTransformLoop(
    idx: BoxedInt,
    list: ItemListState,
    scroller: ListScroller,
    targetIndex: Int,
) {
    list.running = true
    // Only -1 leaves the selection unchanged; any other value is stored.
    if (targetIndex != -1) {
        list.selectedIndex.intValue = targetIndex
    }
    try {
        val anchor = list.anchor
        // The anchored path needs a non-null anchor and a non-negative target; otherwise it
        // scrolls to idx plus itemOffset, so idx 3 with offset 2 gives index 5.
        if (anchor != null && targetIndex >= 0) {
            coroutineScope { scrollToAnchor(scroller, idx, list, anchor, targetIndex) }
        } else {
            scroller.scrollToIndex(idx.value + list.itemOffset, list.scrollOffset)
        }
    } catch (e: Exception) {
        // Scrolling failures are ignored.
    } finally {
        // Reset in finally so the flag clears whether the scroll succeeds or throws.
        list.running = false
    }
}

private suspend fun runUnlockCheck(
    gate: FeatureGate,
    item: FeatureItem,
    index: Int,
    pending: BoxedRef,
) {
    val mask = Bits.pack(0, *intArrayOf(1))
    val unlocked = UnlockManager.instance.checkAndUnlock(mask, null, true)
    if (!unlocked) {
        gate.onLocked()
        gate.select(item)
        gate.actions().perform(index)
    }
    // Cleared whether or not the unlock succeeded.
    pending.value = null
}
