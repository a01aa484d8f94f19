/*
 * Runs one of many coroutine bodies picked by caseId, and each body reads its inputs by casting
 * firstArg and secondArg to the types it expects. create builds the instance for a new invocation,
 * and invokeSuspend then dispatches on caseId, either running the body inline or calling a private
 * helper. Bodies move work between Dispatchers.IO, Dispatchers.Main and other contexts with
 * withContext, handing each switch a task object that carries its own kind byte. Results vary by
 * kind: Unit, null, a Boolean, an export or page result, or whatever a collaborator returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.baidu.paddle.lite.OCRResult
import com.baidu.paddle.lite.PaddleLiteOCR
import com.ralbenex.account.subscribe.discount.DiscountPayActivity
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.BackgroundBean
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.database.bean.PhotoBean
import com.ralbenex.telsatec.clound.service.UploadWorker
import com.telsatec.video.databinding.VideoHeardBinding
import com.zalnero.removal.R
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import com.ralbenex.codeutils.ToastUtils

/**
 * Several suspend lambda bodies merged into one class; [caseId] selects the body that runs.
 */
class StateMachineCoroutine(
    var firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<*>?,
    val caseId: Byte,
) : ContinuationLambda(2, completion) {

    /**
     * Leaves firstArg null; create uses it for the kinds whose bodies never read firstArg, and for
     * kind 18, which fills firstArg straight afterwards.
     */
    constructor(secondArg: Any?, completion: Continuation<*>?, caseId: Byte) :
        this(null, secondArg, completion, caseId)

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Kinds 1, 5, 7 and 10 read only secondArg, so their copy drops firstArg. Kind 18 takes
        // the invocation value as firstArg. Every other kind copies both arguments unchanged.
        return when (caseId) {
            1.toByte(), 5.toByte(), 7.toByte(), 10.toByte() ->
                StateMachineCoroutine(secondArg, continuation, caseId)

            // the lambda argument becomes the search item for this body
            18.toByte() -> StateMachineCoroutine(secondArg, continuation, caseId).also { it.firstArg = value }

            else -> StateMachineCoroutine(firstArg, secondArg, continuation, caseId)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invokeSuspend(result: Any?): Any? = when (caseId) {
        0.toByte() -> {
            // Until the flag turns true, this waits 3 seconds and then bumps the stored count,
            // wrapping to zero once it reaches 1000. For example, a count of 999 becomes 1000, and
            // on the next tick 1000 resets to 0. The flag is checked only before each delay, so
            // setting it during a wait still allows one more update.
            val store = firstArg as CounterStore
            val flag = secondArg as FlagState
            while (!flag.value) {
                delay(3000L)
                try {
                    val count = store.currentCount()
                    if (count >= 1000) {
                        store.resetCount(0)
                    } else {
                        store.updateCount(count + 1)
                    }
                } catch (e: Exception) {
                    LogUtils.debug("------", flag.value, store.currentCount(), e)
                }
            }
            Unit
        }

        1.toByte() -> {
            // A `return` inside these branches leaves invokeSuspend itself, so any missing uri or
            // bitmap makes the whole body yield null. An exception is logged and also yields null.
            val viewModel = secondArg as ExportViewModel
            try {
                // The `as?` cast means a selection that is not an ExportItem falls through to the
                // first list item. When there is no item at all, the current image's uri is
                // returned with a null name.
                val item = viewModel.selectedItem.value as? ExportItem
                    ?: viewModel.items.firstOrNull() as ExportItem?
                if (item == null) {
                    val uri: Uri = viewModel.currentImage().uri ?: return null
                    return ExportResult(uri, null)
                }
                val bitmap: Bitmap = viewModel.loadBitmap(item) ?: return null
                val uri: Uri = viewModel.saveBitmap(bitmap, item) ?: return null
                ExportResult(uri, item.name)
            } catch (e: Exception) {
                LogUtils.debug("save() failed", e)
                null
            }
        }

        2.toByte() -> {
            // Flips the requested velocity when the node is reversed, then keeps only the
            // component along the node's axis. For example, a reversed vertical node with a y
            // velocity of 800 flings with -800.
            val node = firstArg as FlingScrollNode
            val velocity = VelocityMath.times(
                (secondArg as FlingRequest).velocity,
                if (node.isReversed()) -1.0f else 1.0f
            )
            val vertical = Orientation.Vertical
            val available = if (node.orientation == vertical) {
                VelocityMath.y(velocity)
            } else {
                VelocityMath.x(velocity)
            }
            val overscroll = node.overscrollEffect
            if (overscroll == null) {
                node.performFling(available)
            } else {
                val orientation = node.orientation
                // The overscroll effect gets a velocity rebuilt on the node's axis alone, with
                // zero on the other axis. The FlingTask it receives carries the fling on.
                val flingVelocity = VelocityFactory.create(
                    if (orientation == Orientation.Horizontal) available else 0.0f,
                    if (orientation != vertical) 0.0f else available
                )
                overscroll.applyToFling(flingVelocity, FlingTask(node, null, 1.toByte()))
            }
            Unit
        }

        3.toByte() -> {
            // Waits for a frame before reading the flow. A null flow ends the body with Unit and
            // collects nothing.
            FrameAwaiter.awaitFrame(FrameAction(15.toByte()))
            val flow = (firstArg as StateFlowSource).stateFlow() ?: return Unit
            flow.collect(StateCollector(secondArg as StateConsumer, 1.toByte()))
        }

        4.toByte() -> {
            // Collecting a StateFlow never completes normally, so this body keeps pushing values
            // into the sink until its coroutine is cancelled.
            FrameAwaiter.awaitFrame(FrameAction(19.toByte()))
            (firstArg as StateFlow<*>).collect(StateCollector(secondArg as ValueSink, 2.toByte()))
        }

        5.toByte() -> {
            // Saves the freshly loaded state first and only then records the snapshot, so
            // lastSnapshot reflects the state after the save.
            val restorer = secondArg as StateRestorer
            val store = restorer.stateStore()
            val state = restorer.loadState()
            store.save(state)
            restorer.lastSnapshot = restorer.snapshot()
            Unit
        }

        6.toByte() -> {
            // Processes the fragment's layer stack with the effect request, then switches to the
            // main thread for the completion task.
            val fragment = firstArg as LayerEffectFragment
            LayerProcessor.getInstance().process(
                fragment.layerStack,
                ProcessTask(secondArg as EffectRequest, fragment, null, 0.toByte())
            )
            withContext(Dispatchers.Main, ProcessDoneTask(fragment, null, 1.toByte()))
            Unit
        }

        7.toByte() -> {
            val host = secondArg as ExportHost
            // The permission check runs on the main thread. A false answer ends the body with
            // false, and a zero result from exportTo ends it with true. requireNotNull throws when
            // there is no pending target.
            val request = host.permissionRequest()
            // ask again until the export reports success
            do {
                val context: Context = host.context
                val granted = withContext(
                    Dispatchers.Main,
                    SuspendTaskGroup(context, request, null, 0.toByte())
                ) as Boolean
                if (!granted) {
                    return false
                }
                val exportHost = host as MediaExportHost
                val target = requireNotNull(exportHost.pendingTarget)
            } while (exportHost.exportTo(target) != 0)
            true
        }

        8.toByte() -> {
            // The lifecycle owner is set before setupCamera, and preview starts only after a 500
            // ms pause.
            val view = firstArg as BeautyCameraXView
            CameraLog.d("initCamera start")
            view.lifecycleOwner = secondArg as LifecycleOwner
            view.setupCamera()
            delay(500.toDuration(DurationUnit.MILLISECONDS))
            try {
                view.startPreview()
            } catch (e: Exception) {
                // a failed start leaves the camera as it is
                Log.e("initCamera", "startPreview failed", e)
            }
            CameraLog.d("initCamera end")
            Unit
        }

        9.toByte() -> {
            // Waits for every job in firstArg before touching the torch. It then sets mode 0 and
            // mode 2 in that order, waiting for each call to finish.
            val torch = (secondArg as TorchRestorer).torchControl
            (firstArg as List<Job>).joinAll()
            if (CameraLogs.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "Re-enable Torch to correct the Torch state")
            }
            torch.setTorchMode(0).join()
            torch.setTorchMode(2).join()
            if (CameraLogs.isDebugEnabled("CXCP")) {
                Log.d("CXCP", "Re-enable Torch to correct the Torch state, done")
            }
            Unit
        }

        10.toByte() -> {
            val fragment = secondArg as CloudAlbumFragment
            // TimeoutTask runs the cloud sync task on the main thread under the given timeout. Any
            // exception is logged and swallowed, so this body always returns Unit.
            try {
                val timeout: Duration = defaultSyncTimeout()
                val syncTask = CloudSyncTask(fragment, null, 10.toByte())
                withContext(Dispatchers.Main, TimeoutTask(fragment, timeout, syncTask, null, 7.toByte()))
            } catch (e: Exception) {
                // Kotlin coroutines on the JVM use this exception type for cancellation, so only a
                // cancelled sync runs the main-thread fallback task before logging.
                if (e is CancellationException) {
                    withContext(Dispatchers.Main, MainTaskGroup(fragment, null, 17.toByte()))
                }
                LogUtils.debug("test_cloud", e)
            }
            Unit
        }

        11.toByte() -> {
            val album = firstArg as PhotoAlbum
            LogUtils.debug("test_", album)
            // A null or blank album name loads every photo, and any other name loads only that
            // album's photos. Both queries run on Dispatchers.IO.
            val photos: List<PhotoBean> = if (album.albumName.isNullOrBlank()) {
                withContext(Dispatchers.IO, AllPhotosQuery(PhotoRepository.getInstance(), null, 1.toByte()))
            } else {
                withContext(Dispatchers.IO, AlbumPhotosQuery(PhotoRepository.getInstance(), album, null, 1.toByte()))
            } as List<PhotoBean>
            val paths = photos.map { PhotoFiles.fileOf(it).absolutePath }
            LogUtils.debug(paths.size)
            val fragment = secondArg as CloudAlbumFragment
            // An empty result only shows a toast. When the fragment has no view owner, nothing is
            // enqueued and nothing is observed.
            if (paths.isEmpty()) {
                ToastUtils.show(fragment.context, R.string.toast_album_empty, 0)
            } else {
                val owner = fragment.viewOwner
                if (owner != null) {
                    // Duplicate paths are dropped before upload, and toSet keeps first-seen order.
                    // For example, [a, b, a] uploads [a, b], while the status handler still
                    // receives all three entries.
                    val uniquePaths = paths.toSet()
                    val uploadPaths = arrayOfNulls<String>(uniquePaths.size)
                    uniquePaths.forEachIndexed { index, path -> uploadPaths[index] = path }
                    val inputData = workDataOf("UPLOAD_PATHS" to uploadPaths)
                    // The upload waits until a network connection is available.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .build()
                    val context: FragmentActivity = fragment.context
                    WorkManager.getInstance(context).enqueue(request)
                    val statusContext: FragmentActivity = fragment.context
                    // The status observer is bound to the view owner, so updates stop when that
                    // lifecycle ends.
                    val workInfo = WorkManager.getInstance(statusContext).getWorkInfoByIdLiveData(request.id)
                    val onStatus = UploadStatusHandler(fragment, paths, 16.toByte())
                    workInfo.observe(owner, StatusObserver(onStatus, 1.toByte()))
                }
            }
            Unit
        }

        12.toByte() -> {
            val fragment = firstArg as RemovalFragment
            val helper: OffScreenGLSurfaceHelper = fragment.glHelper()
            val bitmap = fragment.editorView().currentBitmap()
            // Renders off-screen with the given parameters. The main-thread apply task runs only
            // when a bitmap comes back.
            val resultBitmap: Bitmap? = helper.getSafetyResultBitmap(bitmap, secondArg as RenderParams)
            if (resultBitmap != null) {
                withContext(Dispatchers.Main, ResultApplyTask(fragment, resultBitmap, null, 22.toByte()))
            }
            Unit
        }

        13.toByte() -> {
            val source = firstArg as QueryPagingSource
            val query = source.sourceQuery as SourceQuery
            val database = source.database as PagingDatabase
            // Wraps the source query as a subquery to count its rows. For example, "SELECT * FROM
            // t" becomes "SELECT COUNT(*) FROM ( SELECT * FROM t )".
            val sql = "SELECT COUNT(*) FROM ( ${query.sql} )"
            // The count runs in the database's own coroutine context. It is stored in itemCount
            // before the page load, which receives the same count.
            val count = (withContext(
                database.getCoroutineScope().coroutineContext,
                CountQueryTask(database, sql, query, null, 29.toByte())
            ) as Number).toInt()
            (source.itemCount as AtomicInteger).set(count)
            PagingQueries.loadPage(
                secondArg as PageParams,
                source.sourceQuery as SourceQuery,
                count,
                source.rowMapper as RowMapper
            )
        }

        // Kind 14 (the skin editor's apply) is SkinApplyTask.

        // Kind 15 (the wrinkle editor's save) is WrinkleSaveTask.

        16.toByte() -> fetchResult()

        17.toByte() -> pulseFloatValue()

        18.toByte() -> searchBackground()

        19.toByte() -> restoreUndoBitmap()

        20.toByte() -> runOcrDetection()

        21.toByte() -> handleTimeout()

        22.toByte() -> trimOffscreen()

        23.toByte() -> applyResult()

        24.toByte() -> applyManualEffect()

        25.toByte() -> loadAlbumBindings()

        26.toByte() -> attachVideoSource()

        // Kind 27 (the face-beauty SDK start with its result hand-off) is FaceUnityStart.

        // Kind 28 (the face filter's save) is FaceFilterSaveTask.

        else -> {
            // Runs for every caseId that no branch above matches. It returns early unless at least
            // one registered Sessions subscriber has data collection enabled.
            val initializer = firstArg as SessionsInitializer
            val settings = initializer.settings
            val subscribers = SessionSubscribers.registered()
            if (subscribers.values.none { it.subscriber.isDataCollectionEnabled() }) {
                Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                return Unit
            }
            settings.updateSettings()
            // A local override wins over the remote setting, and with neither present, sessions
            // stay enabled. For example, a null override with a remote value of false disables
            // them.
            val enabled = settings.localOverride.sessionEnabled()
                ?: settings.remoteSettings.sessionEnabled()
                ?: true
            if (!enabled) {
                Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
            } else {
                val app = initializer.app
                val listener = LifecycleForwarder(secondArg as SessionLifecycleClient)
                // The app is checked before the listener is added to its lifecycle listeners.
                app.checkNotDeleted()
                app.lifecycleListeners.add(listener)
            }
            Unit
        }
    }

    // submitOperation (kind 15) is WrinkleSaveTask.

    private suspend fun fetchResult(): Any? {
        val params = secondArg as PageParams
        val source = firstArg as CountedPagingSource
        // An itemCount of -1 selects the initial load. Any other value is passed on to the
        // non-initial load. Exceptions are logged and returned as a PageError instead of being
        // thrown.
        val count = source.itemCount.get()
        return try {
            if (count == -1) {
                source.initialLoad(params)
            } else {
                source.nonInitialLoad(params, count)
            }
        } catch (e: Exception) {
            LogUtils.debug(e)
            PageError(e)
        }
    }

    /**
     * Cancels the previous blink job and waits for it to finish before writing alpha, so only one
     * loop writes the value at a time.
     */
    private suspend fun pulseFloatValue(): Any? {
        val blinker = secondArg as CursorBlinker
        val alpha = blinker.alpha
        try {
            (firstArg as Job?)?.cancelAndJoin()
            // Shows the value at 1. With blinking disabled, it stays at 1 until cancellation.
            // Otherwise it alternates every 500 ms, one full cycle per second. The loop never
            // exits normally, and the finally block sets alpha to 0 when the job is cancelled.
            alpha.floatValue = 1.0f
            if (!blinker.blinkEnabled) {
                awaitCancellation()
            }
            while (true) {
                delay(500L)
                alpha.floatValue = 0.0f
                delay(500L)
                alpha.floatValue = 1.0f
            }
        } finally {
            alpha.floatValue = 0.0f
        }
    }

    private suspend fun searchBackground(): Any? {
        val viewModel = secondArg as BackgroundSearchViewModel
        val image = firstArg as SearchImage
        val database = viewModel.database.value
        val url = image.url
        val thumbUrl = image.thumbUrl
        // Looks for a stored bean matching both the url and the thumbnail url. A match is passed
        // on as it is, so it keeps its stored type and category.
        val existing = DatabaseRunner.performSuspending(
            database.roomDatabase,
            true,
            false,
            BackgroundLookup(url, thumbUrl, 0.toByte())
        ) as BackgroundBean?
        val sourceCode = when (image.source) {
            "Bing" -> 1
            "Google" -> 2
            "Pixabay" -> 3
            else -> 0
        }
        val type = BackgroundTypes.combine(sourceCode, image.kind, false)
        // A new bean takes the current category and the app timestamp. Whatever onBackgroundReady
        // returns becomes this body's result.
        val bean = existing ?: BackgroundBean(
            image.id,
            image.url,
            image.thumbUrl,
            type,
            viewModel.categoryProvider.currentCategory(),
            AppEnv.timestamp(),
            "__bing_search_field__",
            0
        )
        return viewModel.onBackgroundReady(bean)
    }

    private suspend fun restoreUndoBitmap(): Any? {
        val fragment = secondArg as UndoFragment
        val controller = firstArg as UndoController
        // When the undo stack is not empty, the current key (or the provider's key if there is
        // none) moves to the redo stack, and the popped key becomes current.
        val history = controller.history()
        // step back: the current key goes to the redo side, the previous one becomes current
        val key: String? = if (history.undoStack.isNotEmpty()) {
            history.redoStack.add(history.current ?: history.currentProvider())
            var popped: String? = null
            try {
                // If pop throws, current becomes null and no bitmap is loaded.
                popped = history.undoStack.pop()
            } catch (e: Exception) {
            }
            history.current = popped
            popped
        } else {
            null
        }
        if (key != null) {
            // Loads the key's bitmap from the "tem" cache after a 100 ms pause. A missing bitmap
            // is reported as an error rather than applied.
            ThreadHelper.sleep(100L)
            val bitmap: Bitmap? = BitmapCache.of("tem").load(key)
            if (bitmap != null) {
                fragment.editorView().setBitmap(bitmap, false)
            } else {
                AppEnv.reportError(null, NullPointerException("undo bitmap is null"))
            }
        }
        // The main-thread task and updateUndoState run even when nothing was undone.
        withContext(Dispatchers.Main, MainTaskGroup(controller, null, 26.toByte()))
        fragment.updateUndoState()
        return Unit
    }

    private suspend fun runOcrDetection(): Any? {
        val host = secondArg as OcrHost
        val controller = firstArg as OcrController
        // The engine field is checked again after the IO init task. If it is still zero, the
        // main-thread task 0 runs and the body stops there.
        if ((controller.ocrEngine.value as PaddleLiteOCR).a == 0L) {
            withContext(Dispatchers.IO, OcrInitTask(controller, null, 0.toByte()))
        }
        if ((controller.ocrEngine.value as PaddleLiteOCR).a == 0L) {
            withContext(Dispatchers.Main, OcrUiTask(host, null, 0.toByte()))
            return Unit
        }
        val bitmap = controller.sourceBitmap
        // A null source bitmap runs main-thread task 1 instead of detection.
        if (bitmap == null) {
            withContext(Dispatchers.Main, OcrUiTask(host, null, 1.toByte()))
            return Unit
        }
        // Each result becomes a line on a page built from the image info. A null array still
        // delivers an empty page to the main-thread update.
        val results: Array<OCRResult>? = (controller.ocrEngine.value as PaddleLiteOCR).b(bitmap)
        val page = OcrPage(controller.imageInfo)
        if (results != null) {
            for (ocrResult in results) {
                page.lines.add(OcrLine(ocrResult))
            }
        }
        withContext(Dispatchers.Main, UiUpdateTask(controller, page, host, null, 11.toByte()))
        controller.ocrJob = null
        return Unit
    }

    private suspend fun handleTimeout(): Any? {
        val activity: Activity = secondArg as DiscountPayActivity
        // Waits 60 seconds in debug builds and 6 seconds otherwise. If payment has not been
        // flagged by then, the dialog is dismissed, a timeout toast is shown and the activity
        // finishes.
        if (AppEnv.isDebug()) {
            delay(60000L)
        } else {
            delay(6000L)
        }
        val state = firstArg as PayTimeoutState
        if (!state.paid) {
            state.loadingDialog?.dismiss()
            ToastUtils.show(activity, R.string.time_out, 0)
            activity.finish()
        }
        return Unit
    }

    private suspend fun trimOffscreen(): Any? {
        // Waits for the previous job, if any, so trimming starts only after that job ends.
        try {
            (firstArg as Job?)?.join()
        } catch (e: CancellationException) {
            // trimming still runs when the previous job was cancelled
        }
        try {
            (secondArg as OffScreenGLSurfaceHelper).trim()
        } catch (e: Exception) {
            // trimming is best effort
        }
        return Unit
    }

    private suspend fun applyResult(): Any? {
        val state = firstArg as EliminateAcneState
        val panel = secondArg as AcnePanel
        // The render runs on Dispatchers.IO. Its operation is recorded on the current editor's
        // submit tracker before the new layer is applied and the preview refreshed.
        val operation = withContext(
            Dispatchers.IO,
            RenderTaskGroup(panel, state, null, 17.toByte())
        ) as EditOperation
        EditorRegistry.instance.current().submitTracker?.operation = operation
        val layer = state.buildLayer() as EditLayer
        panel.layerStack.apply(layer)
        panel.refreshPreview()
        return Unit
    }

    private suspend fun applyManualEffect(): Any? {
        val state = firstArg as EliminateAcneState
        val pipeline = state.effectPipeline()
        // When the last history step is a reset, the IO effect task is skipped and a null effect
        // is applied.
        val effect = if (pipeline.history.steps.peekLast() is ResetStep) {
            null
        } else {
            withContext(Dispatchers.IO, EffectTask(pipeline, state, null, 1.toByte()))
        } as EffectResult?
        val manual = state.manualState
        val resultBitmap = secondArg as Bitmap
        // A recycled result throws in debug builds and is only logged otherwise. In both cases,
        // invalidate still runs while manual editing is enabled.
        if (!manual.disabled) {
            if (resultBitmap.isRecycled) {
                if (AppEnv.isDebug()) {
                    throw IllegalStateException("EliminateAcneState applyManualEffectResult result is recycled")
                }
                Log.e("EliminateAcneState", "applyManualEffectResult result is recycled")
            } else {
                val width = resultBitmap.width
                val height = resultBitmap.height
                // The existing mask is reused only when its size matches the result. For example,
                // a 720x1280 mask with a 1080x1920 result is replaced by a new 1080x1920 ARGB_8888
                // bitmap.
                var mask = manual.maskBitmap as Bitmap?
                if (mask == null || mask.width != width || mask.height != height) {
                    mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    manual.maskBitmap = mask
                }
                if (!resultBitmap.isRecycled) {
                    Canvas(mask!!).drawBitmap(resultBitmap, 0.0f, 0.0f, null)
                }
                manual.maskPath = null
            }
            manual.invalidate()
        }
        // The pipeline applies the effect, which may be null, and the host refreshes whether or
        // not manual editing is disabled.
        state.effectPipeline().applyResult(state, effect)
        state.host.refresh()
        return Unit
    }

    private suspend fun loadAlbumBindings(): Any? {
        val header = firstArg as VideoHeaderView
        val context: Context = header.holder.view.context
        // Loads every video with the calling dispatcher, then binds the list to the header on the
        // main thread.
        val videos = TelsaTecDatabase.getInstance(context).videoDao().loadAll() as List<*>
        withContext(
            Dispatchers.Main,
            UiUpdateTask(secondArg as VideoHeardBinding, videos, header, null, 14.toByte())
        )
        return Unit
    }

    private suspend fun attachVideoSource(): Any? {
        val source = secondArg as VideoSource
        val header = firstArg as VideoHeaderView
        val context: Context = header.context
        // Probes the video on Dispatchers.IO. The player is prepared with the result before the
        // header records the source.
        val info = withContext(Dispatchers.IO, VideoProbeTask(source, context, null, 0.toByte())) as VideoInfo
        header.player().prepare(info)
        header.videoSource = source
        return Unit
    }

    // submitMask (kind 28) is FaceFilterSaveTask.
}
