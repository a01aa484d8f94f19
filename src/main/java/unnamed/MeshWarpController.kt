/*
 * Turns drags on an image into mesh warps or frozen regions: construction lays a vertex grid over
 * the bitmap, and each drag goes to the brush layer that the view model's selected index picked.
 * At drag start the layer gives a pending action, and at drag end that action runs on
 * Dispatchers.Default and its result joins gestureQueue's history. Undo and redo run each step
 * through swapStep, which trades the step's content with the live content, then invalidate the
 * host and refresh the frozen-region flag on Main. meshState is the shared model that the push
 * brush draws from and that swapStep rewrites.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent

import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.animation.core.AnimationState
import kotlin.math.sqrt

class MeshWarpController(
    context: Context,
    @JvmField val stateHolder: ZoomableImageView,
    val mapConfig: ModeSelectViewModel,
    val scope: CoroutineScope
) : PhotoFixGestureListener, TapDragListener, DragHandler, HistoryLayer {

    @JvmField val meshState = PointGrid()
    val strokePaint = lazy { Paint(3) }
    val canvasRenderer = ResourceLoader(context)
    /**
     * Fixed at construction from the slider step, e.g. step 0 gives 30f and step 2 gives 90f;
     * later step changes do not alter this field.
     */
    @JvmField val indicatorRadius = 30f * (mapConfig.selectionState.currentStep + 1f)
    @JvmField val invalidator: StrokeDrawer = StrokeDrawer(
        meshState,
        DensityDelegate6(canvasRenderer.density.density, canvasRenderer.density.fontScale),
        { stateHolder.invalidate() }
    )

    /**
     * Each brush is built by BrushFactory with its own index only when selectLayer first reads it.
     */
    val overlayLayer = lazy(BrushFactory(this, 0))
    val trackLayer = lazy(BrushFactory(this, 1))
    val heatmapLayer = lazy(BrushFactory(this, 2))
    // The freeze brush, at the indicator's radius
    val markerLayer = lazy {
        val icon = BrushStrokeDrawable(context, invalidator)
        icon.setIndicatorRadius(indicatorRadius)
        icon
    }
    /**
     * Runs during property initialization, so the brush delegates it reads must stay declared
     * above this line.
     */
    @JvmField var activeLayer: MeshLayer = selectLayer(mapConfig.selectedIndex.intValue)
    val matrixHolder = ObservableMatrix(stateHolder.imageMatrix)
    // Host width in the high 32 bits, height in the low 32 bits
    @JvmField var sizeKey: Long = (java.lang.Float.floatToRawIntBits(stateHolder.width.toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(stateHolder.height.toFloat()).toLong() and 0xFFFFFFFFL)

    init {
        val source = stateHolder.image
        if (source != null) {
            val meshBitmapWidth = source.width
            val meshBitmapHeight = source.height
            meshState.columns = meshBitmapWidth
            meshState.rows = meshBitmapHeight
            meshState.outsideRegion.set(0, 0, meshBitmapWidth, meshBitmapHeight)

            val meshAspectRatio = meshBitmapWidth.toFloat() / meshBitmapHeight
            val maxDimension = kotlin.math.max(meshBitmapWidth, meshBitmapHeight)
            // About one cell per 10 px on the longer side, clamped to between 5 and 1000 cells.
            // For example, 4000x3000 gives 10/4000 = 0.0025, so 400 cells, and since the ratio is
            // above 1, gridX = 400 and gridY = round(400/1.333) = 300.
            val cellCount = 1f / (10f / maxDimension).coerceIn(0.001f, 0.2f)
            if (meshAspectRatio > 1f) {
                meshState.gridX = cellCount.roundToInt()
                meshState.gridY = (meshState.gridX / meshAspectRatio).roundToInt()
            } else {
                meshState.gridY = cellCount.roundToInt()
                meshState.gridX = (meshState.gridY * meshAspectRatio).roundToInt()
            }

            // Memory in megabytes; an unknown value counts as 0 and takes the smallest cap, 1600
            // points.
            val totalMemory: Long = Alignment3.getTotalMemoryMb() ?: 0L
            val maxPointCount = when {
                totalMemory <= 3000 -> 1600
                totalMemory <= 5500 -> 2500
                totalMemory <= 7000 -> 4225
                else -> 7225
            }
            val meshVertexCount = meshState.gridX * meshState.gridY
            if (meshVertexCount > maxPointCount) {
                LogUtils.log("initMesh meshWidth * meshHeight > maxCount, meshWidth:${meshState.gridX} meshHeight:${meshState.gridY} maxCount:$maxPointCount")
                // Shrinks both axes by the same factor toward the cap. With 400x300 and a cap of
                // 1600, scale = sqrt(1600/120000) ≈ 0.1155, so gridX = 46 and gridY =
                // round(46/1.333) = 35. gridY always comes from gridX, so the product can land
                // just past the cap (1610 here).
                val scale =
                    sqrt(maxPointCount.toFloat() / (meshState.gridX * meshState.gridY))
                meshState.gridX = (scale * meshState.gridX).roundToInt()
                meshState.gridY = (meshState.gridX / meshAspectRatio).roundToInt()
            }

            // The result packs the adjusted gridX into the high 32 bits and gridY into the low 32
            // bits.
            val aspectResult = MeshSizeConstraint.getAlignmentLinePosition(meshState.gridX, meshState.gridY)
            meshState.gridX = (aspectResult shr 32).toInt()
            meshState.gridY = (aspectResult and 0xFFFFFFFF).toInt()
            // Each axis keeps at least 3 cells.
            if (meshState.gridX <= 2) meshState.gridX = 3
            if (meshState.gridY <= 2) meshState.gridY = 3
            // One (x, y) pair per vertex, row by row. A 3x3 grid has 4x4 = 16 vertices, so 32
            // floats.
            meshState.pointTable = FloatArray((meshState.gridX + 1) * (meshState.gridY + 1) * 2)

            // Spread the vertex grid evenly over the bitmap
            val gw = meshState.columns; val gh = meshState.rows
            val gc = meshState.gridX; val gr = meshState.gridY
            if (gw > 0 && gh > 0 && gc > 0 && gr > 0) {
                var i = 0
                for (j in 0..gr) {
                    val y = gh * j / gr.toFloat()
                    for (k in 0..gc) {
                        // Column k sits at gw*k/gc, so the last column and row land exactly on the
                        // bitmap's right and bottom edges.
                        meshState.pointTable[i * 2] = gw * k / gc.toFloat()
                        meshState.pointTable[i * 2 + 1] = y
                        i++
                    }
                }
            }
            LogUtils.log(
                "initMesh",
                "bitmapWidth:$meshBitmapWidth bitmapHeight:$meshBitmapHeight stride:10",
                meshState.gridX,
                meshState.gridY,
            )
        }
        // From here the host draws through matrixHolder, the same matrix every layer gets in
        // onDown, onMove, onUp and draw.
        stateHolder.setImageMatrix(matrixHolder)
        mapConfig.selectionState.callback = this
        // If the slider is already being dragged when this is built, the indicator shows at once.
        if (mapConfig.selectionState.draggingState.value) updateIndicateCircleVisible(true)
        activeLayer.setIndicatorRadius(indicatorRadius)
        // The other version's view-model listener for the indicator is the slider's callback here (set above).
    }

    val indicatorConfig = lazy(BrushFactory(this, 3))
    val paintHolder = lazy { androidx.compose.foundation.MutatorMutex() }
    val gestureQueue = SuspendingCollector()
    var pendingTap: (() -> Any?)? = null

    /**
     * Modes 5 and 6 share the freeze brush and differ only in pathEnabled. Every other mode,
     * including any index not listed, falls back to the push brush.
     */
    fun selectLayer(mode: Int): MeshLayer =
        when (mode) {
            2 -> overlayLayer.value as EffectBase

            4 -> heatmapLayer.value as RadialWarpEffect

            6 -> {
                (markerLayer.value as BrushStrokeDrawable).pathEnabled = false
                markerLayer.value as BrushStrokeDrawable
            }
            5 -> {
                (markerLayer.value as BrushStrokeDrawable).pathEnabled = true
                markerLayer.value as BrushStrokeDrawable
            }

            3 -> trackLayer.value as EffectBase
            else -> invalidator
        }

    fun isInside(x: Float, y: Float): Boolean = HitTest.containsPoint(stateHolder, x, y)

    override fun onDragEnd(event: MotionEvent, deltaX: Float, deltaY: Float) {
        activeLayer.onUp(deltaX, deltaY, matrixHolder)
        if (activeLayer is BrushStrokeDrawable) {
            // After a freeze stroke, the view model's flag shows whether a frozen path now exists.
            mapConfig.isVisible.value = this.meshState.path != null
        }
        when (mapConfig.selectedIndex.intValue) {
            // Modes 2 and 3 mark the grid as changed.
            2, 3 -> meshState.dirty = true
        }
        pendingTap?.let { action ->
            // The step (the grid or frozen region from before the stroke) joins the history.
            scope.launch(Dispatchers.Default) { gestureQueue.addEntry(action()) }
        }
    }

    override fun onDragStart(event: MotionEvent, deltaX: Float, deltaY: Float) {
        // The pending action is taken before onDown, so it captures the content as it was before
        // the stroke.
        pendingTap = activeLayer.pendingAction()
        activeLayer.onDown(deltaX, deltaY, matrixHolder)
    }

    override fun onDragMove(event: MotionEvent, deltaX: Float, deltaY: Float) {
        activeLayer.onMove(deltaX, deltaY, matrixHolder)
    }

    override fun start() {}
    override fun stop() {}
    override fun reset() {}

    /** A stroke left an undo step: the editor's confirm and compare follow it. */
    fun hasChanges(): Boolean = gestureQueue.undoHistory.isNotEmpty()

    override fun isActive(): Boolean = hasChanges()

    // The drag starts at once; a tap alone changes nothing.
    override fun shouldDelayDrag(x: Float, y: Float): Boolean = false
    override fun onTap(x: Float, y: Float) {}

    override fun draw(canvas: Canvas, transform: Matrix, current: Paintable?) {
        // Anything that is not a BitmapDrawProxy is drawn directly with the stroke paint, and a
        // null paintable draws nothing.
        if (current !is BitmapDrawProxy) {
            current?.drawMatrix(canvas, transform, strokePaint.value as Paint)
            return
        }
        val channel = current.bitmap
        val layer = activeLayer
        val paint = strokePaint.value as Paint
        // The shared draw scope draws on the given canvas, at the renderer's density and direction,
        // over sizeKey (the host size captured at construction unless reassigned), and is put back
        // afterwards for the renderer's other users.
        canvasRenderer.draw(canvas, sizeKey) { layer.draw(canvasRenderer.canvas, channel, matrixHolder, paint) }
    }

    override fun history(): HasTwoSources = gestureQueue

    override suspend fun drag(): Any? {
        // Undoes one step through swapStep, then redraws; the flag refresh must run on Main.
        gestureQueue.undo { swapStep(it) }
        stateHolder.invalidate()
        return withContext(Dispatchers.Main) { refreshRegionFlag() }
    }

    /**
     * One history step run against the content: a grid snapshot or a frozen-region step trades
     * what it holds with the content's, so running it again reverses it.
     */
    fun swapStep(entry: Any?): Any? {
        if (entry is StrokeSnapshot) {
            entry.swap()
        } else if (entry is PathWrapper) {
            // The live path and the entry's path trade places, and the listener is cleared.
            val current = meshState.path
            meshState.path = entry.path
            meshState.listener = null
            entry.path = current
            val restored = meshState.path
            // The inside region is rebuilt from the restored path, clipped to the bitmap bounds,
            // or emptied when no path remains.
            if (restored == null) meshState.insideRegion.setEmpty()
            else meshState.insideRegion.setPath(restored, meshState.outsideRegion)
            invalidator.invalidate()
        }
        // The same entry comes back, now holding the content that was live before the swap.
        return entry
    }

    /** After an undo or redo the view model's frozen-region flag follows the content. */
    fun refreshRegionFlag() {
        mapConfig.isVisible.value = meshState.path != null
    }

    fun hasGateAction(): Boolean {
        val result = gestureQueue.undoHistory
        return if (result.isEmpty()) {
            false
        } else {
            // True when any step is a frozen-region step; an exception while scanning also counts
            // as true.
            runCatching { result.any { it is PathWrapper } }.getOrDefault(true)
        }
    }

    suspend fun createMeshResult() =
        BitmapMeshOperate().also {
            BaseOperate.logTest(
                it,
                MeshSizeBase(
                    meshState.columns,
                    meshState.rows,
                    meshState.gridX,
                    meshState.gridY,
                    meshState.pointTable
                )
            )
        }

    override suspend fun dragSuspend(): Any? {
        // The mirror of drag(): it redoes one step through swapStep, then redraws and refreshes
        // the flag on Main.
        gestureQueue.redo { swapStep(it) }
        stateHolder.invalidate()
        return withContext(Dispatchers.Main) { refreshRegionFlag() }
    }

    override fun onDragCancelled() {
        activeLayer.cancel()
    }

    fun syncMatrix() {
        // The host gets its own Matrix copied from matrixHolder, so later changes to matrixHolder
        // reach the host only through another call.
        val displayMatrix = Matrix(matrixHolder)
        stateHolder.setImageMatrix(displayMatrix)
    }

    fun updateIndicateCircleVisible(visible: Boolean) {
        val priority = LogUtils.config().priority
        val flags = LogUtils.config().flags
        if (LogUtils.config().enabled) {
            val savedPriority: Byte
            val savedFlags: Byte
            // The current log priority and flags are saved under the config lock for the finally
            // block below.
            synchronized(LogUtils.config()) {
                savedPriority = LogUtils.config().priority
                savedFlags = LogUtils.config().flags
            }
            LogUtils.config().priority = priority
            LogUtils.config().flags = flags
            try {
                LogUtils.log(
                    "updateIndicateCircleVisible",
                    visible,
                    activeLayer.indicatorState(),
                    activeLayer.touchState(),
                    // indicatorConfig is declared after init, so it is still null when init logs a drag.
                    (indicatorConfig?.value as AnimationState<*, *>?)?.value,
                    (indicatorConfig?.value as AnimationState<*, *>?)?.velocity
                )
            } finally {
                synchronized(LogUtils.config()) {
                    // The saved values come back only if no other caller has changed the config
                    // since.
                    if (LogUtils.config().priority == priority && LogUtils.config().flags == flags) {
                        LogUtils.config().priority = savedPriority
                        LogUtils.config().flags = savedFlags
                    }
                }
            }
        }
        // Showing activates the push brush before setting alpha 1f. Hiding sets alpha 0f before
        // deactivating it.
        scope.launch(Dispatchers.Main) {
            // The push brush holds the indicator for every layer: shown at full alpha, or hidden.
            if (visible) invalidator.activate()
            invalidator.setAlpha(if (visible) 1f else 0f)
            if (!visible) invalidator.deactivate()
        }
    }
}
