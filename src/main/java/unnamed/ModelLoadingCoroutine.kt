/*
 * Runs image-editing and model-loading steps as suspend functions. previewCache folds the
 * iterator's operations, then the overlay's current operation, over a cached source image and
 * stores a bitmap result under a new key. runModelPipeline and loadSkinSegmentation send an
 * initial progress value, register a download listener and a release handler, and request a model.
 * They then suspend until the channel closes, and removal then happens at most once. The
 * completion helpers send one terminal result and close the channel. logSessionStart builds and
 * logs a session start event, and loadTutorials fetches tutorial data on the IO dispatcher into a
 * scope.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.ralbenex.database.bean.TutorialAllBean
import com.zalnero.removal.R
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns one of three outcomes. If the canvas state is not handled, it returns the
 * "EMPTY_CACHE_KEY" result. If the source fails to load, or the final result is not a BitmapResult
 * with a non-null bitmap, it returns null. Otherwise it returns the newly generated key. In every
 * case previewKey is echoed back and the third value is 0.
 */
suspend fun previewCache(
    cache: CacheRegistry,
    overlayView: TouchHandleOverlay,
    host: FloatHost,
    operatorIterator: Iterator<ImageOperation>
): CacheResult? {

    val imageOperate = overlayView.currentOperation() as? PatchOperate
    val previewKey = imageOperate?.key ?: ""
    LogUtils.error("previewKey:$previewKey")

    // The early exit still clears pendingResult and updates the canvas state with the overlay's
    // state key, so callers see a refreshed state without any processing.
    if (!CacheRegistry.handled(host.canvasState)) {
        overlayView.pendingResult = null
        host.canvasState.update(overlayView.stateKey)
        return CacheResult("EMPTY_CACHE_KEY", previewKey, 0)
    }
    LogUtils.error("needProcessHd")
    // A missing source aborts before the context is built or any operation runs.
    var result: ImageResult = cache.loadSource() ?: return null

    val operateContext = OperateContext(host.context)
    // An existing PoissonMix entry of the wrong type is only reported. It stays in place, and the
    // overlay's instance is not installed in that case.
    if (operateContext.extras().containsKey("PoissonMix")) {
        val existing = operateContext.extras()["PoissonMix"]
        if (existing !is PoissonMix) {
            ErrorReporter.report(
                null,
                RuntimeException(
                    "key{PoissonMix} \u91cd\u590d\u4e86\uff01 \u9700\u8981\u7684\u7684\u662f " +
                        PoissonMix::class.java.canonicalName + " ,\u53d1\u73b0\u7684\u662f " + existing
                )
            )
        }
    } else {
        operateContext.extras()["PoissonMix"] = overlayView.poissonMix
    }

    while (operatorIterator.hasNext()) {
        val operation = operatorIterator.next()
        LogUtils.error("operate:$operation")
        // Each operation receives the previous result, so source, then A, then B yields
        // B(A(source)). Suspend-capable operations are awaited through processSuspend and the rest
        // run synchronously.
        result = if (operation is SuspendImageOperation) {
            operation.processSuspend(operateContext, result)
        } else {
            operation.process(operateContext, result)
        }
    }

    // The overlay's current operation always runs last, after the iterator is drained. The cast
    // throws a ClassCastException if that operation is not an ImageOperation.
    val lastOperation = overlayView.currentOperation() as ImageOperation
    LogUtils.error("=============", lastOperation)
    result = if (lastOperation !is SuspendImageOperation) {
        lastOperation.process(operateContext, result)
    } else {
        lastOperation.processSuspend(operateContext, result)
    }
    overlayView.pendingResult = null

    // Only bitmap results are stored under a freshly generated key
    val cacheKey = if (result is BitmapResult) {
        val bitmap = result.bitmap
        if (bitmap != null) {
            // The same key is used for the bitmap cache and the result store, and both writes
            // happen before the canvas update, so the returned key resolves in both.
            val key = CacheKeys.generate()
            CacheRegistry.current().bitmapCache().put(key, bitmap)
            key
        } else {
            null
        }
    } else {
        null
    }
    if (cacheKey != null) {
        CacheRegistry.current().store(result, cacheKey)
        host.canvasState.update(overlayView.stateKey)
        return CacheResult(cacheKey, previewKey, 0)
    }
    return null
}

/**
 * getAndSet(false) lets only the first caller remove the listener, which makes the failure path
 * and awaitClose safe to both call this. Removal errors are logged, not thrown.
 */
fun unregisterListener(
    registered: AtomicBoolean,
    canvasFns: DeliveryManager,
    listenerRef: AdRef,
) {
    if (!registered.getAndSet(false)) {
        return
    }
    try {
        canvasFns.removeListener(listenerRef.value as ModelDownloadListener)
    } catch (error: Exception) {
        LogUtils.error(
            "ReshapeModelPreparation",
            "unregister pose model download listener failed",
            error
        )
    }
}

/**
 * The listener and the release handler share isCompleted and unregisterListenerRef. The handler is
 * also published in stage.extraState so that clearAtomicReference can remove it by identity later.
 */
