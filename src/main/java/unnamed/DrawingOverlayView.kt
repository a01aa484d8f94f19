/*
 * Lets the user paint a stroke over the host image, turns that stroke into a pair of matching
 * shapes (source and destination) held by the PathPairController from getState(), and draws the
 * image, snapshot and shapes, with a magnifier loupe while painting. While the source is empty,
 * onPressStart and onPressEnd grow the stroke path. onTouchUp then converts the path into source
 * geometry and copies it to a destination moved toward the middle of the visible area. After that,
 * onTouchEvent sends gestures to the picked handle. Changes reach the settings state through
 * invalidateLayers/applyInvalidation bit flags, and captureEntry and restoreFrom move the pair and
 * snapshot in and out of history entries.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.Objects
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableFloatState

class DrawingOverlayView(
    context: Context,
    host: CanvasHost,
    lifecycleOwner: EditorHost,
    onChanged: OwnerAction,
) : BaseStrokeView(), TransformableChild, DragHandler, HistoryLayer {
    @JvmField val context = context
    @JvmField val host = host
    @JvmField val lifecycleOwner = lifecycleOwner
    @JvmField val onChanged = onChanged
    /**
     * Lazily created stroke path, read everywhere as ExtremaPath; it records the leftmost,
     * topmost, rightmost and bottommost points used by onTouchUp.
     */
    @JvmField val path = LazyValue2(ToolConfigFactory(14), null)
    @JvmField val loupe = LoupeState(context)
    @JvmField val displayMetrics = DensityFactory.fromContext(context)
    /**
     * stateHolder lazily yields the PathPairController returned by getState(); dispatcher yields
     * the ObservableMatrixHolder used by registerCallback and removeCallback.
     */
    @JvmField val stateHolder = LazyValue2(ChangeListener(this, 0), null)
    @JvmField val dispatcher = LazyValue2(ChangeListener(this, 1), null)
    @JvmField val pendingAction = PendingActionTimer(this)
    @JvmField val settings = PoissonState().apply {
        enabled = true
        modifier = DrawModifierHolder(this@DrawingOverlayView)
    }
    /**
     * Wraps the lifecycle scope's job so coroutineScope below launches under it; onAttach cancels
     * this handler to stop those coroutines.
     */
    @JvmField val jobHolder = NonPropagatingHandler(LifecycleScopes.scopeFor(lifecycleOwner.lifecycle).coroutineContext.get(JobKeys.JOB))
    @JvmField val coroutineScope = ContextSwitchKt.scopeOf(LifecycleScopes.scopeFor(lifecycleOwner.lifecycle).coroutineContext.plus(jobHolder))
    @JvmField val strokeOverlay = StrokeOverlayLayers()
    @JvmField val updater: FrameUpdater

    init {
        // Default brush: 80px wide, no mask filter, translucent red with alpha 100 of 255.
        strokePaint().setStrokeWidth(80f)
        strokePaint().setMaskFilter(null)
        strokePaint().setColor(Color.argb(100, 255, 0, 0))
        // The host's current image matrix is wrapped in a LayerTransform that reports to this view
        // and is installed back into the host; the updater built from it supplies the matrix that
        // captureEntry passes to captureState.
        val transform = LayerTransform(host.imageMatrix())
        transform.listener = this
        updater = FrameUpdater(transform)
        host.setImageMatrix(transform)
        // Reading getState() here creates the controller eagerly and hooks its change callback to
        // this view.
        getState().onChange = ChangeListener(this, 2)
        coroutineScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, WarmUpTask(this@DrawingOverlayView, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    @JvmField val history = LazyValue2(ToolConfigFactory(15), null)
    @JvmField var drawing = false
    @JvmField var toolMode = 0
    @JvmField var controls: ActionTarget? = null
    @JvmField var snapshot: SourceSpec? = null
    @JvmField var snapshotBitmap: BitmapHolder? = null
    @JvmField var cachedRender: ReplacementBitmapProxy? = null
    @JvmField val highlightColor = Color.parseColor("#CCDA3535")
    /**
     * Four density-independent units in pixels, e.g. density 2.75 gives 11px; used as the loupe
     * width and outline width for non-zero tool modes.
     */
    @JvmField val minStrokeWidth = displayMetrics.density * 4f
    @JvmField var touchActive = false

    /**
     * Returns the cached snapshot, or creates and caches a blank ARGB_8888 bitmap sized like the
     * host's base image; returns null when neither exists.
     */
    fun getSnapshot(): SourceSpec? = snapshot ?: host.baseImage?.let {
        val bitmap = Bitmap.createBitmap(it.getWidth(), it.getHeight(), Bitmap.Config.ARGB_8888)
        SourceSpec(null, Objects.requireNonNull(bitmap)).also { s -> snapshot = s }
    }

    /**
     * A new stroke starts only while no source shape exists; tool mode 0 sizes the loupe to the
     * brush width, any other mode to minStrokeWidth with the second flag set.
     */
    override fun onPressStart(event: MotionEvent, x: Float, y: Float) {
        if (getState().source.isEmpty()) {
            drawing = true
            toolMode = controls?.toolMode?.intValue ?: 0
            if (toolMode == 0) loupe.configure(strokePaint().strokeWidth, false)
            else loupe.configure(minStrokeWidth, true)
            loupe.moveTo(host.surface, x, y)
            beginStroke(x, y)
        }
        // Runs on every press, so a press on an existing pair can select one of its handles.
        getState().pickTarget(x, y)
        controls?.let { if (it.hintVisible.value as Boolean) it.hintVisible.value = false }
    }

    fun getState(): PathPairController = stateHolder.value as PathPairController

    /**
     * While no selection exists, this extends the current stroke to (x, y) and moves the loupe
     * with it; the host is always redrawn.
     */
    override fun onPressEnd(event: MotionEvent, x: Float, y: Float) {
        if (getState().source.isEmpty()) { loupe.moveTo(host.surface, x, y); extendStroke(x, y) }
        host.invalidate()
    }

    /**
     * Returns null for a null base and the base itself when there is no snapshot. A base that fits
     * inside the snapshot bitmap is flattened with renderToBitmap. Otherwise the history's bitmap
     * entries decide the path: any level other than -1 flattens, a non-empty list is composed at
     * snapshot size, and an empty list returns the base.
     */
    suspend fun renderSnapshot(base: Paintable?): Paintable? {
        if (base == null) return null
        val s = snapshot
        if (s != null) {
            if (base.getWidth() <= s.bitmap.width && base.getHeight() <= s.bitmap.height) {
                return renderToBitmap(base, s)
            }
            // Bitmap entries of the history, newest first
            val list = ArrayList<BitmapEntry>()
            for (entry in getHistory().entries) {
                val bitmapEntry = entry as? BitmapEntry
                if (bitmapEntry != null) list.add(bitmapEntry)
            }
            Collections.reverse(list)
            if (list.any { it.level != -1 }) return renderToBitmap(base, s)
            if (list.isNotEmpty()) {
                val level = LogUtils.config().level
                val flags = LogUtils.config().flags
                if (LogUtils.config().enabled) {
                    // Saves logger level and flags under the config lock, logs the entry count
                    // with the first and last entry, then restores the saved values only if nobody
                    // changed them while logging.
                    val (savedLevel, savedFlags) = synchronized(LogUtils.config()) {
                        LogUtils.config().level to LogUtils.config().flags
                    }
                    LogUtils.config().level = level
                    LogUtils.config().flags = flags
                    try {
                        LogUtils.log(list.size, ListUtil.first(list), ListUtil.last(list))
                    } finally {
                        synchronized(LogUtils.config()) {
                            if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                                LogUtils.config().level = savedLevel
                                LogUtils.config().flags = savedFlags
                            }
                        }
                    }
                }
                return try {
                    BitmapEntry.composer.compose(context, s.bitmap.width, s.bitmap.height, base, settings, list)
                } catch (e: OutOfMemoryError) {
                    renderToBitmap(base, s)
                }
            }
        }
        return base
    }

    /**
     * Copies the brush paint without its transfer mode and in white, renders the image into a
     * pooled canvas, then draws the overlay inside the image's bounds; the canvas goes back to the
     * pool before the holder returned by renderInto is returned.
     */
    fun renderToBitmap(image: Paintable, overlay: Paintable): BitmapHolder {
        val paint = Paint(strokePaint()).apply { xfermode = null; color = Color.WHITE }
        val canvas = CanvasPool.obtain()
        val rect = Rect()
        image.getBounds(rect)
        val result = CanvasPool.renderInto(canvas, image, paint)
        overlay.drawInto(canvas, rect, paint)
        CanvasPool.recycle(canvas)
        return result
    }

    fun getHistory(): HistoryStack = history.value as HistoryStack

    fun runInScope(taskContext: TaskContext, block: SuspendBlock) {
        coroutineScope.launch(taskContext, CoroutineStart.DEFAULT, BlockTask(block, null, 2) as suspend CoroutineScope.() -> Unit)
            .onCompletion(CompletionCallback(20))
    }

    /**
     * True whenever a source shape exists; otherwise true only if the history holds an
     * ActionRunnable. If the entries change during iteration it retries once, and a second failure
     * counts as pending.
     */
    override fun hasStrokesPending(): Boolean = try {
        if (getState().source.isEmpty()) {
            getHistory().entries.any { it is ActionRunnable }
        } else true
    } catch (e: ConcurrentModificationException) {
        try { getHistory().entries.any { it is ActionRunnable } } catch (e2: Exception) { true }
    }

    /**
     * Only while no selection exists can a hit land on the host image.
     */
    override fun hitTest(x: Float, y: Float): Boolean =
        if (getState().source.isEmpty()) HitTests.contains(host, x, y) else false

    override fun onIdle() {}

    /**
     * Always draws the layers once. While drawing, it draws them again inside the loupe lens: clip
     * to the lens, move the focus to the lens centre, then zoom about the focus. Example: lens
     * centre (100,100) and focus (300,250) translate by (-200,-150).
     */
    override fun drawWithLoupe(canvas: Canvas, matrix: Matrix, image: Paintable?) {
        if (!drawing) { drawLayers(canvas, matrix, image); return }
        drawLayers(canvas, matrix, image)
        val focus = loupe.focus
        val lens = loupe.lens
        val save = canvas.save()
        canvas.translate(loupe.offsetX, loupe.offsetY)
        try {
            val clip = lens.clipPath()
            val bounds = lens.bounds as RectF
            canvas.clipPath(clip)
            canvas.translate(bounds.centerX() - focus.x, bounds.centerY() - focus.y)
            val zoom = loupe.zoom
            canvas.scale(zoom, zoom, focus.x, focus.y)
            canvas.drawPaint(loupe.backgroundPaint())
            drawLayers(canvas, matrix, image)
        } finally {
            canvas.restoreToCount(save)
        }
        // The cursor gets its own save so the lens clip and zoom do not affect it; it is scaled
        // about its own centre only for a positive scale.
        val cursorSave = canvas.save()
        canvas.translate(loupe.offsetX, loupe.offsetY)
        try {
            if (loupe.cursorVisible) {
                val drawable: Drawable? = loupe.cursor()
                if (drawable != null) {
                    val scale = loupe.cursorScale
                    if (scale > 0f) {
                        canvas.scale(scale, scale, drawable.bounds.exactCenterX(), drawable.bounds.exactCenterY())
                    }
                    drawable.draw(canvas)
                }
            }
        } finally {
            canvas.restoreToCount(cursorSave)
        }
    }

    /**
     * Showing or hiding the pair is only possible once a destination shape exists.
     */
    override fun onDoubleTap(x: Float, y: Float) {
        val st = getState()
        if (!st.destination.isEmpty()) {
            st.visible = st.visible xor true
            st.host.invalidate()
        }
    }

    /**
     * Action codes follow MotionEvent: 0 down, 1 up, 3 cancel, 5 secondary pointer down, 6
     * secondary pointer up. An event counts as handled only while the pair is visible and a target
     * is active; down clears the target and a secondary pointer picks one if none is set.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == 0) touchActive = false
        val st = getState()
        val handled = if (!st.visible) false else {
            when (event.actionMasked) {
                0 -> st.activeTarget = null
                5 -> if (st.activeTarget == null) st.pickTarget(event.x, event.y)
                6 -> event.pointerCount
            }
            if (st.activeTarget != null) {
                (st.gestureDetector.value as GestureHolder).handle(event)
                st.host.invalidate()
            }
            st.activeTarget != null
        }
        // The first handled event of a gesture hides the hint and marks pendingAction active,
        // notifying only on change; up or cancel clears it. drawLayers takes its overlay path only
        // while pendingAction is not active.
        if (!touchActive && handled) {
            controls?.hintVisible?.value = false
            touchActive = true
            if (!pendingAction.active) { pendingAction.active = true ; pendingAction.notifyChanged() }
        }
        if (handled && (action == 1 || action == 3)) {
            if (pendingAction.active) { pendingAction.active = false; pendingAction.notifyChanged() }
            touchActive = false
        }
        return handled
    }

    /**
     * Turns the finished stroke into the source shape. It returns after clearing the path when the
     * path is empty or a source already exists.
     */
    override fun onTouchUp(event: MotionEvent, x: Float, y: Float) {
        drawing = false
        if (getState().source.isEmpty()) super.onTouchUp(event, x, y)
        val st = getState()
        val path = path.value as ExtremaPath
        val paint = strokePaint()
        val tool = toolMode
        val target = st.destination
        val canvasHost = st.host
        val source = st.source
        st.mode = tool
        st.destination.setMode(tool)
        source.setMode(tool)
        val geometry = source.geometry
        val vp = canvasHost.viewport().transform.scale()
        if (path.isEmpty || !source.isEmpty()) { path.reset(); return }
        source.viewportScale = vp
        val shape = Path().apply { set(path) }
        val rectF = RectF()
        shape.computeBounds(rectF, true)
        // Bounds grow by half the brush width. Example: path bounds (100,50,300,150) with width 80
        // become (60,10,340,190), size 280x180. The shape is then moved by (-60,-10) to start at
        // the origin, and the matrix translates it back.
        rectF.inset(-paint.strokeWidth / 2f, -paint.strokeWidth / 2f)
        source.setStrokeWidth(paint.strokeWidth)
        source.setSize(MathUtil2.round(rectF.width()), MathUtil2.round(rectF.height()))
        val dx = -rectF.left
        val dy = -rectF.top
        shape.offset(dx, dy)
        // Each extreme point is a packed pair with the x float bits in the high 32 bits and y in
        // the low 32. It is shifted by the same offset plus half the geometry stroke width outward
        // along its own axis.
        source.leftPoint = PackedPoint.plus(path.leftmost, ((dx - geometry.strokeWidth / 2f).toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL))
        source.topPoint = PackedPoint.plus(path.topmost, (dx.toRawBits().toLong() shl 32) or ((dy - geometry.strokeWidth / 2f).toRawBits().toLong() and 0xFFFFFFFFL))
        source.rightPoint = PackedPoint.plus(path.rightmost, ((dx + geometry.strokeWidth / 2f).toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xFFFFFFFFL))
        source.bottomPoint = PackedPoint.plus(path.bottommost, (dx.toRawBits().toLong() shl 32) or ((dy + geometry.strokeWidth / 2f).toRawBits().toLong() and 0xFFFFFFFFL))
        source.matrix.setTranslate(-dx, -dy)
        source.outline.setPath(shape)
        source.updateBounds()
        // The destination copies the source's size, matrix, extreme points, geometry and handles,
        // so both start identical before the destination is moved.
        target.setSize(source.width, source.height)
        target.matrix.set(source.matrix)
        target.setStrokeWidth(geometry.strokeWidth)
        target.viewportScale = source.viewportScale
        target.leftPoint = source.leftPoint
        target.topPoint = source.topPoint
        target.rightPoint = source.rightPoint
        target.bottomPoint = source.bottomPoint
        target.geometry.frame.set(geometry.frame); target.geometry.anchor.set(geometry.anchor); target.geometry.pivot.set(geometry.pivot); target.geometry.innerFrame.set(geometry.innerFrame)
        target.geometry.rotation = geometry.rotation; target.geometry.strokeWidth = geometry.strokeWidth; target.geometry.scale = geometry.scale
        target.handles.outerRect.set(source.handles.outerRect); target.handles.innerRect.set(source.handles.innerRect); target.handles.offset.set(source.handles.offset)
        target.handles.alpha = source.handles.alpha; target.handles.radius = source.handles.radius; target.handles.angle = source.handles.angle
        target.updateBounds()
        val visible = canvasHost.viewport().visibleRect()
        val corners = RectF()
        val corner = PointF()
        val indices = arrayOf(0, 1, 2, 3)
        var minX = Float.MAX_VALUE
        var maxX = Float.MIN_VALUE
        var maxY = Float.MIN_VALUE
        var minY = Float.MAX_VALUE
        // Takes the min and max of the source's four corner coordinates.
        for (i in 0 until 4) {
            source.getCorner(indices[i], corner)
            val cornerX = corner.x
            if (minX > cornerX) minX = cornerX
            val cornerY = corner.y
            if (minY > cornerY) minY = cornerY
            if (maxX < cornerX) maxX = cornerX
            if (maxY < cornerY) maxY = cornerY
        }
        corners.set(minX, minY, maxX, maxY)
        // Place the copy 200px away from the source, towards the middle of the visible area
        val dx2 = if (source.center().x < visible.centerX()) 200f else -200f
        val dy2 = if (source.center().y < visible.centerY()) 200f else -200f
        // The ±200 move is clamped so the destination centre stays in the visible rect. Example:
        // centre x 900, visible 0..1000, so 1100 clamps to 1000 and adjX is 100; an empty visible
        // rect keeps the raw ±200.
        val (adjX, adjY) = if (!visible.isEmpty) {
            RangeUtil.clamp(source.center().x + dx2, visible.left, visible.right) - source.center().x to
            RangeUtil.clamp(source.center().y + dy2, visible.top, visible.bottom) - source.center().y
        } else {
            dx2 to dy2
        }
        LogUtils.log(adjX, adjY)
        target.translateBy(adjX, adjY)
        canvasHost.invalidate()
        st.secondaryValue = st.secondaryValue
        canvasHost.invalidate()
        st.visible = true
        path.reset()
        st.refresh()
        // A new pair always starts unlocked; version is bumped only when the flag actually
        // changes, and the controls follow.
        if (getState().destination.locked) {
            val st2 = getState()
            val destination = st2.destination
            if (destination.locked) { destination.locked = false; destination.version++ }
            st2.refresh()
            controls?.locked?.value = false
        }
        // Flags 4 and 16 rebuild the overlay proxy and publish its transform.
        invalidateLayers(4, 16)
        onChanged.invoke()
        Logger4.setEnabled(false)
        val scope = OwnerScopes.scopeFor(lifecycleOwner)
        scope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, WarmUpTask(this@DrawingOverlayView, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    override suspend fun awaitRender() {
        val history = getHistory()
        HistoryOps.await(history, CanvasDrawAction(this, null, 1))
    }

    override suspend fun settleHistory() {
        val history = getHistory()
        HistoryOps.settle(history, CanvasDrawAction(this, null, 2))
    }

    /**
     * Needs both a base image and a snapshot. It allocates a base-sized bitmap once, clears it to
     * transparent, draws base then snapshot into it, and republishes image and overlay with flags
     * 2 and 4.
     */
    fun rebuildTemporaryBitmap() {
        val base = host.baseImage ?: return
        val overlay = snapshot ?: return
        val sb = snapshotBitmap ?: BitmapHolder().also {
            it.bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888)
            snapshotBitmap = it
        }
        val candidate = sb.bitmap
        val canvas = CanvasPool.obtain()
        if (candidate != null) canvas.setBitmap(candidate)
        canvas.drawColor(-1, PorterDuff.Mode.CLEAR)
        base.draw(canvas, null)
        overlay.draw(canvas, null)
        CanvasPool.recycle(canvas)
        sb.bitmap.prepareToDraw()
        invalidateLayers(2, 4)
    }

    /**
     * A null payload clears both shapes. Otherwise each shape is rebuilt the same way: set its
     * mode and size, reset its transform, map its four saved points through the host image matrix,
     * and fit a matrix from its corner points to those points with setPolyToPoly.
     */
    fun restoreFrom(holder: DataHolder) {
        val st = getState()
        val data = holder.data
        val matrix = host.imageMatrix()
        val source = st.source
        val vp = st.tmpMatrix
        val destination = st.destination
        if (data == null) {
            destination.clear()
            source.clear()
        } else {
            val shape = data.path
            // Four x,y pairs for the corner mapping.
            val pts = FloatArray(8)
            val mode = data.mode
            st.mode = mode
            destination.setMode(mode)
            source.setMode(mode)
            destination.setMode(data.mode)
            val size = data.packedSize
            // Width sits in the high 32 bits and height in the low 32, e.g. (280L shl 32) or 180
            // gives 280x180.
            destination.setSize((size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt())
            destination.resetTransform()
            matrix.mapPoints(pts, data.destinationPoints)
            vp.setPolyToPoly(destination.cornerPoints, 0, pts, 0, 4)
            destination.restore(data.packedSize, shape, data.outlineData, data.handleData, vp)
            destination.leftPoint = data.destinationLeft; destination.topPoint = data.destinationTop; destination.rightPoint = data.destinationRight; destination.bottomPoint = data.destinationBottom
            source.setMode(data.mode)
            val sourceSize = data.packedSize
            source.setSize((sourceSize shr 32).toInt(), (sourceSize and 0xFFFFFFFFL).toInt())
            source.resetTransform()
            matrix.mapPoints(pts, data.sourcePoints)
            vp.setPolyToPoly(source.cornerPoints, 0, pts, 0, 4)
            source.restore(data.packedSize, shape, data.outlineData, data.handleData, vp)
            source.leftPoint = data.sourceLeft; source.topPoint = data.sourceTop; source.rightPoint = data.sourceRight; source.bottomPoint = data.sourceBottom
            val locked = data.locked
            if (destination.locked != locked) { destination.locked = locked; destination.version++ }
            st.setPrimaryValue(data.primaryValue)
            st.secondaryValue = data.secondaryValue
            st.host.invalidate()
            // Maximum versions force the controller to recompute its cached source and destination
            // renders.
            st.cachedSourceVersion = Int.MAX_VALUE; st.cachedDestinationVersion = Int.MAX_VALUE
        }
        // Controls are synced from the restored state: selection flag, lock and both slider
        // positions.
        controls?.setHasSelection(!getState().source.isEmpty())
        controls?.locked?.value = getState().destination.locked
        holder.data?.let { controls?.primarySlider?.value?.setProgress(it.primaryValue) }
        holder.data?.let { controls?.secondarySlider?.value?.setProgress(it.secondaryValue) }
        getState().visible = true
        invalidateLayers(4, 16)
    }

    /**
     * ORs all flags into one mask, e.g. (4, 16) gives 20.
     */
    fun invalidateLayers(flag: Int, vararg more: Int) {
        var flags = flag
        for (f in more) flags = flags or f
        applyInvalidation(flags)
    }

    /**
     * Changes the lock and bumps the version only on a real change, then refreshes the controller,
     * overlay and host.
     */
    fun setLocked(x: Boolean) {
        val st = getState()
        val destination = st.destination
        if (destination.locked != x) { destination.locked = x; destination.version++ }
        st.refresh()
        invalidateLayers(4, 16)
        host.invalidate()
    }

    /**
     * Applies a history entry and returns one describing the state before it. Selection entries
     * capture the current pair, apply on the main thread and return the previous control level.
     * Other non-bitmap entries pass through unchanged.
     */
    suspend fun captureEntry(entry: HistoryEntry): HistoryEntry {
        var level = -1
        if (entry !is BitmapEntry) {
            if (entry is SelectionEntry) {
                val state = getState().captureState(updater.update())
                CoroutineLauncher.runWith(MainDispatchers.main, EntryApplyTask(this, entry, null, 1))
                val current = controls
                if (current != null) level = current.level.intValue
                controls?.applyLevel(entry.level)
                LogUtils.log("transition", entry, level)
                return SelectionEntry(state, level)
            }
            return entry
        }
        val s = getSnapshot()
        val key: String
        if (s != null) {
            // The snapshot bitmap is stored once under a fresh id, which is kept as its cache key;
            // with no snapshot or bitmap the key stays empty.
            var stored = s.cacheKey()
            if (stored == null) {
                val store = BitmapStore.provider.get()
                val bitmap = s.bitmap
                stored = if (bitmap == null) null else {
                    val id = IdGenerator.next()
                    store.cache().put(id, bitmap)
                    id
                }
                s.setCacheKey(stored)
            }
            key = stored ?: ""
        } else {
            key = ""
        }
        val current = controls
        if (current != null) level = current.level.intValue
        val state = getState().captureState(updater.update())
        // When the entry refers to a different bitmap key, its bitmap is rendered and restored
        // into the view on the main thread before the entry is applied.
        if (key != entry.key) {
            val runnable = entry as ActionRunnable
            val bitmap = runnable.renderBitmap()
            CoroutineLauncher.runWith(MainDispatchers.main, BitmapRestoreTask(this, bitmap, runnable, null, 12))
        }
        CoroutineLauncher.runWith(MainDispatchers.main, EntryApplyTask(this, entry, null, 0))
        controls?.applyLevel(entry.level)
        return BitmapEntry(key, level, entry.region, state)
    }

    override fun removeCallback(transform: LayerTransform) {
        (dispatcher.value as ObservableMatrixHolder).removeCallback(transform)
    }

    override fun registerCallback(transform: LayerTransform) {
        (dispatcher.value as ObservableMatrixHolder).registerCallback(transform)
    }

    /**
     * Bit 2 publishes the image, preferring snapshotBitmap over the base. Bit 8 clears the
     * transform. Bit 4 publishes the overlay proxy, reusing cachedRender via update, or null when
     * no selection exists. Bit 16 publishes a transform at the cached render's top-left and is
     * skipped without one.
     */
    fun applyInvalidation(i: Int) {
        val canvasHost = host
        val state = settings
        if ((i and 2) != 0) {
            val base = snapshotBitmap ?: canvasHost.baseImage
            if (base != null) {
                val region = DrawableRegion(base.getWidth(), base.getHeight(), null, DrawCallback(base, 2))
                (state.imageState as MutableFloatState).emitValue(region)
            }
        }
        if ((i and 8) != 0) (state.resetState as MutableFloatState).updateState(null, ClearedTransform.INSTANCE)
        if ((i and 4) != 0) {
            val proxy = if (!getState().source.isEmpty()) {
                val base = snapshotBitmap ?: canvasHost.baseImage
                if (base == null) null else {
                    val info = getState().renderInfo(canvasHost.imageMatrix())
                    val current = cachedRender
                    if (current != null) current.update(base, info).also { cachedRender = it }
                    else ReplacementBitmapProxy(base, info).also { cachedRender = it }
                }
            } else null
            (state.overlayState as MutableFloatState).emitValue(proxy)
        }
        if ((i and 16) != 0) {
            val current = cachedRender
            val transform = if (current != null) {
                ViewTransform(1f, 0f, current.bounds().left, current.bounds().top)
            } else null
            if (transform != null) (state.transformState as MutableFloatState).updateState(null, transform)
        }
    }

    /**
     * Image and snapshot are drawn first. Without a selection, only the stroke mask is drawn,
     * clipped to the visible rect.
     */
    fun drawLayers(canvas: Canvas, matrix: Matrix, image: Paintable?) {
        image?.drawMapped(canvas, matrix, null)
        snapshot?.drawMapped(canvas, matrix, null)
        if (getState().source.isEmpty()) {
            val crop = host.viewport().visibleRect()
            val save = canvas.save()
            canvas.clipRect(crop)
            try { drawMask(canvas) } finally { canvas.restoreToCount(save) }
            return
        }
        // While overlay layers exist and pendingAction is armed, not active and not paused, the
        // stroke overlay replaces the composite.
        if (strokeOverlay.upperLayer != null || strokeOverlay.lowerLayer != null) {
            val pa = pendingAction
            if (pa.armed && !pa.active && !pa.paused) {
                strokeOverlay.draw(canvas, matrix, strokePaint())
                val st = getState()
                val paint = strokePaint()
                if (st.visible) {
                    st.destination.draw(canvas)
                    st.source.draw(canvas)
                    st.drawHandles(canvas, paint)
                }
                return
            }
        }
        val st = getState()
        val bitmap = snapshotBitmap ?: image
        val crop = host.viewport().visibleRect()
        val paint = strokePaint()
        // Handles and shapes are drawn only when drawComposite returns true and the pair is
        // visible.
        if (PathPairController.drawComposite(st, canvas, bitmap, matrix, crop) && st.visible) {
            st.destination.draw(canvas)
            st.source.draw(canvas)
            st.drawHandles(canvas, paint)
        }
    }

    override fun onInteractionEnd() {
        controls?.setHasSelection(!getState().source.isEmpty())
        controls?.hintVisible?.value = true
        drawing = false
        host.invalidate()
    }

    /**
     * Cancels coroutines started through coroutineScope before the base attach. Then replaces the
     * host's image matrix with a plain Matrix copy of the one it currently holds.
     */
    override fun onAttach() {
        jobHolder.cancel(null)
        super.onAttach()
        val canvasHost = host
        val current = canvasHost.imageMatrix()
        canvasHost.setImageMatrix(Matrix(current))
        StateUpdateLambda.scope.launch(MainDispatchers.main.immediate(), CoroutineStart.DEFAULT, CleanupTask(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    override fun getPath(): Path = path.value as ExtremaPath

    override fun getHistoryView(): HasTwoSources = getHistory()

    /**
     * Mode 0 strokes the path with the brush. Other modes fill it, then outline it in
     * highlightColor at minStrokeWidth, restoring style, colour and width afterwards so later
     * users see the brush unchanged.
     */
    fun drawMask(canvas: Canvas) {
        if (toolMode == 0) {
            canvas.drawPath(path.value as ExtremaPath, strokePaint())
        } else {
            val prevStyle = strokePaint().style
            val prevColor = strokePaint().color
            val prevWidth = strokePaint().strokeWidth
            strokePaint().style = Paint.Style.FILL
            canvas.drawPath(path.value as ExtremaPath, strokePaint())
            strokePaint().style = Paint.Style.STROKE
            strokePaint().setStrokeWidth(minStrokeWidth)
            strokePaint().setColor(highlightColor)
            canvas.drawPath(path.value as ExtremaPath, strokePaint())
            strokePaint().style = prevStyle
            strokePaint().setColor(prevColor)
            strokePaint().setStrokeWidth(prevWidth)
        }
    }

    /**
     * Checks the coroutine is still active first; only with a selection and a snapshot does it
     * hand the snapshot and current render info to an IO task.
     */
    suspend fun saveSnapshot() {
        CoroutineHelper.checkActive(coroutineContext)
        if (!getState().source.isEmpty()) {
            getSnapshot()?.let { snap ->
                val info = getState().renderInfo(host.imageMatrix())
                CoroutineLauncher.runWith(Dispatchers.IO, Factory2(snap, this@DrawingOverlayView, info, null))
            }
        }
    }
}
