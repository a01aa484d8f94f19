/*
 * Runs one of thirty suspend tasks of the photo editor through a single class. The four slots hold
 * a task's inputs, and kind picks which task runs. invoke first calls create, which copies the
 * slots into a fresh instance, casts each one to the type its task expects and, for some kinds,
 * places the receiver into the slot that task reads. It then runs invokeSuspend on that copy,
 * which dispatches on kind to one private method. A slot holding the wrong type fails with a
 * ClassCastException, either in create or when the task reads it.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.View
import androidx.activity.ComponentActivity
import androidx.camera.core.ImageCaptureException
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.VideoSource
import com.ralbenex.exporter.fragment.export.request.ImageExportRequest
import com.ralbenex.photorecover.databinding.FragmentOldPhotoRecoverBinding
import com.ralbenex.photorecover.deoldify.OldPhotoRestorer
import com.ralbenex.photorecover.fragment.OldPhotoRecoverFragment
import com.ralbenex.telsatec.clound.bean.FilesBean
import com.telsatec.oss.OssFile
import com.zalnero.removal.R
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.ralbenex.codeutils.ToastUtils

/**
 * Suspend tasks of the photo editor; [kind] selects the task, the receiver of [invoke]
 * goes into the slot the task reads it from.
 */
class PhotoTaskContinuation(
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
    private var fourthArg: Any?,
    private val kind: Byte,
) {

    /**
     * Builds the kind-0 task. The first view goes into secondArg, the other view into thirdArg and
     * the lens into fourthArg. switchCamera waits on and finishes the secondArg view, and applies
     * the lens to the thirdArg view.
     */
    constructor(view: BeautyCameraXView, lens: CameraLens, otherView: BeautyCameraXView) :
        this(null, view, otherView, lens, 0)

    /**
     * Fills only fourthArg; the three leading slots stay null until create or a receiver
     * assignment sets one of them.
     */
    constructor(fourthArg: Any?, kind: Byte) : this(null, null, null, fourthArg, kind)

    /**
     * Fills thirdArg and fourthArg and leaves the first two slots null, which is where create puts
     * the receiver for kinds 1, 10, 15, 18 and 25.
     */
    constructor(thirdArg: Any?, fourthArg: Any?, kind: Byte) : this(null, null, thirdArg, fourthArg, kind)

    /**
     * Fills the last three slots and leaves firstArg null, which is where create puts the receiver
     * for kinds 7, 16, 19, 20 and 26.
     */
    constructor(secondArg: Any?, thirdArg: Any?, fourthArg: Any?, kind: Byte) :
        this(null, secondArg, thirdArg, fourthArg, kind)

    /**
     * Builds the kind-3 task. It is the only constructor that fills firstArg with a non-receiver
     * value, and it leaves fourthArg null because submitPendingCaptures never reads it.
     */
    constructor(pipeline: CapturePipeline, pending: ArrayList<*>, requests: ArrayList<*>) :
        this(pipeline, pending, requests, null, 3)

    /**
     * Returns a new instance and leaves this one unchanged, so the same template can be invoked
     * repeatedly with different receivers. The receiver is kept only by the kinds that assign it
     * in also. Every other kind discards it. For example, kind 8 copies the EventLoopNode into
     * fourthArg and stores the receiver in thirdArg, which processEvents then reads as its
     * CoroutineScope.
     */
    fun create(receiver: Any?): PhotoTaskContinuation = when (kind.toInt()) {
        0 -> PhotoTaskContinuation(secondArg as BeautyCameraXView, fourthArg as CameraLens, thirdArg as BeautyCameraXView)
        // The receiver becomes secondArg, but disconnectBillingClient never reads that slot; it
        // uses only the manager and the deferred.
        1 -> PhotoTaskContinuation(thirdArg as BillingClientManager, fourthArg as CompletableDeferred<*>, 1).also { it.secondArg = receiver }
        2 -> PhotoTaskContinuation(thirdArg as BodyEditFragment, fourthArg as View, 2)
        3 -> PhotoTaskContinuation(firstArg as CapturePipeline, secondArg as ArrayList<*>, thirdArg as ArrayList<*>)
        4 -> PhotoTaskContinuation(firstArg as ThumbnailProvider, secondArg as Uri, thirdArg as Int?, fourthArg as Int?, 4)
        5 -> PhotoTaskContinuation(firstArg as RegionEraser, secondArg as List<*>, thirdArg as Bitmap, fourthArg as RegionSelection, 5)
        6 -> PhotoTaskContinuation(fourthArg as Set<*>, 6)
        7 -> PhotoTaskContinuation(secondArg as PermissionRequester, thirdArg as ComponentActivity, fourthArg as PermissionSpec, 7).also { it.firstArg = receiver }
        8 -> PhotoTaskContinuation(fourthArg as EventLoopNode, 8).also { it.thirdArg = receiver }
        9 -> PhotoTaskContinuation(secondArg as VideoEffectView, thirdArg as VideoItem, fourthArg as EffectAdapter, 9)
        10 -> PhotoTaskContinuation(thirdArg as Flow<*>, fourthArg as FlowTransform, 10).also { it.secondArg = receiver }
        // fourthArg is passed through uncast because observeFlow hands it unchanged to its
        // LatestLambdas.
        11 -> PhotoTaskContinuation(firstArg as StartPolicy, secondArg as Flow<*>, thirdArg as SharedState, fourthArg, 11)
        12 -> PhotoTaskContinuation(fourthArg as PurchaseViewModel, 12).also { it.thirdArg = receiver }
        13 -> PhotoTaskContinuation(fourthArg as MaskEditFragment, 13)
        14 -> PhotoTaskContinuation(secondArg as (Boolean) -> Unit, thirdArg as PurchaseController, fourthArg as Activity, 14)
        15 -> PhotoTaskContinuation(thirdArg as MutableValue, fourthArg as ScaleTarget, 15).also { it.secondArg = receiver }
        16 -> PhotoTaskContinuation(secondArg as ImageCacheLoader, thirdArg as CachedImage, fourthArg as CoroutineContext, 16).also { it.firstArg = receiver }
        17 -> PhotoTaskContinuation(secondArg as ImageGenerator, thirdArg as ComposeBeautifyHost, fourthArg as GenerationParams, 17)
        18 -> PhotoTaskContinuation(thirdArg as LockHolder, fourthArg as suspend CoroutineScope.() -> Any?, 18).also { it.secondArg = receiver }
        19 -> PhotoTaskContinuation(secondArg as SelectionAnimator, thirdArg as SelectionKey, fourthArg as Transition, 19).also { it.firstArg = receiver }
        20 -> PhotoTaskContinuation(secondArg as SelectionAnimator, thirdArg as PageKey, fourthArg as Transition, 20).also { it.firstArg = receiver }
        21 -> PhotoTaskContinuation(fourthArg as PagerEventNode, 21).also { it.thirdArg = receiver }
        22 -> PhotoTaskContinuation(thirdArg as OldPhotoRecoverFragment, fourthArg as Bitmap, 22)
        23 -> PhotoTaskContinuation(thirdArg as OssUploader2, fourthArg as Bitmap, 23)
        24 -> PhotoTaskContinuation(fourthArg as CacheRepository, 24).also { it.thirdArg = receiver }
        25 -> PhotoTaskContinuation(thirdArg as List<*>, fourthArg as AlbumImportViewModel, 25).also { it.secondArg = receiver }
        26 -> PhotoTaskContinuation(secondArg as Ref.ObjectRef<*>, thirdArg as PhotoResultFragment2, fourthArg as BitmapLayer, 26).also { it.firstArg = receiver }
        27 -> PhotoTaskContinuation(firstArg as JsonRequest, secondArg as Map<*, *>, thirdArg as suspend (JSONObject) -> Unit, fourthArg as suspend (String) -> Unit, 27)
        28 -> PhotoTaskContinuation(thirdArg as SuspendLock, fourthArg as suspend CoroutineScope.() -> Any?, 28)
        else -> PhotoTaskContinuation(secondArg as CameraOpener, thirdArg as String, fourthArg as CameraConfig, 29)
    }

    /**
     * Each call runs its task from the beginning on a fresh copy, so no progress or receiver is
     * kept between calls.
     */
    suspend fun invoke(receiver: Any?): Any? = create(receiver).invokeSuspend()

    /**
     * Any kind outside 0 to 28 falls through to openCamera.
     */
    private suspend fun invokeSuspend(): Any? = when (kind.toInt()) {
        0 -> switchCamera()
        1 -> disconnectBillingClient()
        2 -> exportBodyImage()
        3 -> submitPendingCaptures()
        4 -> loadScaledImage()
        5 -> eraseRegions()
        6 -> deleteCloudFolders()
        7 -> runActivityCheck()
        8 -> processEvents()
        9 -> applyVideoEffect()
        10 -> collectFlowInto()
        11 -> observeFlow()
        12 -> loadFeatureFlags()
        13 -> applyWarpMask()
        14 -> queryAndLaunchPurchase()
        15 -> animateProgress()
        16 -> checkCacheAndFetch()
        17 -> generateAndApplyImage()
        18 -> runLockedInScope()
        19 -> animateToSelection()
        20 -> animateToStart()
        21 -> processPageEvents()
        22 -> restoreOldPhoto()
        23 -> uploadBitmapToOss()
        24 -> emitCacheItem()
        25 -> loadMediaList()
        26 -> saveWatermarkedImage()
        27 -> fetchJson()
        28 -> runLocked()
        else -> openCamera()
    }

    /**
     * Returns only after finishSwitch has run on the waiting view, whether the selector change or
     * the frame wait succeeded or threw.
     */
    private suspend fun switchCamera(): Any? {
        val target = thirdArg as BeautyCameraXView
        val lens = fourthArg as CameraLens
        val view = secondArg as BeautyCameraXView
        // A failure of the selector change is reported in the inner catch and does not stop the
        // frame wait; a failure of the bind wait or the frame wait skips the rest and is reported
        // by the outer catch.
        try {
            view.awaitCameraBound()
            try {
                LogUtils.log("setCameraSelector:$lens")
                target.cameraController.setSelector(lens.selector())
                target.updateLens(lens)
            } catch (ex: Exception) {
                AppErrors.report(null, ex)
            }
            // Waits one second after the selector change before checking frames. The frame wait is
            // then capped at three seconds, so a switch takes roughly one to four seconds past the
            // bind wait.
            delay(1000.toDuration(DurationUnit.MILLISECONDS))
            val signal = view.frameSignal
            val timeout = 3.toDuration(DurationUnit.SECONDS)
            // If a frame already arrived before the switch, the code waits for the next one;
            // otherwise it waits for the first one.
            if (signal.hasFrame) {
                signal.awaitNextFrame(timeout)
            } else {
                signal.awaitFirstFrame(timeout)
            }
        } catch (ex: Exception) {
            AppErrors.report(null, ex)
        } finally {
            view.finishSwitch()
        }
        return Unit
    }

    private suspend fun disconnectBillingClient(): Any? {
        val done = fourthArg as CompletableDeferred<Unit>
        val billing = thirdArg as BillingClientManager
        // Any exception from connect is captured in result instead of propagating, so both
        // outcomes complete done and neither leaves a waiter hanging.
        val result = runCatching {
            billing.connect()
            Unit
        }
        // On success the deferred is completed before the connected flag is set and onConnected
        // runs. The method then returns at the exceptionOrNull check, because a successful result
        // has no exception.
        if (result.isSuccess) {
            done.complete(Unit)
            billing.isConnected = true
            billing.pendingRetry = null
            billing.onConnected()
        }
        // Only the failure path reaches the lines below: it fails the waiter with the same
        // exception, marks the client disconnected and clears any pending retry.
        val error = result.exceptionOrNull() ?: return Unit
        done.completeExceptionally(error)
        billing.isConnected = false
        billing.pendingRetry = null
        billing.logError("Failed to disconnect billing service", error)
        return Unit
    }

    /**
     * Turns the current drawing layer into a bitmap and opens the export dialog for it. It stops
     * after a warning when there is no layer or no bitmap.
     */
    private suspend fun exportBodyImage(): Any? {
        val fragment = thirdArg as BodyEditFragment
        val source: ImageSource? = fragment.imageSource
        val render = fragment.drawRender
        val layer = render.currentLayer
        // A BitmapLayer already holds pixels. Any other layer is drawn into a new ARGB_8888 bitmap
        // of the layer's size, using a canvas taken from CanvasPool.
        val bitmap: Bitmap? = if (layer != null) {
            if (layer is BitmapLayer) {
                layer.bitmap
            } else {
                val canvas = CanvasPool.obtain()
                val created = createCanvasBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888, canvas)
                drawLayerOnto(canvas, layer, canvas, null, canvas)
                created
            }
        } else {
            null
        }
        if (bitmap == null) {
            LogUtils.warnIn(fragment.hostActivity, 0, "save Error")
            return Unit
        }
        // When the HD size cannot be resolved, packed becomes 0 and is passed on that way to both
        // the log line and the export request.
        val hdSize = ImageSizeResolver.resolveHdSize(source)
        val packed = hdSize?.packed ?: 0L

        // Keeps the current log level and channel while logging.
        val level = LogUtils.settings().level
        val channel = LogUtils.settings().channel
        // Logging happens only when enabled. The values read just above are applied for the
        // duration of the log call, and the finally block restores the earlier values only if
        // nothing else changed the settings in the meantime.
        if (LogUtils.settings().enabled) {
            val previousLevel: Byte
            val previousChannel: Byte
            synchronized(LogUtils.settings()) {
                previousLevel = LogUtils.settings().level
                previousChannel = LogUtils.settings().channel
            }
            LogUtils.settings().level = level
            LogUtils.settings().channel = channel
            try {
                LogUtils.log("save", "hdSize", PackedSize(packed), bitmap.width, bitmap.height)
            } finally {
                synchronized(LogUtils.settings()) {
                    if (LogUtils.settings().level == level && LogUtils.settings().channel == channel) {
                        LogUtils.settings().level = previousLevel
                        LogUtils.settings().channel = previousChannel
                    }
                }
            }
        }

        val context = (fourthArg as View).context
        // The export request carries the label "Body", the bitmap, the packed HD size and the
        // source. It reaches the dialog only through its arguments bundle under the key "request",
        // so the dialog must read that same key.
        val request = createExportRequest(context, "Body", bitmap, packed, source, true) as ImageExportRequest
        val dialog = ExportDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("request", request)
        dialog.arguments = bundle
        fragment.showDialog(dialog, 100)
        return Unit
    }

    /**
     * Submits capture requests to the current camera graph session. When the repeating request had
     * to be stopped, it waits for every pending capture and for the sequencer to become idle
     * before returning.
     */
    private suspend fun submitPendingCaptures(): Any? {
        val pending = secondArg as ArrayList<CompletableDeferred<*>>
        val pipeline = firstArg as CapturePipeline
        val requests = thirdArg as ArrayList<*>
        if (isDebugLoggable("CXCP")) {
            Log.d("CXCP", "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests")
        }
        var shouldAwait = false
        try {
            // The session is closed by use as soon as the requests are submitted. Waiting on the
            // pending captures happens after it is released.
            val session = pipeline.sessionProvider.current().acquire() as AutoCloseable
            session.use {
                val graphSession = it as GraphSession
                // needsRepeatingStop decides both whether the repeating request is stopped before
                // submitting and whether the method later waits on the pending results.
                shouldAwait = needsRepeatingStop(requests)
                if (shouldAwait) {
                    graphSession.stopRepeating()
                }
                if (isDebugLoggable("CXCP")) {
                    Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting $requests")
                }
                graphSession.submit(requests)
            }
        } catch (ex: CancellationException) {
            // This catch covers acquiring the session and everything inside use. On cancellation,
            // every pending deferred fails with ImageCaptureException code 3, so callers waiting
            // on captures are released instead of waiting forever.
            if (isInfoLoggable()) {
                Log.i(
                    "CXCP",
                    "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission"
                )
            }
            for (request in pending) {
                request.completeExceptionally(
                    ImageCaptureException(3, "Capture request is cancelled because camera is closed", null)
                )
            }
            return Unit
        }
        // When nothing was stopped, the method returns right after submitting without waiting for
        // results.
        if (!shouldAwait) {
            return Unit
        }
        // All pending captures must finish before the sequencer is asked to become idle.
        pending.joinAll()
        pipeline.sequencer.value.awaitIdle()
        return Unit
    }

    private suspend fun loadScaledImage(): Any? {
        // Both dimensions are cast to non-null Int, so a task created with null sizes fails here.
        // The same width and height are used for loading and for the final scaling.
        val width = thirdArg as Int
        val height = fourthArg as Int
        val provider = firstArg as ThumbnailProvider
        val request = newImageRequest(provider.imageLoader.value, provider.context, secondArg as Uri)
        request.prepare()
        val decoded = decodeResult(request.load(width, height))
        return scaleImage(decoded, width, height, false, 4)
    }

    private suspend fun eraseRegions(): Any? {
        val selection = fourthArg as RegionSelection
        val regions = secondArg as List<RegionItem>
        val eraser = firstArg as RegionEraser
        // The mask list is cleared first, so each run inpaints only the regions passed in this
        // time and none from earlier calls.
        val masks = eraser.maskList
        masks.value.clear()
        for (region in regions) {
            val list = masks.value
            val boundsArray = region.region.boundsArray
            val path = Path()
            // boundsArray is read as flat x, y pairs and needs an even length. For example, [0,0,
            // 10,0, 10,10] gives moveTo(0,0), lineTo(10,0), lineTo(10,10), and close adds the edge
            // back to the start, forming a triangle.
            for (i in 0 until boundsArray.size step 2) {
                val x = boundsArray[i]
                val y = boundsArray[i + 1]
                if (i == 0) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
            path.close()
            // Each polygon becomes a MaskStroke with the arguments 0.0F, 100 and 1, so every
            // region is masked with the same settings.
            list.add(MaskStroke(path, 0.0F, 100, 1))
        }
        // thirdArg is the source bitmap. A null result from inpaint leaves resultBitmap untouched,
        // but refresh and applyRegions still run.
        val inpainted = eraser.inpainter.value.inpaint(thirdArg as Bitmap, masks.value)
        if (inpainted != null) {
            val current = eraser.resultBitmap
            // The first result is copied into a new ARGB_8888 bitmap owned by the eraser. Later
            // results are drawn over that bitmap with overlayPaint instead of replacing it.
            if (current == null) {
                val copy = Bitmap.createBitmap(inpainted.width, inpainted.height, Bitmap.Config.ARGB_8888)
                Canvas(copy).drawBitmap(inpainted, 0.0F, 0.0F, null)
                eraser.resultBitmap = copy
            } else {
                val canvas = CanvasPool.obtain()
                canvas.setBitmap(current)
                canvas.drawBitmap(inpainted, 0.0F, 0.0F, eraser.overlayPaint.value)
                CanvasPool.release(canvas)
            }
        }
        eraser.refresh()
        eraser.applyRegions(selection.selectedItems())
        // The Main-dispatched lambda runs after refresh and applyRegions, and receives the
        // selection, the regions and the eraser.
        withContext(Dispatchers.Main, MainThreadLambdas(selection, regions, eraser, null, 10))
        return Unit
    }

    private suspend fun deleteCloudFolders(): Any? {
        // Names are handled one at a time in set order. A failure in listing or deleting one
        // folder ends the loop for the remaining names.
        for (name in fourthArg as Set<String?>) {
            LogUtils.log("test_", "\u5f00\u59cb\u5220\u9664\u6587\u4ef6: " + name)
            // Null or blank names are skipped before any cloud call, so they never resolve to a
            // folder path.
            if (name == null || name.isBlank()) {
                continue
            }
            val folder = CloudDrive.folder(cloudPathOf(name))
            val files = (folder as CloudFolder).listFiles() as FilesBean
            val list = files.list
            // A folder whose listing is empty is left in place. Only folders with at least one
            // file are deleted, and delete removes the folder as a whole.
            if (list.isEmpty()) {
                LogUtils.log("test_", "\u6ca1\u6709\u9700\u8981\u5220\u9664\u7684\u6587\u4ef6: " + name)
                continue
            }
            LogUtils.log("test_", "\u5220\u9664\u6587\u4ef6\u5939: " + name)
            folder.delete()
        }
        return Unit
    }

    private suspend fun runActivityCheck(): Any? {
        val spec = fourthArg as PermissionSpec
        val requester = secondArg as PermissionRequester
        val activity = thirdArg as ComponentActivity
        // A thrown exception and a failed Boolean cast are both captured in result. The
        // Main-thread lambda handles success and failure alike.
        val result = runCatching { requester.request(activity, spec) as Boolean }
        withContext(Dispatchers.Main, MainThreadLambdas(result, requester, spec, null, 13))
        return Unit
    }

    private suspend fun processEvents(): Any? {
        val node = fourthArg as EventLoopNode
        val scope = thirdArg as CoroutineScope
        // Each turn of the loop waits for one event. A StartEvent begins a gesture, and any other
        // event is dropped.
        while (scope.isActive) {
            // A new ref is created each turn and shared with GestureLambdas, which can overwrite
            // it. After runGesture returns, it therefore holds the gesture's last event rather
            // than the StartEvent.
            val latest = Ref.ObjectRef<Any?>()
            latest.element = node.eventChannel?.receive()
            val event = latest.element
            if (event is StartEvent) {
                node.onStart(event)
                try {
                    node.runGesture(GestureLambdas(latest, node, null, 27))
                    // Only a final StopEvent or CancelEvent gets a callback; a gesture ending on
                    // any other event ends with no notification.
                    val current = latest.element
                    if (current is StopEvent) {
                        node.onStop(current)
                    } else if (current is CancelEvent) {
                        node.onCancel()
                    }
                } catch (ex: CancellationException) {
                    // A cancellation during the gesture is turned into onCancel and then
                    // swallowed, and the loop continues while the scope is still active.
                    node.onCancel()
                }
            }
        }
        return Unit
    }

    private suspend fun applyVideoEffect(): Any? {
        val workspace = CommandRunner.workspace
        val video = thirdArg as VideoItem
        val view = secondArg as VideoEffectView
        (view.player() as VideoPlayer).pause()
        // The player is paused and loading is shown before any work. Every path that returns must
        // call hideLoading, which the three exits below do.
        view.showLoading()
        val source = video.toFileSource() as FileSource?
        val path = source?.path
        // With no file path, nothing is run and the paused player keeps its current video.
        if (path == null) {
            view.hideLoading()
            return Unit
        }
        // The output file is created before the effect is chosen, so it also exists when no
        // command ends up being run.
        val output = workspace.directory().newFile(2)
        val adapter = fourthArg as EffectAdapter
        val item = adapter.getItemOrNull(adapter.selectedIndex) as EffectItem?
        val args: Array<String>? = if (item != null) {
            var filter = item.filter
            // A blank filter gives null args, which resets the player to the input video without
            // running a command.
            if (!filter.isBlank()) {
                // Parameterized filters get the adapter's intensity formatted into their first
                // placeholder. If formatting throws, the raw filter text is used.
                if (isParameterized(adapter.selectedIndex)) {
                    try {
                        filter = String.format(filter, *arrayOf<Any?>(adapter.intensity.toString()))
                    } catch (ex: Exception) {
                    }
                }
                // Negative indices count from the end of the argument list.
                val commandArgs = adapter.commandArgs
                // For example, with eight arguments and an inputIndex of -3, the path is written
                // to index 5. Input, output and filter are written in that order, so if two
                // indices point to the same slot, the later write wins.
                val inputIndex = adapter.inputIndex.toInt()
                if (inputIndex >= 0) {
                    commandArgs[inputIndex] = path
                } else {
                    commandArgs[commandArgs.size + inputIndex] = path
                }
                val outputIndex = adapter.outputIndex.toInt()
                if (outputIndex >= 0) {
                    commandArgs[outputIndex] = output
                } else {
                    commandArgs[commandArgs.size + outputIndex] = output
                }
                val filterIndex = adapter.filterIndex.toInt()
                if (filterIndex >= 0) {
                    commandArgs[filterIndex] = filter
                } else {
                    commandArgs[commandArgs.size + filterIndex] = filter
                }
                commandArgs
            } else {
                null
            }
        } else {
            null
        }
        LogUtils.log("test_", args)
        // Null args also covers the case of no item at the selected index.
        if (args == null) {
            (view.player() as VideoPlayer).setVideo(video)
            view.hideLoading()
            return Unit
        }
        workspace.directory()
        val result = CommandRunner.create(args).execute() as CommandResult
        LogUtils.log("test_", result)
        val code = result.returnCode
        // Only a non-null return code of 0 replaces the video. Any other result just hides loading
        // and leaves the player paused on the earlier video.
        if (code != null && code.value == 0) {
            try {
                val context = view.context
                val videoSource: VideoSource = videoSourceOf(mediaUriOf(2, output))
                // The new VideoItem is built on the IO dispatcher from the output file's media
                // URI. A failure there is recorded and the old video stays.
                val created = withContext(Dispatchers.IO, VideoLambdas(videoSource, context, null, 0)) as VideoItem
                LogUtils.log("test_", created)
                (view.player() as VideoPlayer).setVideo(created)
            } catch (ex: Exception) {
                Crashes.instance.record(ex)
            }
        }
        view.hideLoading()
        return Unit
    }

    private suspend fun collectFlowInto(): Any? {
        // The receiver passed to invoke is the FlowCollector that collects the results.
        val collector = secondArg as FlowCollector<Any?>
        val latest = Ref.ObjectRef<Any?>()
        latest.element = null
        // A null is emitted before the upstream is collected, so collectors always see a null
        // first, even when the upstream is empty.
        collector.emit(null)
        (thirdArg as Flow<*>).collect(CollectorLambdas(latest, fourthArg as FlowTransform, collector, 5))
        return Unit
    }

    private suspend fun observeFlow(): Any? {
        val upstream = secondArg as Flow<Any?>
        val shared = thirdArg as SharedState
        val started = firstArg as StartPolicy
        // With EAGER, the upstream is collected into the shared state at once and without
        // condition.
        if (started == StartPolicies.EAGER) {
            upstream.collect(shared)
            return Unit
        }
        // Policies other than EAGER and LAZY turn the subscriber count into a stream of commands,
        // which collectLatestWith handles. This lets the policy start and stop the upstream as
        // subscribers come and go.
        if (started != StartPolicies.LAZY) {
            val commands = distinctValues(started.commandsFor(shared.subscriberCount()))
            collectLatestWith(commands, LatestLambdas(upstream, shared, fourthArg, null, 6))
            return Unit
        }
        // With LAZY, collection waits until the subscriber count first matches the CountLambdas
        // predicate, and from then on continues like EAGER.
        firstMatching(shared.subscriberCount(), CountLambdas(2, null, 0))
        upstream.collect(shared)
        return Unit
    }

    private suspend fun loadFeatureFlags(): Any? {
        val viewModel = fourthArg as PurchaseViewModel
        // A failure in the query, in getOrThrow or in the casts is captured in result.
        val result = runCatching {
            val productIds = arrayOf(
                "telsatec.t1.beautify_features_once",
                "telsatec.t1.imagefix_features_once", "telsatec.t1.image_eraser_once",
                "telsatec.t1.black_white_photo_coloring_once",
                "telsatec.t1.clarity_fix_once", "telsatec.t1.ai_removal_once",
                "telsatec.t1.hd_once", "telsatec.t1.ai_painting_once",
                "telsatec.t1.instant_erase_bg_once", "telsatec.t1.ai_effect_one",
                "telsatec.t1.ai_effect_two", "telsatec.t1.ai_effect_three",
                "telsatec.t1.puzzle_once", "telsatec.t1.watermark_once"
            )
            // Each returned product's price is cached under its id. If a failure happens partway
            // through the loop, the prices already stored stay in the cache.
            val products = viewModel.billing.queryProducts(*productIds).getOrThrow()
            for (product in products as List<ProductInfo>) {
                viewModel.billing.priceCache.prices.put(product.productId(), product.price())
            }
        }
        // Only a failure sets hasPrices to false. A successful run leaves hasPrices as it was.
        if (result.exceptionOrNull() != null) {
            viewModel.hasPrices = false
        }
        return Unit
    }

    /**
     * Computes a warp on the IO dispatcher and stores its mask model in the session. It then sets
     * the render's mask to the base layer bitmap, or to that bitmap with the warped mesh drawn
     * over it, and records history and finishes the fragment.
     */
    private suspend fun applyWarpMask(): Any? {
        val fragment = fourthArg as MaskEditFragment
        val warp = withContext(Dispatchers.IO, LoadLambdas(fragment, null, 23)) as WarpResult
        val holder = AppSession.instance.current().maskHolder
        if (holder != null) {
            // With no current mask holder, the built model is dropped; the bitmap work below still
            // runs.
            holder.mask = MaskModel.build(WarpMaskSpec(), warp) as MaskModel
        }
        val render = fragment.drawRender
        val editor = fragment.warpEditor()
        // The editor's mask layer is preferred, and the render's current layer is used as a
        // fallback.
        var layer = editor.maskLayer
        if (layer == null) {
            layer = editor.render.currentLayer
        }
        // result stays null when there is no layer at all, and setMask then receives null.
        var result: Bitmap? = null
        if (layer != null) {
            val base: Bitmap? = if (layer is BitmapLayer) {
                layer.bitmap
            } else {
                val canvas = CanvasPool.obtain()
                val created = createCanvasBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888, canvas)
                drawLayerOnto(canvas, layer, canvas, null, canvas)
                created
            }
            result = base
            if (base != null) {
                // Keeps the current log level and channel while logging.
                val level = LogUtils.settings().level
                val channel = LogUtils.settings().channel
                if (LogUtils.settings().enabled) {
                    val previousLevel: Byte
                    val previousChannel: Byte
                    synchronized(LogUtils.settings()) {
                        previousLevel = LogUtils.settings().level
                        previousChannel = LogUtils.settings().channel
                    }
                    LogUtils.settings().level = level
                    LogUtils.settings().channel = channel
                    try {
                        val warpState = editor.warp
                        LogUtils.log(base, if (warpState != null && warpState.isApplied) warpState.mesh.bitmap else null)
                    } finally {
                        synchronized(LogUtils.settings()) {
                            if (LogUtils.settings().level == level && LogUtils.settings().channel == channel) {
                                LogUtils.settings().level = previousLevel
                                LogUtils.settings().channel = previousChannel
                            }
                        }
                    }
                }
                // Composition happens only in mode 1 with an applied warp whose mesh bitmap exists
                // and whose matrix is set. Each of those checks failing clears maskLayer and
                // leaves result as the base bitmap.
                val state = if (editor.mode == 1) editor.warp else null
                if (state != null) {
                    val mesh: Bitmap? = if (!state.isApplied) null else state.mesh.bitmap
                    if (mesh != null) {
                        val matrix = warp.matrix
                        if (matrix == null) {
                            editor.maskLayer = null
                        } else {
                            // Flag value 3 combines ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, so the
                            // base and the mesh are drawn smoothed.
                            val paint = Paint(3)
                            if (warp.mask != null) {
                                val pixels = IntArray(mesh.height * mesh.width)
                                mesh.getPixels(pixels, 0, mesh.width, 0, 0, mesh.width, mesh.height)
                                mesh.setPixels(pixels, 0, mesh.width, 0, 0, mesh.width, mesh.height)
                            }
                            LogUtils.log(base, matrix)
                            // The composed bitmap has the base's size. The mesh is drawn after the
                            // base so that it lands on top of it.
                            val canvas = CanvasPool.obtain()
                            val composed = createCanvasBitmap(base.width, base.height, Bitmap.Config.ARGB_8888, canvas)
                            val save = canvas.save()
                            canvas.drawBitmap(base, 0.0F, 0.0F, paint)
                            val vertices = warp.vertices
                            // With vertices, the mesh is drawn as a distorted grid of meshWidth by
                            // meshHeight cells under the matrix. Without vertices, the mesh is
                            // drawn flat through the matrix.
                            if (vertices != null) {
                                val meshSave = canvas.save()
                                canvas.concat(matrix)
                                try {
                                    // The inner save is restored in finally, so a failing mesh
                                    // draw does not leave the matrix on the pooled canvas.
                                    canvas.drawBitmapMesh(mesh, warp.meshWidth, warp.meshHeight, vertices, 0, null, 0, paint)
                                } finally {
                                    canvas.restoreToCount(meshSave)
                                }
                            } else {
                                canvas.drawBitmap(mesh, matrix, paint)
                            }
                            canvas.restoreToCount(save)
                            CanvasPool.release(canvas)
                            result = composed
                        }
                    } else {
                        editor.maskLayer = null
                    }
                } else {
                    editor.maskLayer = null
                }
            }
        }
        // The mask, the history record under "maskKey" and finish run on every path, including
        // when there is no layer.
        render.setMask(result)
        render.history().record(1, "maskKey", null)
        fragment.finish()
        return Unit
    }

    private suspend fun queryAndLaunchPurchase(): Any? {
        val callback = secondArg as (Boolean) -> Unit
        val controller = thirdArg as PurchaseController
        var product: ProductInfo? = null
        // The product query is limited to 6000 ms. A null result, a failed result or an empty list
        // all leave product null.
        val result = runWithTimeout(6000L, LoadLambdas(controller, null, 25)) as Result<*>?
        if (result != null) {
            val list = result.getOrNull() as List<*>?
            if (list != null) {
                product = list.firstOrNull() as ProductInfo?
            }
        }
        // Without a product, the callback gets false and nothing is launched.
        if (product == null) {
            callback(false)
            return Unit
        }
        controller.selectedProduct = product
        val pending = controller.pendingPurchase
        // A waiting pending purchase is completed with the product when it matches, and failed
        // with "No match" otherwise.
        if (pending != null) {
            val matches = pending.matches(product)
            val future = pending.future
            if (matches) {
                future.complete(product)
            } else {
                future.completeExceptionally(IllegalArgumentException("No match"))
            }
        }
        // pendingPurchase is read again and launched on the activity, whether or not the match
        // above succeeded.
        val pendingPurchase = controller.pendingPurchase
        if (pendingPurchase != null) {
            pendingPurchase.launch(fourthArg as Activity)
        }
        // The formatted price is preferred, and the base price is used as a fallback. The chosen
        // text is pushed to the UI state before the callback gets true.
        var price = product.offer().formattedPrice
        if (price == null) {
            price = product.offer().basePrice
        }
        controller.priceText.state.value = price
        callback(true)
        return Unit
    }

    private suspend fun animateProgress(): Any? {
        val scope = secondArg as CoroutineScope
        val scale = Ref.FloatRef()
        // scale starts at 1 and is shared with FrameLambdas, which can change it on each frame.
        scale.element = 1.0F
        awaitFrame(FrameLambdas(thirdArg as MutableValue, fourthArg as ScaleTarget, scale, scope, 22))
        while (true) {
            // When a frame sets scale to 0, the loop pauses until the snapshot flow first matches
            // the predicate, then resumes per-frame updates.
            if (scale.element == 0.0F) {
                firstMatching(snapshotFlowOf(ScopeLambdas(scope, 25)), PredicateLambda(2, null))
            }
            // The loop has no exit, so this task ends only by cancellation or by an exception.
            awaitFrame(FrameLambdas(thirdArg as MutableValue, fourthArg as ScaleTarget, scale, scope, 22))
        }
    }

    private suspend fun checkCacheAndFetch(): Any? {
        val image = thirdArg as CachedImage
        val producer = firstArg as StateProducer
        // A state already equal to 1 skips the cache check and just sets the value to 1 again.
        if ((producer.state.value as Number).toInt() != 1) {
            // A successful cache load sets the producer's value to 1 below. A failed load returns
            // without touching it and leaves the rest to the lambdas.
            val loaded = (secondArg as ImageCacheLoader).loadCached(image) as Boolean
            if (!loaded) {
                // With an empty context, the task waits on the image's cache state until
                // CacheStateLambdas matches. Otherwise it switches to the producer's context and
                // runs ScopedLambdas there.
                if (fourthArg as CoroutineContext == EmptyCoroutineContext) {
                    firstMatching(image.cacheState, CacheStateLambdas(producer, null, 0))
                } else {
                    withContext(producer.context, ScopedLambdas(image, producer, null, 5))
                }
                return Unit
            }
        }
        producer.value = 1
        return Unit
    }

    private suspend fun generateAndApplyImage(): Any? {
        val host = thirdArg as ComposeBeautifyHost
        val bitmap = (secondArg as ImageGenerator).generate() as Bitmap?
        if (bitmap == null) {
            // A failed generation always logs a warning. Release builds then finish the host and
            // return Unit.
            LogUtils.warn(0, "generate image failed!!!")
            if (!AppErrors.isDebug()) {
                host.finish()
                return Unit
            }
            // Debug builds call debugFail and return null instead of finishing the host.
            debugFail("generate image failed!!!")
            return null
        }
        // The generated-image data is built on the IO dispatcher from the host and the params.
        // Only its mask model is stored, while the render's mask is set to the generated bitmap
        // itself.
        val generated = withContext(Dispatchers.IO, ScopedLambdas(host, fourthArg as GenerationParams, null, 8)) as GeneratedImage
        val mask = MaskModel.build(ImageMaskSpec(), generated) as MaskModel
        val holder = AppSession.instance.current().maskHolder
        if (holder != null) {
            holder.mask = mask
        }
        val render = host.drawRender
        render.setMask(bitmap)
        render.history().record(1, "maskKey", null)
        host.finish()
        return Unit
    }

    private suspend fun runLockedInScope(): Any? {
        (secondArg as CoroutineScope).ensureActive()
        // The scope is checked before the lock is taken, so an already-cancelled scope never
        // acquires it.
        val lock = (thirdArg as LockHolder).lock as SuspendLock
        val block = fourthArg as suspend CoroutineScope.() -> Any?
        // Acquires the lock, then resumes through the dispatcher.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            if (LockActions.ACQUIRE.startCoroutineUninterceptedOrReturn(lock, continuation) !== COROUTINE_SUSPENDED) {
                // When ACQUIRE completes without suspending, the continuation is resumed through
                // its interceptor, so the task continues on its dispatcher rather than directly
                // inside this lambda. When ACQUIRE suspends, it resumes the same continuation once
                // the lock is held.
                continuation.intercepted().resumeWith(Result.success(Unit))
            }
            // COROUTINE_SUSPENDED is returned on both paths, since the continuation is always
            // resumed either above or by ACQUIRE.
            COROUTINE_SUSPENDED
        }
        try {
            // coroutineScope waits for every child the block launches. The lock is therefore held
            // until all of them finish, and is released in finally even if the block fails.
            coroutineScope(block)
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    private suspend fun animateToSelection(): Any? {
        val transition = fourthArg as Transition
        val key = thirdArg as SelectionKey
        val animator = secondArg as SelectionAnimator
        val scope = firstArg as CoroutineScope
        val progress = animator.progress
        // When another key is selected, the task only runs the current transition's mutation under
        // the animator's mutex, if a transition exists, and then returns without animating.
        if (animator.selected.value != key) {
            val current = animator.currentTransition
            if (current != null) {
                runMutation(animator.mutex, SelectionLambdas(animator, key, current, null, 0))
            }
            return Unit
        }
        // The transition duration is converted from nanoseconds to whole milliseconds.
        val durationMillis = transition.durationNanos() / 1000000L
        // The remaining distance sets the duration. For example, with 300 ms and progress 0.25, a
        // target equal to key animates to 1 over 225 ms; otherwise it animates to 0 over 75 ms.
        val (target, duration) = if (transition.target.value == key) {
            Pair(1.0F, ((1.0F - progress.floatValue) * durationMillis).toInt())
        } else {
            Pair(0.0F, (progress.floatValue * durationMillis).toInt())
        }
        val start = progress.floatValue
        animateValue(
            initialValue = start,
            targetValue = target,
            animationSpec = tweenSpec(duration),
            block = ProgressUpdater(scope, target, animator, key)
        )
        return Unit
    }

    private suspend fun animateToStart(): Any? {
        val key = thirdArg as PageKey
        val animator = secondArg as SelectionAnimator
        val scope = firstArg as CoroutineScope
        val progress = animator.progress
        // The same guard as in animateToSelection: when another key is selected, only the mutation
        // runs.
        if (animator.selected.value != key) {
            val current = animator.currentTransition
            if (current != null) {
                runMutation(animator.mutex, SelectionLambdas(animator, key, current, null, 0))
            }
            return Unit
        }
        // The animation always goes to 0. Its duration is progress times the full duration, so
        // progress 0.4 with 500 ms takes 200 ms, and progress 0 takes 0 ms.
        val durationMillis = (fourthArg as Transition).durationNanos() / 1000000L
        val start = progress.floatValue
        animateValue(
            initialValue = start,
            targetValue = 0.0F,
            animationSpec = tweenSpec((progress.floatValue * durationMillis).toInt()),
            block = ProgressLambdas(scope, animator, key, 8)
        )
        return Unit
    }

    private suspend fun processPageEvents(): Any? {
        val node = fourthArg as PagerEventNode
        val scope = thirdArg as CoroutineScope
        while (scope.isActive) {
            // The ref is shared with the scroll lambda, which replaces it with later events, so
            // after scroll it holds the last event of the drag.
            val latest = Ref.ObjectRef<Any?>()
            latest.element = node.eventChannel?.receive()
            val event = latest.element
            // Only PressEvent starts handling. All other events are dropped and the next one is
            // awaited.
            if (event !is PressEvent) {
                continue
            }
            // The press x is stored as float bits in the upper 32 bits of position. For example, x
            // 1250, scrollOffset 0 and pageSpan 1000 give 1.25, which rounds to page 1. A zero
            // span or a single page skips the division entirely.
            val pager = node.pagerState
            val position = event.position
            // Only a press on the current page is handled.
            if (pager.pageSpan <= 0.0F || pager.pageCount <= 1 ||
                ((Float.fromBits((position shr 32).toInt()) - pager.scrollOffset) / pager.pageSpan).roundToInt() != pager.currentPage
            ) {
                continue
            }
            val pressPosition = (latest.element as PressEvent).position
            // The PageLambdas job is launched only while the node is attached. The scroll below
            // runs either way.
            if (node.isAttached) {
                node.coroutineScope.launch(block = PageLambdas(node, pressPosition, null))
            }
            // The drag scrolls with user-input priority. A final ReleaseEvent or CancelPressEvent,
            // and any cancellation, settle the pager; a drag ending on another event does not.
            try {
                node.pagerState.scroll(
                    ScrollPriority.UserInput,
                    ScopedLambdas(LatestLambdas(latest, node, null, 18), null, 19)
                )
                val current = latest.element
                if (current is ReleaseEvent) {
                    node.settle()
                } else if (current is CancelPressEvent) {
                    node.settle()
                }
            } catch (ex: CancellationException) {
                node.settle()
            }
        }
        return Unit
    }

    private suspend fun restoreOldPhoto(): Any? {
        val fragment = thirdArg as OldPhotoRecoverFragment
        // Restoration runs on the caller's dispatcher and needs the fragment's context.
        // requireNonNull turns a null into an immediate exception.
        val restorer = OldPhotoRestorer(Objects.requireNonNull(fragment.requireContext()))
        val restored = Ref.ObjectRef<Any?>()
        restored.element = restorer.restore(fourthArg as Bitmap)
        val binding = fragment.binding as FragmentOldPhotoRecoverBinding?
        var bitmap: Bitmap? = binding?.photoView?.applyMask(restored.element as Bitmap?)
        // If the binding is gone or applyMask returns null, the unmasked restored bitmap is used.
        if (bitmap == null) {
            bitmap = restored.element as Bitmap?
        }
        restored.element = bitmap
        // The upload and the Main-thread lambda get the same bitmap, which the lambda reads
        // through the restored ref.
        fragment.uploadResult(bitmap)
        withContext(Dispatchers.Main, FragmentLambdas(restored, fragment, null, 14))
        // Loading is dismissed only after the Main-thread lambda returns, and not if an earlier
        // step throws.
        fragment.dismissLoading()
        return Unit
    }

    private suspend fun uploadBitmapToOss(): Any? {
        val bitmap = fourthArg as Bitmap
        val uploader = thirdArg as OssUploader2
        // The cache key joins folderName, the hash code and generationId with underscores, so for
        // example "a", 42 and 3 give "a_42_3". Editing the bitmap changes generationId and
        // therefore misses the cache.
        val base = uploader.folderName + "_" + bitmap.hashCode() + "_" + bitmap.generationId
        val cached = uploader.cache.get(base) as OssFile?
        if (cached != null) return cached

        val useChinaRegion = uploader.useChinaRegion
        val uploadDir = uploader.uploadDir
        val uuid = UUID.randomUUID()
        // The object name appends a random UUID to the key, so repeated uploads of the same bitmap
        // never overwrite one another.
        val name = StringBuilder(base).append(uuid).toString()
        val bucketName = uploader.bucketName
        // The region flag picks one of two endpoints. Bucket and object path are the same on both,
        // with the path formed as uploadDir/name.
        val ossFile = if (useChinaRegion) {
            OssFile("https://oss-cn-shenzhen.aliyuncs.com", bucketName, name, "$uploadDir/$name")
        } else {
            OssFile("https://oss-us-east-1.aliyuncs.com", bucketName, name, "$uploadDir/$name")
        }
        val credentials = uploader.credentials
        // Expired credentials clear both the credentials and the cached client, so the next line
        // builds a new client.
        if (credentials != null && isTokenExpired(credentials)) {
            uploader.credentials = null
            uploader.client = null
        }
        // An existing client is reused. Otherwise one is created from the target file and kept on
        // the uploader.
        val client = uploader.client ?: (uploader.createClient(ossFile) as OssClient).also { uploader.client = it }

        // The buffer starts at width times height bytes; that is only the initial capacity, and
        // the buffer grows as the PNG is written.
        val stream = ByteArrayOutputStream(bitmap.height * bitmap.width)
        stream.use {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.flush()
        }
        LogUtils.logTagged("OssUtils", "uploadImage", ossFile)
        val bucket = ossFile.bucket
        val objectKey = ossFile.objectKey
        val bytes = stream.toByteArray()
        val request = UploadRequest()
        request.bucket = bucket
        request.objectKey = objectKey
        request.data = bytes
        // The task waits until UploadCallback resumes it with the uploaded file. Cancelling the
        // coroutine cancels the upload task through CancelUploadHandler.
        val uploaded = suspendCancellableCoroutine<Any?> { continuation ->
            val task = client.putObjectAsync(request, UploadCallback(ossFile, client, continuation))
            continuation.invokeOnCancellation(CancelUploadHandler(task, 1))
        } as OssFile
        // The uploaded file is stamped with the source bitmap's pixel size before it is returned.
        uploaded.width = bitmap.width
        uploaded.height = bitmap.height
        return uploaded
    }

    private suspend fun emitCacheItem(): Any? {
        val collector = thirdArg as FlowCollector<Any?>
        val store = (fourthArg as CacheRepository).store
        val lock = store.lock
        // The lock is taken before try, so a failed lock call skips the unlock. A failed load
        // still releases it.
        lock.lock()
        val entries = try {
            store.database.dao.loadAll()
        } finally {
            lock.unlock(null)
        }
        // The snapshot is emitted after the lock is released, so a slow collector never holds up
        // other users of the store.
        collector.emit(CacheSnapshot(entries, null))
        return Unit
    }

    private suspend fun loadMediaList(): Any? {
        val files = thirdArg as List<MediaFile>
        val viewModel = fourthArg as AlbumImportViewModel
        val scope = secondArg as CoroutineScope
        // One async job per file is started in the receiver scope, so all files are processed at
        // the same time.
        val jobs = files.map { file -> scope.async(block = FragmentLambdas(viewModel, file, null, 20)) }
        // awaitAll fails as soon as any job fails. Null results count as unsaved and are dropped.
        val saved = jobs.awaitAll().filterNotNull()
        LogUtils.log("test_", saved.size)
        val database = AppDatabase.getInstance()
        val album = viewModel.album
        database.addPhotos(album, saved)
        // For example, with five files and one null result, four photos are added and the
        // Main-thread lambda runs to report the shortfall.
        if (saved.size != files.size) {
            withContext(Dispatchers.Main, UiLambdas(viewModel, null, 22))
        }
        return Unit
    }

    private suspend fun saveWatermarkedImage(): Any? {
        val original = fourthArg as BitmapLayer
        val fragment = thirdArg as PhotoResultFragment2
        val target = secondArg as Ref.ObjectRef<Any?>
        val scope = firstArg as CoroutineScope

        // The size limit and the watermark are each applied only when their flag is off. With both
        // flags on, the image is saved as it is.
        if (!ConfigFlags.isOpenLimit() || !ConfigFlags.isRemoveWatermark()) {
            if (!ConfigFlags.isOpenLimit()) {
                val width = (target.element as Bitmap).width
                val height = (target.element as Bitmap).height
                // The longer side is capped at 1280 with the aspect ratio kept. For example,
                // 2560x1440 becomes 1280x720, 1920x2560 becomes 960x1280, and 1000x1280 is left as
                // it is.
                val size = if (width <= 1280 && height <= 1280) {
                    Size(width, height)
                } else if (width > height) {
                    val h = (height * (1280f / width)).roundToInt()
                    Size(1280, h)
                } else {
                    val w = (width * (1280f / height)).roundToInt()
                    Size(w, 1280)
                }
                // The scaled copy replaces target only when its width and height both differ from
                // the current ones.
                if (size.width != (target.element as Bitmap).width && size.height != (target.element as Bitmap).height) {
                    target.element = Bitmap.createScaledBitmap(target.element as Bitmap, size.width, size.height, true)
                }
            }

            if (!ConfigFlags.isRemoveWatermark()) {
                // Cancellation is checked before the watermark is drawn, so a cancelled save stops
                // before any drawing.
                scope.ensureActive()
                val drawable = fragment.context.getDrawable(R.drawable.ic_bc_watermark)
                if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                    val source = original.bitmap
                    // When target is still the layer's own bitmap, a mutable copy is made first,
                    // so drawing the watermark never changes the layer.
                    if (target.element === source) {
                        target.element = source.copy(source.config ?: Bitmap.Config.ARGB_8888, true)
                    }

                    val rect = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // The watermark is capped at a quarter of the image width, then at a quarter
                    // of the height. For a 1280x720 image, a 400x100 drawable scales by 0.8 to
                    // 320x80, which already fits the 180 height cap.
                    if (rect.width() > (target.element as Bitmap).width / 4) {
                        val scale = (target.element as Bitmap).width / 4f / rect.width()
                        scaleRect(rect, scale)
                    }
                    if (rect.height() > (target.element as Bitmap).height / 4) {
                        val scale = (target.element as Bitmap).height / 4f / rect.height()
                        scaleRect(rect, scale)
                    }

                    // The padding is a third of the watermark height, using integer division. For
                    // 320x80 on 1280x720 it is 26, which places the mark at (934, 614) in the
                    // bottom-right corner.
                    val padding = rect.height() / 3
                    rect.offsetTo(
                        (target.element as Bitmap).width - rect.width() - padding,
                        (target.element as Bitmap).height - rect.height() - padding
                    )
                    drawable.bounds = rect

                    val mutableBitmap = target.element as Bitmap?
                    val canvas = CanvasPool.obtain()
                    if (mutableBitmap != null) {
                        canvas.setBitmap(mutableBitmap)
                    }
                    // The pooled canvas draws the watermark into the target bitmap and is then
                    // returned to the pool.
                    drawable.draw(canvas)
                    CanvasPool.release(canvas)
                }
            }
        }

        val image = target.element as Bitmap?
        val saved = if (image == null) {
            null
        } else {
            // The image is saved as a JPEG at quality 100 on the IO dispatcher.
            withContext(Dispatchers.IO, SaveImageLambdas(".jpg", image, 100, null, null))
        } as Uri?
        val current = target.element
        // Any scaled bitmap or copy made above is recycled once it has been saved. The layer's own
        // bitmap is never recycled.
        if (current !== original.bitmap) {
            (current as Bitmap).recycle()
        }
        if (saved == null) {
            ToastUtils.showToast(R.string.save_result_fail, fragment)
        } else {
            // On success, the URI is handed to UriLambdas on the IO dispatcher before the success
            // toast is shown and the fragment finishes.
            withContext(Dispatchers.IO, UriLambdas(saved, null, 4))
            ToastUtils.showToast(R.string.save_result_success, fragment)
            fragment.finish()
        }
        return Unit
    }

    /**
     * Scales rect around its center and rounds each edge. For example, (0,0,400,100) scaled by 0.8
     * becomes (40,10,360,90). Callers then move it with offsetTo, so only the new size matters
     * there.
     */
    private fun scaleRect(rect: Rect, scale: Float) {
        val cx = rect.centerX()
        val cy = rect.centerY()
        val newWidth = rect.width() * scale
        val newHeight = rect.height() * scale
        rect.set(
            (cx - newWidth / 2f).roundToInt(),
            (cy - newHeight / 2f).roundToInt(),
            (cx + newWidth / 2f).roundToInt(),
            (cy + newHeight / 2f).roundToInt()
        )
    }

    /**
     * Sends a GET request and reports the outcome through exactly one of the two callbacks: the
     * success callback with the parsed JSON for status 200, or onError with a message.
     */
    private suspend fun fetchJson(): Any? {
        val onError = fourthArg as suspend (String) -> Unit
        var connection: HttpsURLConnection? = null
        try {
            connection = (firstArg as JsonRequest).url().openConnection() as HttpsURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            // Every header key and value must be a String. Anything else throws a
            // ClassCastException, which ends up in onError.
            for ((key, value) in secondArg as Map<*, *>) {
                connection.setRequestProperty(key as String, value as String)
            }

            // Only status 200 is read. Every other status goes to onError with the code in the
            // message.
            val code = connection.responseCode
            if (code == 200) {
                val stream = connection.inputStream
                val reader = BufferedReader(InputStreamReader(stream))
                val builder = StringBuilder()
                try {
                    while (true) {
                        // readLine strips line endings, so the lines are joined without separators
                        // before parsing. JSON does not depend on those line breaks.
                        val line = reader.readLine() ?: break
                        builder.append(line)
                    }
                } finally {
                    reader.close()
                    stream.close()
                }
                val json = JSONObject(builder.toString())
                (thirdArg as suspend (JSONObject) -> Unit).invoke(json)
                // A parse error, and any exception thrown by the success callback, is also caught
                // below and reported through onError.
                return Unit
            }
            onError("Bad response code: $code")
            return Unit
        } catch (ex: Exception) {
            onError(ex.message ?: ex.toString())
        } finally {
            // The connection is disconnected on every path, including after a callback has thrown.
            connection?.disconnect()
        }
        return Unit
    }

    /**
     * lock() runs before try, so if acquiring the lock fails or is cancelled, unlock is not
     * called. Once the lock is held, it is released even if the block fails.
     */
    private suspend fun runLocked(): Any? {
        val lock = thirdArg as SuspendLock
        val block = fourthArg as suspend CoroutineScope.() -> Any?
        lock.lock()
        try {
            // The block runs inside coroutineScope through ScopeBlockLambdas, so the lock is held
            // until every child it launches completes.
            coroutineScope(ScopeBlockLambdas(block, null, 6))
        } finally {
            lock.unlock(null)
        }
        return Unit
    }

    private suspend fun openCamera(): Any? {
        val cameraId = thirdArg as String
        // Opening can return no camera, in which case the task logs and returns a pair of nulls
        // without waiting on any state.
        val opened = (secondArg as CameraOpener).open(cameraId, fourthArg as CameraConfig, OpenLambdas(3)) as OpenResult
        val camera = opened.camera
        if (camera == null) {
            Log.e("CXCP", "Failed to open " + formatCameraId(cameraId) + "!")
            return OpenedCamera(null, null)
        }
        // The task waits for the first camera state matching the StateLambdas predicate. Only an
        // OpenedState counts as success.
        val state = firstMatching(camera.stateFlow, StateLambdas(2, null, 20)) as CameraState
        // Success returns the opened state's camera together with the camera object. Any other
        // matched state returns the same null pair as an open failure.
        return if (state is OpenedState) {
            Log.i("CXCP", formatCameraId(cameraId) + " opened successfully.")
            OpenedCamera(state.camera, camera)
        } else {
            Log.e("CXCP", "Failed to open " + formatCameraId(cameraId) + "!")
            OpenedCamera(null, null)
        }
    }
}