suspend fun runModelPipeline(
    channel: ModelStateChannel,
    stage: ModelPipeline,
    canvasFns: DeliveryManager,
    imageLoader: ModelLoadCallback
) {
    channel.send(ModelLoadProgress(0))

    val isCompleted = AtomicBoolean(false)
    val isWaitingResult = AtomicBoolean(false)
    val listenerRegistered = AtomicBoolean(false)
    val unregisterListenerRef = AdRef()
    val modelDownloadListenerRef = AdRef()
    val modelDownloadListener = ModelDownloadListener(
        channel, stage, canvasFns, isWaitingResult, imageLoader, isCompleted, unregisterListenerRef
    )
    modelDownloadListenerRef.value = modelDownloadListener
    val unregisterListenerState =
        ModelReleaseHandler(isCompleted, canvasFns, channel, stage, unregisterListenerRef)
    unregisterListenerRef.value = unregisterListenerState
    (stage.extraState as AtomicReference<Any?>).set(unregisterListenerState)
    // The flag is set before addListener, so even a failed registration goes through
    // unregisterListener.
    listenerRegistered.set(true)

    try {
        canvasFns.addListener(modelDownloadListenerRef.value as ModelDownloadListener)
    } catch (error: Exception) {
        unregisterListener(listenerRegistered, canvasFns, modelDownloadListenerRef)
        completeOnce(isCompleted, channel, stage, unregisterListenerRef, ModelLoadFailed(error))
    }

    if (!isCompleted.get()) {
        try {
            canvasFns.requestModels(CollectionUtils.listOf("PoseLandmarkerModel"))
        } catch (error: CancellationException) {
            clearAtomicReference(stage, unregisterListenerRef)
            unregisterListener(listenerRegistered, canvasFns, modelDownloadListenerRef)
            throw error
        } catch (error: Exception) {
            completeOnce(
                isCompleted,
                channel,
                stage,
                unregisterListenerRef,
                ModelLoadFailed(error)
            )
        }
    }

    // Release the handler and the listener once the channel is closed
    channel.awaitClose {
        clearAtomicReference(stage, unregisterListenerRef)
        unregisterListener(listenerRegistered, canvasFns, modelDownloadListenerRef)
    }
}

/**
 * compareAndSet guarantees that only the first result is sent. Later results from the listener,
 * handler or failure paths are dropped. close(null) is a normal close, not a failure.
 */
fun completeOnce(
    isCompleted: AtomicBoolean,
    channel: ModelStateChannel,
    stage: ModelPipeline,
    unregisterListenerRef: AdRef,
    result: ExtendedStateHolder
) {
    if (!isCompleted.compareAndSet(false, true)) {
        return
    }
    clearAtomicReference(stage, unregisterListenerRef)
    channel.offer(result)
    channel.close(null)
}

/**
 * Has the same send-once contract as completeOnce, but uses a plain FlagHolder check followed by a
 * set. extraState is cleared only while it still holds this handler, compared by identity.
 */
fun completeWithFlag(
    isCompleted: FlagHolder,
    channel: ModelStateChannel,
    stage: ModelPipeline,
    unregisterListenerRef: AdRef,
    result: ChartStyle
) {
    if (isCompleted.value) {
        return
    }
    isCompleted.value = true
    if (stage.extraState === unregisterListenerRef.value) {
        stage.extraState = null
    }
    channel.offer(result)
    channel.close(null)
}

/**
 * Nulls the shared reference only while it still holds this handler. The method returns once the
 * swap succeeds or once another value is found, so a handler installed later is left untouched.
 */
fun clearAtomicReference(
    stage: ModelPipeline,
    reference: AdRef
) {
    val state = stage.extraState as AtomicReference<Any?>
    val currentValue = reference.value
    while (true) {
        if (state.compareAndSet(currentValue, null)) {
            return
        }
        if (state.get() !== currentValue) {
            return
        }
    }
}

suspend fun logSessionStart(publisher: SessionDetails2, session: SessionStartDetails) {
    val isDmaEnabled = CollectionState.COLLECTION_DISABLED
    val isSdkEnabled = CollectionState.COLLECTION_ENABLED
    val isNotInstalled = CollectionState.COLLECTION_SDK_NOT_INSTALLED
    // Nothing is built or logged when the publisher says the session should not be logged.
    if (!publisher.shouldLogSession()) {
        return
    }

    val installationId = InstallationIdentity.create(publisher.installations)
    val app = publisher.app
    val settings = publisher.settings
    val subscribers = SubscriberRegistry.getSubscribers()

    // Each subscriber maps to one of three states. An absent subscriber gives
    // COLLECTION_SDK_NOT_INSTALLED. Collection enabled gives COLLECTION_ENABLED, and anything else
    // gives COLLECTION_DISABLED.
    val performance = subscribers[Performance.PERFORMANCE]
    val performanceState = if (performance == null) {
        isNotInstalled
    } else if (performance.subscriber.isDataCollectionEnabled()) {
        isSdkEnabled
    } else {
        isDmaEnabled
    }
    val crashlytics = subscribers[Performance.CRASHLYTICS]
    val crashlyticsState = if (crashlytics == null) {
        isNotInstalled
    } else if (!crashlytics.subscriber.isDataCollectionEnabled()) {
        isDmaEnabled
    } else {
        isSdkEnabled
    }

    // Combines the session ids, index and timestamp, both collection states with the settings'
    // sampling rate, and the installation's fid and auth token with the application info.
    val sessionEvent = SessionStartEvent(
        SessionStartInfo(
            session.sessionId,
            session.firstSessionId,
            session.sessionIndex,
            session.timestamp,
            CollectionStatus(performanceState, crashlyticsState, settings.samplingRate()),
            installationId.fid,
            installationId.authToken
        ),
        SessionEventFactory.applicationInfo(app)
    )
    // Only a RuntimeException from the logger is caught and logged, and any other throwable
    // propagates to the caller.
    try {
        publisher.eventLogger.log(sessionEvent)
        Log.d("FirebaseSessions", "Successfully logged Session Start event.")
    } catch (e: RuntimeException) {
        Log.e("FirebaseSessions", "Error logging Session Start event to DataTransport: ", e)
    }
}

