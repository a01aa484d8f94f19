package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent

import kotlin.math.roundToInt
import kotlin.math.sqrt

class MeshWarpController(
    context: Context,
    val stateHolder: CanvasHost,
    val mapConfig: ModeSelectViewModel,
    val scope: CoroutineScope
) : InputListener, DragHandler, HistoryLayer {

    val meshState = MeshSettings()
    val strokePaint = lazy(Layoutable(15))
    val canvasRenderer = ResourceLoader(context)
    val indicatorRadius = 30f * (mapConfig.brush.sizeLevel + 1f)
    val invalidator: StrokeDrawer = StrokeDrawer(
        meshState,
        canvasRenderer.density,
        stateHolder::invalidate
    )

    val overlayLayer = lazy(MeshWarpInitializer(this, 0))
    val trackLayer = lazy(MeshWarpInitializer(this, 1))
    val heatmapLayer = lazy(MeshWarpInitializer(this, 2))
    val markerLayer = lazy(ContextInitializer(context, this, 14))
    var activeLayer: MeshLayer = selectLayer(mapConfig.mode.intValue)
    val matrixHolder = ObservableMatrix(stateHolder.displayMatrix())
    // Host width in the high 32 bits, height in the low 32 bits
    var sizeKey: Long = (java.lang.Float.floatToRawIntBits(stateHolder.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(stateHolder.height).toLong() and 0xFFFFFFFFL)

    init {
        val source = stateHolder.source
        if (source != null) {
            val meshBitmapWidth = source.getWidth()
            val meshBitmapHeight = source.getHeight()
            meshState.bitmapWidth = meshBitmapWidth
            meshState.bitmapHeight = meshBitmapHeight
            meshState.bounds.set(0, 0, meshBitmapWidth, meshBitmapHeight)

            val meshAspectRatio = meshBitmapWidth.toFloat() / meshBitmapHeight
            val maxDimension = kotlin.math.max(meshBitmapWidth, meshBitmapHeight)
            // One cell per 10 pixels of the longer side, clamped to 5..1000 cells. Example:
            // 4000x3000 gives 10/4000 = 0.0025, so 400 cells, then width 400 and height 300.
            val cellCount = 1f / (10f / maxDimension).coerceIn(0.001f, 0.2f)
            if (meshAspectRatio > 1f) {
                meshState.meshWidth = cellCount.roundToInt()
                meshState.meshHeight = (meshState.meshWidth / meshAspectRatio).roundToInt()
            } else {
                meshState.meshHeight = cellCount.roundToInt()
                meshState.meshWidth = (meshState.meshHeight * meshAspectRatio).roundToInt()
            }

            val totalMemory = DeviceMemory.totalMb() ?: 0L
            // Caps meshWidth * meshHeight by total memory in MB. Unknown memory counts as 0 and
            // gets the lowest cap of 1600.
            val maxPointCount = when {
                totalMemory <= 3000 -> 1600
                totalMemory <= 5500 -> 2500
                totalMemory <= 7000 -> 4225
                else -> 7225
            }
            val meshVertexCount = meshState.meshWidth * meshState.meshHeight
            if (meshVertexCount > maxPointCount) {
                LogUtils.log("initMesh meshWidth * meshHeight > maxCount, meshWidth:${meshState.meshWidth} meshHeight:${meshState.meshHeight} maxCount:$maxPointCount")
                // The same scale on both sides keeps the aspect ratio. Example: 300x200 with cap
                // 1600 gives scale 0.163, width 49 and height 33. Rounding can leave the product
                // slightly above the cap.
                val scale =
                    sqrt(maxPointCount.toFloat() / (meshState.meshWidth * meshState.meshHeight))
                meshState.meshWidth = (scale * meshState.meshWidth).roundToInt()
                // Height is derived from width here, for portrait bitmaps too.
                meshState.meshHeight = (meshState.meshWidth / meshAspectRatio).roundToInt()
            }

            // The result packs width in the high 32 bits and height in the low 32 bits.
            val aspectResult = MeshCompat.alignGrid(meshState.meshWidth, meshState.meshHeight)
            meshState.meshWidth = (aspectResult shr 32).toInt()
            meshState.meshHeight = (aspectResult and 0xFFFFFFFF).toInt()
            // At least 3 cells each way, enforced after alignment.
            if (meshState.meshWidth <= 2) meshState.meshWidth = 3
            if (meshState.meshHeight <= 2) meshState.meshHeight = 3
            // Holds (meshWidth + 1) * (meshHeight + 1) vertices with x and y interleaved. A 3x3
            // grid has 16 vertices, so 32 floats.
            meshState.vertices = FloatArray((meshState.meshWidth + 1) * (meshState.meshHeight + 1) * 2)

            // Spread the vertex grid evenly over the bitmap
            val gw = meshState.bitmapWidth; val gh = meshState.bitmapHeight
            val gc = meshState.meshWidth; val gr = meshState.meshHeight
            // With a zero bitmap size the vertices stay all zero.
            if (gw > 0 && gh > 0 && gc > 0 && gr > 0) {
                var i = 0
                for (j in 0..gr) {
                    // Row-major order: the vertex index is j * (gc + 1) + k.
                    val y = gh * j / gr.toFloat()
                    for (k in 0..gc) {
                        meshState.vertices[i * 2] = gw * k / gc.toFloat()
                        meshState.vertices[i * 2 + 1] = y
                        i++
                    }
                }
            }
            LogUtils.log(
                "initMesh",
                "bitmapWidth:$meshBitmapWidth bitmapHeight:$meshBitmapHeight stride:10",
                meshState.meshWidth,
                meshState.meshHeight,
            )
        }
        stateHolder.applyMatrix(matrixHolder)
        mapConfig.brush.controller = this
        if (mapConfig.brush.indicatorVisible.value) updateIndicateCircleVisible(true)
        activeLayer.setIndicatorRadius(indicatorRadius)
        mapConfig.indicatorListener = { b: Boolean -> updateIndicateCircleVisible(b) }
    }

    val indicatorConfig = lazy(MeshWarpInitializer(this, 3))
    val paintHolder = lazy(Layoutable(16))
    val gestureQueue = SuspendingCollector()
    var pendingTap: (() -> Unit)? = null

    fun selectLayer(mode: Int): MeshLayer =
        when (mode) {
            2 -> overlayLayer.value as EffectBase

            4 -> heatmapLayer.value as RadialWarpEffect

            6 -> {
                (markerLayer.value as BrushStrokeDrawable).invertStroke = false
                markerLayer.value as BrushStrokeDrawable
            }
            5 -> {
                (markerLayer.value as BrushStrokeDrawable).invertStroke = true
                markerLayer.value as BrushStrokeDrawable
            }

            3 -> trackLayer.value as EffectBase
            else -> invalidator
        }

    override fun isInside(x: Float, y: Float): Boolean = HitTest.contains(stateHolder, x, y)

    override fun onTouchUp(event: MotionEvent, deltaX: Float, deltaY: Float) {
        activeLayer.onUp(deltaX, deltaY, matrixHolder)
        // hasRegion is updated only while the brush drawable is active.
        if (activeLayer is BrushStrokeDrawable) {
            mapConfig.hasRegion.value = this.meshState.activeRegion != null
        }
        when (mapConfig.mode.intValue) {
            2, 3 -> meshState.modified = true
        }
        // The action captured on touch down is launched in scope only after the layer has handled
        // the up event.
        pendingTap?.let { action ->
            cli.f(scope, tu3.b, null, PendingActionTask(this, action, null, 23), 2)
        }
    }

    override fun onTouchDown(event: MotionEvent, deltaX: Float, deltaY: Float) {
        // Read before onDown, so it reflects the layer state from before this gesture.
        pendingTap = activeLayer.pendingAction()
        activeLayer.onDown(deltaX, deltaY, matrixHolder)
    }

    override fun onTouchMove(event: MotionEvent, deltaX: Float, deltaY: Float) {
        activeLayer.onMove(deltaX, deltaY, matrixHolder)
    }

    override fun onAttached() {}
    override fun onDetached() {}

    override fun draw(canvas: Canvas, transform: Matrix, current: CanvasLayer?) {
        // Layers other than a bitmap channel are drawn directly with strokePaint and skip the
        // shared draw scope.
        if (current !is BitmapChannelEntry) {
            current?.draw(canvas, transform, strokePaint.value as Paint)
            return
        }
        val channel = current.bitmap
        val key = sizeKey
        val renderer = canvasRenderer
        val surface = renderer.canvasHolder.a
        val drawScope = renderer.drawScope
        val params = drawScope.a
        // Temporarily point the shared draw scope at the given canvas
        val previousCanvas = surface.a
        surface.a = canvas
        val density = renderer.density
        val layoutDirection = renderer.layoutDirection
        val previousDensity = params.a
        val previousLayoutDirection = params.b
        val previousTarget = params.c
        val previousSize = params.d
        params.a = density
        params.b = layoutDirection
        params.c = surface
        // The size comes from sizeKey, the host size captured at construction unless reassigned.
        params.d = key
        surface.n()
        val layer = activeLayer
        val paint = strokePaint.value as Paint
        layer.draw(drawScope, channel, matrixHolder, paint)
        surface.i()
        // Every field changed above is put back afterwards, so other users of the renderer see
        // their previous canvas, density, direction and size.
        params.a = previousDensity
        params.b = previousLayoutDirection
        params.c = previousTarget
        params.d = previousSize
        surface.a = previousCanvas
    }

    override fun collector(): HasTwoSources = gestureQueue

    override suspend fun awaitIdle() {
        gestureQueue.awaitIdle(meshState)
        stateHolder.refresh()
        cli.g(k89.a, HistoryRefreshTask(this, null, 1))
    }

    override fun hasGateAction(): Boolean {
        val result = gestureQueue.actions
        return if (result.isEmpty()) {
            false
        } else {
            // An exception while scanning counts as a gate action being present.
            runCatching { result.any { it is RequestGateAction } }.getOrDefault(true)
        }
    }

    suspend fun createMeshResult() =
        RequestResult().also {
            BaseOperate.process(
                it,
                CoroutineTask(
                    meshState.bitmapWidth,
                    meshState.bitmapHeight,
                    meshState.meshWidth,
                    meshState.meshHeight,
                    meshState.vertices
                )
            )
        }

    override suspend fun awaitStop() {
        gestureQueue.awaitStop(meshState)
        stateHolder.refresh()
        cli.g(k89.a, HistoryRefreshTask(this, null, 0))
    }

    override fun cancel() {
        activeLayer.cancel()
    }

    override fun syncMatrix() {
        // A copy is passed, so the host never holds matrixHolder itself.
        val displayMatrix = Matrix(matrixHolder)
        stateHolder.applyMatrix(displayMatrix)
    }

    fun updateIndicateCircleVisible(visible: Boolean) {
        val priority = LogUtils.config().priority
        val flags = LogUtils.config().flags
        if (LogUtils.config().enabled) {
            val savedPriority: Byte
            val savedFlags: Byte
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
                    (indicatorConfig.value as IndicatorCircle).visibility.value,
                    (indicatorConfig.value as IndicatorCircle).scale
                )
            } finally {
                synchronized(LogUtils.config()) {
                    // The saved values are restored only if nothing changed priority and flags
                    // while logging.
                    if (LogUtils.config().priority == priority && LogUtils.config().flags == flags) {
                        LogUtils.config().priority = savedPriority
                        LogUtils.config().flags = savedFlags
                    }
                }
            }
        }
        // The visibility change itself runs as a task launched in scope, not inline.
        cli.f(
            scope,
            DispatcherProvider.get(),
            null,
            IndicatorVisibilityTask(this, visible, null, 10),
            2
        )
    }
}
