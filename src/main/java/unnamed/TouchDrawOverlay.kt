package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.view.MotionEvent
import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/**
 * Draws either the cached result bitmap or the frame bitmap, then pose boxes and skeletons on top.
 * Tap detection on pose boxes runs through touchController's tapTracker.
 */
class TouchDrawOverlay(
    val imageView: ZoomableImageView,
    val scope: CoroutineScope,
    val context: Context
) : PhotoFixGestureListener {

    val touchController = BodyProvider(imageView, scope, context)
    var loadResult: LoadResult2? = null

    // ToolConfigFactory 19 (nowhere): the skeleton drawn over the poses, PairGraph, a debug view
    // (its joint numbers and "DebugMark" log), so only in debug mode (a reading).
    val poseState = LazyValue<Any?>({ if (FeatureFlags2.isDebugMode()) PairGraph() else null }, null)
    var pendingFrame: BodyStateHolder? = null
    var secondaryFrame: BodyStateHolder? = null

    // ReshapeBody 0 (a factory under the pose-box class's name, nowhere): the photo the image view
    // shows, as the slim editor's MeshConfirmTask reads it.
    val bitmapState = LazyValue<Bitmap?>({ (imageView.image as? BitmapDrawProxy)?.bitmap }, null)

    // The render task; 'processor' is its callers' name (ReshapeComposeFragment's listener).
    // ReshapeBody 1 (a factory under the pose-box class's name, nowhere): the task over the shown
    // photo, with its own GL helper and the warp filter as PoseReshapeOperation builds it, and this
    // overlay's holder for the effects.
    @JvmField val processor = LazyValue<Any?>({
        ReshapeRenderTask(
            bitmapState,
            lazy { ReshapeConfig(OffScreenGLSurfaceHelper(), BodyShapingFilter(OutlineBuilder(BodyWarpComposeOptions(BodyWarpMeshSpec(1))))) },
            lazyOf(this),
        )
    }, null)
    var cachedBitmap: Bitmap? = null
    var dirty = true

    override fun start() {
        touchController.clear()
    }

    override fun stop() {
        touchController.clear()
        // Checking isInitialized first avoids creating the task just to stop it.
        if (processor.isInitialized()) {
            (processor.value as CoroutineConflateCycleTask<*, *, *>).stop()
        }
    }

    fun startProcessor() {
        (processor.value as CoroutineConflateCycleTask<*, *, *>).start(scope)
    }

    suspend fun awaitBitmap(): Bitmap? {
        // A failed run is only logged. The caller still gets whatever cachedBitmap holds, which
        // may be null or from an earlier run.
        try {
            (processor.value as CoroutineConflateCycleTask<*, *, *>).runOne()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (LogUtils.state().enabled) {
                LogUtils.error("ReshapeTouchDrawProxy", "getResultBitmap failed", e)
            }
        }
        return cachedBitmap
    }

    /** The content shows a result once the render task has given one (the chain's content state). */
    override fun isActive(): Boolean {
        return cachedBitmap != null
    }

    fun onDetach2() {
    }

    override fun reset() {
    }

    fun isExclusive(): Boolean {
        return false
    }

    fun hitTest(x: Float, y: Float): Boolean {
        return HitTest.containsPoint(imageView, x, y)
    }

    override fun canHandle(e: MotionEvent): Boolean {
        val controller = touchController
        val actionMasked = e.actionMasked
        val selection = controller.selection
        // On ACTION_DOWN the overlay takes the gesture whenever a selection exists. For later
        // actions it only takes it while a tap is still being tracked.
        if (if (actionMasked == MotionEvent.ACTION_DOWN) selection != null else selection != null && controller.tapTracker.value.tracking) {
            return true
        }
        return false
    }

    override fun onTouchDown(e: MotionEvent) {
    }

    override fun onTouchMove(e: MotionEvent) {
    }

    override fun onLongPress(e: MotionEvent): Boolean {
        val controller = touchController
        if (controller.selection == null) {
            return false
        }
        val tracker = controller.tapTracker.value
        // The tap's steps stand in BodyProvider.TapTracker.track, which FaceHighlightHandler shares.
        val handled = tracker.track(e)
        if (!handled) {
            val action = e.actionMasked
            // When the tap is dropped mid-gesture, the gesture handler gets a copy recast as a
            // down. It can then take over from the current position. UP and CANCEL are not
            // forwarded.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                // forward as a fresh down event when the tap was not consumed
                val copy = MotionEvent.obtain(e)
                try {
                    copy.action = MotionEvent.ACTION_DOWN
                    // For gestureHandler().dispatch, the image view's own touch handling.
                    controller.host.onTouchEvent(copy)
                } finally {
                    // Events from obtain must be recycled, so this runs even if dispatch throws.
                    copy.recycle()
                }
                return handled
            }
        }
        return handled
    }

    override fun onTouchUp(e: MotionEvent) {
    }

    override fun draw(canvas: Canvas, matrix: Matrix, pk: Paintable?) {
        val bmp = cachedBitmap
        if (bmp != null) {
            canvas.drawBitmap(bmp, matrix, null)
        } else {
            pk?.drawTransformed(canvas, matrix, null)
        }

        // 姿态框数据
        val controller = touchController
        val bodyList = controller.boxPaint
        val activeBox = controller.selection
        if (activeBox != null) {
            // mapRadius(1f) is the matrix scale. A zero or negative scale skips the boxes.
            val scale = matrix.mapRadius(1f)
            if (!(scale <= 0f)) {
                // selectedBox()/boxes() = the holder's activeBody/All (BodySelection).
                val current = activeBox.activeBody
                val boxes = activeBox.All
                val len = boxes.size
                for (index in 0 until len) {
                    val item = boxes[index]
                    // A box is highlighted when its pose id matches the selected box.
                    val highlight = current != null && current.pose.bodyId == item.pose.bodyId
                    val isActiveBox = highlight
                    val paint = bodyList.value
                    paint.color = if (isActiveBox) controller.highlightColor else controller.normalColor
                    val box = item.rect
                    val dst = controller.boxRect
                    dst.set(box.left, box.top, box.right, box.bottom)
                    matrix.mapRect(dst)
                    canvas.drawRoundRect(dst, 0f, 0f, paint)
                }
            }
        }

        // 姿态骨架数据
        val body = poseState.value as PairGraph? ?: return
        // PairGraph's names: curveB/curveC/curveA = the dot, text and line paints, items = the poses,
        // edges = the bones, oddValues/evenValues = the primary/secondary joints.
        val btDot = body.curveB
        val btTxt = body.curveC
        val btLine = body.curveA
        val bmpFrame = pk ?: return
        val dskeleton = body.items ?: return
        val scale = matrix.mapRadius(1f)
        if (scale <= 0f) return

        // Sizes are divided by scale because the canvas is concatenated with the matrix below.
        // This keeps dots at 5, lines at 3 and text at 16 on screen. At scale 2, the dot radius is
        // 2.5 in bitmap units.
        val dotRadius = 5f / scale
        btLine.value.strokeWidth = 3f / scale
        btTxt.value.textSize = 16f / scale

        // restoreToCount in finally removes the concat even if drawing throws.
        val save = canvas.save()
        canvas.concat(matrix)
        try {
            for (index in dskeleton.indices) {
                val coords = dskeleton[index]
                val points: FloatArray = coords.pose.points
                // 画骨架连线
                for ((left, right) in body.edges) {
                    // skip if invisible
                    if (!PairGraph.isPairInside(left, points) || !PairGraph.isPairInside(right, points)) continue
                    // Points hold x,y pairs scaled to 0..1, so joint i is at index 2i and is
                    // multiplied by the frame size.
                    canvas.drawLine(
                        bmpFrame.width * points[left * 2],
                        bmpFrame.height * points[left * 2 + 1],
                        bmpFrame.width * points[right * 2],
                        bmpFrame.height * points[right * 2 + 1],
                        btLine.value
                    )
                }
                // Joints 0 to 32 inclusive (33 joints), so each points array needs at least 66
                // floats.
                for (idx in 0..32) {
                    // skip if invisible
                    if (!PairGraph.isPairInside(idx, points)) continue
                    val px = bmpFrame.width * points[idx * 2]
                    val py = bmpFrame.height * points[idx * 2 + 1]
                    // 选择颜色
                    btDot.value.color = when (idx) {
                        in body.oddValues -> Color.GREEN
                        in body.evenValues -> Color.MAGENTA
                        else -> Color.CYAN
                    }
                    canvas.drawCircle(px, py, dotRadius, btDot.value)
                    // The label sits 1.6 dot radii above the joint so it does not cover the dot.
                    canvas.drawText("$idx", px, py - dotRadius * 1.6f, btTxt.value)
                }
            }
        } finally {
            canvas.restoreToCount(save)
        }
    }

    fun setOverlayState(selection: BodySelection?) {
        touchController.selection = selection
        touchController.host.invalidate()
    }

    fun processFrame(result: LoadResult2) {
        // Without a frame bitmap, detection is skipped and pendingFrame is cleared to an empty
        // list.
        val bmpFrame = bitmapState.value ?: run {
            pendingFrame?.setBodies(emptyList()); return }
        // CleanupKt.ensureInitialized() (a call of a member nowhere): the detection
        // needs no one-time set-up (the detector and its landmarker are made per run), so no call.
        // PoseDetectionCoroutine(this, result, bmpFrame, null): the compiled coroutine of
        // PoseDetectionCoroutine.kt's detectBodyPoses with these three arguments.
        scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) { detectBodyPoses(this@TouchDrawOverlay, result, bmpFrame) }
        // OverlayJobHandler 0: the kind-byte completion handler (a failure logged).
        .invokeOnCompletion(JobCompletionHandler(0))
        }

    companion object {
        @JvmStatic
        fun attachResult(overlay: TouchDrawOverlay, result: LoadResult2) {
            // Only the first result is kept, and later ones are ignored. Processing starts here
            // only if pendingFrame already exists.
            if (overlay.loadResult == null) {
                overlay.loadResult = result
                overlay.dirty = true
                if (overlay.pendingFrame != null) {
                    overlay.processFrame(result)
                }
            }
        }
    }

}