/**
 * Follows the same flow as runModelPipeline, but with plain flags. Here addListener is not
 * guarded, so a failure there propagates before any model is requested.
 */
suspend fun loadSkinSegmentation(
    channel: ModelStateChannel,
    stage: ModelPipeline,
    canvasFns: DeliveryManager,
    imageLoader: ModelLoadCallback
) {
    channel.send(SkinModelLoadProgress(0))

    val isWaitingResult = FlagHolder()
    val isCompleted = FlagHolder()
    val unregisterListenerRef = AdRef()
    val modelDownloadListener = ModelDownloadListener(
        stage, canvasFns, channel, isWaitingResult, imageLoader, isCompleted, unregisterListenerRef
    )
    val listenerRegistered = FlagHolder()
    val unregisterListenerState =
        ModelReleaseHandler(isCompleted, canvasFns, channel, stage, unregisterListenerRef)
    unregisterListenerRef.value = unregisterListenerState
    stage.extraState = unregisterListenerState
    canvasFns.addListener(modelDownloadListener)
    listenerRegistered.value = true
    // Releases the handler and the listener; the flag makes the removal happen at most once.
    val release = {
        if (stage.extraState === unregisterListenerRef.value) {
            stage.extraState = null
        }
        if (listenerRegistered.value) {
            canvasFns.removeListener(modelDownloadListener)
            listenerRegistered.value = false
        }
    }

    try {
        canvasFns.requestModels(CollectionUtils.listOf("SelfieMulticlassModel"))
    } catch (error: CancellationException) {
        release()
        throw error
    } catch (error: Exception) {
        // After the failure result is sent the channel is closed, so awaitClose below runs
        // release.
        LogUtils.error("SkinSegmentation", "request skin segmentation model failed: ${error.message}", error)
        completeWithFlag(isCompleted, channel, stage, unregisterListenerRef, SkinModelLoadFailed(error))
    }

    // Release the handler and the listener once the channel is closed
    channel.awaitClose(release)
}

/**
 * The fetch runs on Dispatchers.IO, and a null response is turned into a failure by
 * requireNotNull. scope.value receives the bean, or null on failure.
 */
suspend fun loadTutorials(
    scope: StateScope,
    context: Context,
    fileLog: Owner2,
    resources: Resources,
    clearSource: () -> Unit
) {
    // scope.value becomes null on any failure other than cancellation, which is rethrown.
    scope.value = runCatching<TutorialAllBean?> {
        withContext(Dispatchers.IO) { fetchTutorials(context) }
    }.mapCatching {
        requireNotNull(it)
    }.onFailure { error ->
        // Log with the current logger settings and restore them afterwards
        val level = LogUtils.config().level
        val flags = LogUtils.config().flags
        if (LogUtils.config().enabled) {
            val previousLevel: Byte
            val previousFlags: Byte
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousFlags = LogUtils.config().flags
            }
            LogUtils.config().level = level
            LogUtils.config().flags = flags
            try {
                LogUtils.error("获取教程失败", error)
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().flags = previousFlags
                    }
                }
            }
        }
        // runCatching also catches cancellation. It is rethrown here, before the message and
        // clearSource.
        if (error is CancellationException) throw error
        // The retry message and clearSource run only for failures other than cancellation.
        fileLog.showMessage(resources.getString(R.string.network_fail_retry))
        clearSource()
    }.onSuccess {
        // Log with the current logger settings and restore them afterwards
        val level = LogUtils.config().level
        val flags = LogUtils.config().flags
        if (LogUtils.config().enabled) {
            val previousLevel: Byte
            val previousFlags: Byte
            synchronized(LogUtils.config()) {
                previousLevel = LogUtils.config().level
                previousFlags = LogUtils.config().flags
            }
            LogUtils.config().level = level
            LogUtils.config().flags = flags
            try {
                LogUtils.error("获取教程成功", it)
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                        LogUtils.config().level = previousLevel
                        LogUtils.config().flags = previousFlags
                    }
                }
            }
        }
    }.getOrNull()
}
