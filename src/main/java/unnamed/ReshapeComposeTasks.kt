package unnamed

import android.graphics.Bitmap
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.ralbenex.codeutils.ToastUtils

/*
 * The reshape editor's (ReshapeComposeFragment's) two coroutines, from the bags that held
 * them: applyReshape is MultiTaskContinuation case 4 (the
 * confirm's job), restoreReshape is SuspendWorkBlock's restoreReshape (the panel's LaunchedEffect,
 * SuspendWorkBlock kind 25). The case's ReshapeViewModel is the editor's overlay content and its
 * ReshapeFragment the editor.
 */

/**
 * Generates the reshaped bitmap. On null, release builds dismiss the loading and stop, while debug
 * builds fail. Otherwise the session's operations are saved on the IO dispatcher before the bitmap
 * is set on the canvas and recorded in history.
 */
suspend fun applyReshape(overlay: TouchDrawOverlay, fragment: ReshapeComposeFragment) {
    // generateResult is the overlay's awaitBitmap: its one suspend call giving the result.
    val bitmap: Bitmap? = overlay.awaitBitmap()
    if (bitmap == null) {
        // For Toasts.showText, BuildInfo.isDebug, DebugChecks.fail and dismissLoading: the
        // app's ToastUtils.showToast(duration, text), FeatureFlags2.isDebugMode (a debug build),
        // Kotlin's error, and the editor closed (dismissPanel, as the other body editors end).
        ToastUtils.showToast(0, "generate reshape image failed!!!")
        if (!FeatureFlags2.isDebugMode()) {
            fragment.dismissPanel()
            return
        }
        error("generate reshape image failed!!!")
        return
    }
    // sourceBitmap = the overlay's bitmapState, the photo.
    val source = overlay.bitmapState.value as Bitmap?
    // Packs the source width (high 32 bits) and height (low 32 bits)
    val size: Long
    if (source == null) {
        size = 0L
    } else {
        val width = source.width
        // Worked example: a 1080x1920 source packs to 0x0000043800000780. The mask keeps a negative
        // height from spilling into the width bits.
        size = (source.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
    }
    // The saved steps are the holder's visible effects, one per body: reshapeSession/operations()/
    // ReshapeOperationData = the overlay's holder (pendingFrame), getVisibleEffects(),
    // BodyShapingEffect; mesh = its pose (type = bodyId), params = its config, whose 14 values are
    // read in their order. PoseReshapeOperation turns ReshapeData's steps back into these effects.
    val session = overlay.pendingFrame
    // ReshapeSnapshot = ReshapeData, the saved reshape (width, height, steps; its (0, 0, 7)
    // constructor gives the defaults).
    val snapshot: ReshapeData
    if (session != null) {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        val operations = session.getVisibleEffects()
        // CollectionUtils.collectionSizeOrDefault: Kotlin's, a collection's size or 10.
        val capacity = if (operations is Collection<*>) operations.size else 10
        val converted = ArrayList<Any?>(capacity)
        for (operation in operations as ArrayList<BodyShapingEffect>) {
            val mesh = operation.pose
            val type = mesh.bodyId
            val points = mesh.points
            // The points are copied so the snapshot does not share its array with the live session.
            val copiedPoints = Arrays.copyOf(points, points.size)
            val params = operation.config
            val startX = params.smallHeadStrength
            val startY = params.headWrapFaceStrength
            val endX = params.waistStrength
            val endY = params.armSlimStrength
            val radius = params.legLengthStrength
            val strength = params.legSlimStrength
            val scaleX = params.neckLengthStrength
            val scaleY = params.swanNeckStrength
            val rotation = params.neckWidthStrength
            val offsetX = params.shoulderWidthStrength
            val offsetY = params.abdomenSlimStrength
            val pivotX = params.waistCenter
            val pivotY = params.waistHeight
            val alpha = params.waistMaxDisplacement
            val reshapeParams = ReshapeParams(
                startX, startY, endX, endY, radius, strength, scaleX,
                scaleY, rotation, offsetX, offsetY, pivotX, pivotY, alpha
            )
            converted.add(ReshapeOperation(type, copiedPoints, reshapeParams))
        }
        snapshot = ReshapeData(width, height, converted)
    } else {
        snapshot = ReshapeData(0, 0, 7)
    }
    // SaveReshapeTask(fragment, snapshot, null, 25) (a coroutine bag's kind): saveReshape below.
    withContext(Dispatchers.IO) { saveReshape(fragment, snapshot) }
    // canvas = the editor's image view, canvasState.
    val canvas = fragment.canvasState
    canvas.setBitmap(bitmap)
    // history().record(1, "maskKey", null): the view's cache store put under the key the
    // body screen's stack reads the image's mask from (BodyBeautifyOperateStack.cacheMaskBitmap).
    canvas.getCache().putValue(1, "maskKey", null)
    fragment.dismissPanel()
}

/**
 * The confirm's saved step (SaveReshapeTask kind 25; a reading, as the slim
 * editor's MeshConfirmTask and the face filter's FaceFilterSaveTask save theirs): the reshape operate
 * PoseReshapeOperation (code 4500; its params are ReshapeData) with the snapshot as its data, pushed
 * onto the body screen's stack over the image it changes.
 */
suspend fun saveReshape(fragment: ReshapeComposeFragment, snapshot: ReshapeData) {
    val operation = BaseOperate.logTest(PoseReshapeOperation(), snapshot)
    BodyBeautifyOperateStack.helper.obtain().pushOperate(fragment.canvasState, operation)
}

/**
 * 加载变形结果，没有结果时请求退出。
 * The holder's model load (load = BodyStateHolder.loadModel, its one loading call taking a context
 * and the host), the editor as the view; source is the launcher the panel hands in.
 */
// PipelineHost = the launcher the panel hands in for Play's download confirmation.
suspend fun restoreReshape(loader: BodyStateHolder, view: ReshapeComposeFragment, source: androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>) {
    val result = loader.loadModel(view.context, source)
    // A missing result asks the view to exit instead of applying anything.
    if (result == null) {
        // setExitRequested: the editor leaves as a system back does (at once, or once its
        // show animation ends: pendingPop), skipping the download panel's branches (a reading).
        view.handleBack(true)
        withLogScope {
            LogUtils.debug("ReshapeComposeController", "requestExit()")
        }
    } else {
        // controller/ReshapeComposeController.apply: the editor's content (controller ->
        // content, as the slim editor's join reads it), the reshape overlay, given the model as the
        // editor's binding gives it the holder's last result.
        val controller = view.content as? TouchDrawOverlay
        if (controller != null) {
            TouchDrawOverlay.attachResult(controller, result)
        }
    }
}

// Logs with the logger's level and flags pinned; restores them afterwards unless they changed
// meanwhile (SuspendWorkBlock's helper, for its log line).
private inline fun withLogScope(block: () -> Unit) {
    val level = LogUtils.state().level
    val flags = LogUtils.state().flags
    if (!LogUtils.state().enabled) return
    val (savedLevel, savedFlags) = synchronized(LogUtils.state()) {
        LogUtils.state().level to LogUtils.state().flags
    }
    LogUtils.state().level = level
    LogUtils.state().flags = flags
    try {
        block()
    } finally {
        synchronized(LogUtils.state()) {
            if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                LogUtils.state().level = savedLevel
                LogUtils.state().flags = savedFlags
            }
        }
    }
}
