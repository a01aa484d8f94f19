/*
 * Keeps an ordered list of transformable components, at most one of them active, and routes
 * pointer input among them. handlePointer is the entry point. A quick tap goes to the components'
 * tool taps and body taps, or else toggles visibility. A drag is offered first to the active
 * component's tools and body, then to the other components' tools, then to their bodies; if
 * nothing takes it, or the overlay is hidden, the events go raw to touchHandler through
 * handleTouchEvents. setActive moves the selection flags and keeps the overlay scale and toolbar
 * binding in step, and applyMatrix then maps the view matrix onto every dirty component.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.view.MotionEvent
import com.zalnero.removal.R
import java.util.concurrent.CopyOnWriteArrayList
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.input.pointer.PointerEventPass

internal class SelectionOverlay3(
    private val context: Context,
    val touchHandler: (MotionEvent) -> Unit,
    val boundsProvider: () -> RectF,
    val onUpdate: () -> Unit,
    val onInvalidate: () -> Unit
) : DensityConverter {

    /**
     * Every DensityConverter override below reads density data from this object, so all dp and sp
     * sizes in the class follow the context's display metrics.
     */
    val baseDensity = DensityFactory.create(context)

    var binding: ScaleBinding? = null
    /**
     * List order is stacking order: addComponent appends, and the hit-test loops walk it
     * backwards, so the last added component counts as frontmost. The copy-on-write list lets a
     * component be added while a loop is reading the list without throwing.
     */
    val components = CopyOnWriteArrayList<GestureTransformNode>()
    var timestamp = 0L
    var activeComponent: GestureTransformNode? = null
    var lastActive: GestureTransformNode? = null
    var visible = true
    /**
     * Built with no config and two fresh PointerState objects; applyMatrix clears the same three
     * slots on a component's own tracker whenever its size changes.
     */
    val paintCache = ConfigHolder12(1, false).apply {
        config = null
        startState = PointerState()
        endState = PointerState()
    }

    /**
     * Converted through dp2px, so with density 3 this is 6 px.
     */
    val borderWidth = dp2px(2f)
    val color: Long = ColorDefaults.FILL
    val borderStyle: LazyValue = LazyValue(ComposeBeautifyHost(12), null)
    val selectionBox: LazyValue = LazyValue(PathEffectSupplier(this, 0), null)
    /**
     * Packed pixel size from a 60 by 60 dp size; maxHandleSize is the same conversion for 200 by
     * 200 dp and, unlike this one, can be reassigned.
     */
    val minHandleSize: Long = baseDensity.dpSizeToSize(DpSizes.of(60f, 60f))
    var maxHandleSize: Long = baseDensity.dpSizeToSize(DpSizes.of(200f, 200f))
    private val toolbarState: LazyValue = LazyValue(PathEffectSupplier(this, 1), null)
    val listener: PathEffectSupplier = PathEffectSupplier(this, 2)
    /**
     * Mirrors the active component's scale; setActive overwrites it and calls onUpdate only when
     * the newly active component's scale differs from this value.
     */
    var scale = 0.5f
    val textStyle: BrushStyle = BrushStyle(width = borderWidth, cap = 1, join = 1)

    fun invalidateAll() {
        onInvalidate()
    }

    // ==================== 添加组件 ====================

    fun addComponent(rv: GestureTransformNode) {
        // Captured only for the log line, since setActive replaces activeComponent.
        val previousActive = activeComponent
        // Appending puts the new component at the end, so the reverse-order hit tests in
        // onTouchDown, handleDrag and handlePointer check it first.
        components.add(rv)
        setActive(rv)
        LogUtils.error(rv, rv.isLocked(), previousActive, previousActive?.isLocked())
        invalidateAll()
    }

    // ==================== 查找点击的组件 ====================

    suspend fun onTouchDown(
        zy: PointerDensityWrapper,
        Dispatcher: Long,
        viewSize: Long
    ): Boolean {
        // Only the body of a non-active component is hit-tested here; the active one is skipped
        // because handleActiveTouch has already had its chance.
        var touchComponent: GestureTransformNode? = null
        // 倒序遍历，最终保留最靠前的命中组件
        for (i in components.indices.reversed()) {
            val component = components[i]
            if (component === activeComponent) continue
            // An empty component can never be hit. Otherwise the packed parent-space point is
            // mapped into the component's own space before containsPoint compares it with the
            // touch target size.
            val inPoint = if (component.isEmpty) false else {
                val local = component.mapFromParent(Dispatcher)
                component.containsPoint(local, viewSize)
            }
            if (!inPoint) continue
            touchComponent = component
            break
        }
        LogUtils.error("touchComponent", touchComponent, components.indexOf(touchComponent))
        if (touchComponent == null) return false
        // Selecting the component before the gesture starts makes the transform gesture run on the
        // component that now carries selection flag 1.
        setActive(touchComponent)
        val highlightBounds = boundsProvider()
        touchComponent.detectTransformGestures(zy, this, highlightBounds, Dispatcher, viewSize)
        return true
    }

    suspend fun handleTouchEvents(
        zy: PointerDensityWrapper,
        hk: ObservableMatrix
    ) {
        // Every component gets the current matrix before the raw gesture starts, so applyMatrix at
        // the end can map from fresh bounds.
        for (i in components.indices) {
            val curr = components[i]
            curr.updateBounds(hk)
        }
        // The current event may already be mid-gesture, so a copy is relabelled as ACTION_DOWN, or
        // ACTION_POINTER_DOWN when more than one pointer is down, to let touchHandler start a new
        // gesture. The copy comes from MotionEvent.obtain and must be recycled after use.
        val event = MotionEvent.obtain(zy.currentEvent).apply {
            action =
                if (pointerCount > 1) MotionEvent.ACTION_POINTER_DOWN else MotionEvent.ACTION_DOWN
        }
        touchHandler(event)
        event.recycle()
        // Only a visible overlay is hidden here and shown again afterwards; a hidden overlay stays
        // hidden after the gesture.
        val captured = visible
        val previousActive = activeComponent
        // Checked before hideAll, because hideAll clears flag 2 on the active component.
        val wasSelected = previousActive?.isScaleEnabled == true
        if (captured) {
            hideAll()
        }
        // Every event up to and including the release is forwarded, so touchHandler always sees
        // the end of the gesture.
        while (true) {
            val event = zy.awaitPointerEvent(PointerEventPass.Main)
            touchHandler(event)
            if (event.isReleaseEvent()) break
        }
        if (captured) {
            showAll()
            // Flag 2 is set again only when the same component is still active, so a selection
            // change during the gesture does not revive it on the wrong component.
            if (previousActive != null && wasSelected && previousActive === activeComponent) {
                previousActive.setState(previousActive.stateFlags or 2)
            }
        }
        // Runs last, after the raw gesture has changed the matrix, so dirty components pick up the
        // final transform.
        applyMatrix(hk)
    }

    suspend fun handleActiveTouch(zy: PointerDensityWrapper, position: Long, viewSize: Long): Boolean {
        val active = activeComponent ?: return false
        var hitTarget: DrawableHitTarget? = null
        // There is no break, so every matching tool overwrites hitTarget and the lowest-index
        // match wins. For example, if corner handle 0 and the tool at index 5 both hit, the loop
        // sees 5 first and 0 last, so corner handle 0 handles the touch.
        for (i in tools.count - 1 downTo 0) {
            val candidate = tools.items[i] as DrawableHitTarget
            if (candidate.canStart(this, active) &&
                candidate.hitTestWith(active, position, zy.currentEvent, viewSize)
            ) {
                hitTarget = candidate
            }
        }
        if (hitTarget != null) {
            hitTarget.onIdle(zy, this, active, position)
            return true
        }
        // With no tool hit, the touch must land inside the active component's own body, in its
        // local coordinates, or the caller moves on to handleDrag.
        if (active.isEmpty || !active.containsPoint(active.mapFromParent(position), viewSize)) {
            return false
        }
        // The component is already active, so this is normally a no-op kept for symmetry with
        // onTouchDown.
        setActive(active)
        val highlightBounds = boundsProvider()
        active.detectTransformGestures(zy, this, highlightBounds, position, viewSize)
        return true
    }

    fun applyMatrix(hk: ObservableMatrix) {
        for (i in components.indices) {
            val component = components[i]
            val baseSize = component.tempRect
            // Only components flagged dirty and with a non-empty base rectangle are touched; all
            // others keep their current size and offset.
            if (!component.dirty || baseSize.isEmpty) continue
            val bounds = component.outRect
            hk.mapRect(bounds, baseSize)
            val centerX = bounds.centerX()
            val centerY = bounds.centerY()
            val width = bounds.width()
            val height = bounds.height()
            // Packs the float bits of width into the high 32 bits and height into the low 32 bits.
            // centerX and centerY are packed below in the same layout, x high and y low.
            val boundsSize =
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val rotation = component.rotation
            val center =
                (centerY.toRawBits().toLong() and 0xffffffffL) or (centerX.toRawBits().toLong() shl 32)
            val shapeSize = component.pointerTracker
            // A size change also resets the half-size center offset and the 0.8 scaled size, marks
            // the matrix dirty, and clears the tracker's cached config and states so they are
            // rebuilt for the new size.
            if (!FloatUtils.isEqualSize(boundsSize, component.size)) {
                component.size = boundsSize
                component.centerOffset = Angle.centerFromSize(boundsSize)
                component.scaledSize = FloatUtils.scaleSize(boundsSize, 0.8f)
                component.matrixDirty = true
                shapeSize.config = null
                shapeSize.startState = null
                shapeSize.endState = null
            }
            if (rotation != component.rotation) {
                component.rotation = rotation
                component.matrixDirty = true
                shapeSize.config = null
                shapeSize.startState = null
                shapeSize.endState = null
            }
            // The offset is updated on every pass, even when size and rotation are unchanged.
            component.setOffset(center)
        }
    }

    // ==================== 选中管理 ====================

    fun setActive(rv: GestureTransformNode?) {
        val previousActive = activeComponent
        val target = previousActive
        // Reference comparison only; reselecting the active component does nothing, and passing
        // null clears the selection.
        if (rv != target) {
            if (target != null) {
                lastActive = target
            }
            // The component leaving the active role loses both flag 2 and flag 1, while the new
            // one gains only flag 1.
            target?.setState(target.stateFlags and 2.inv())
            target?.setState(target.stateFlags and 1.inv())
            activeComponent = rv
            rv?.setState(rv.stateFlags or 1)
            if (rv != null) {
                val curr = rv.scale
                if (curr != scale) {
                    scale = curr
                    // Since rv is non-null and has just become active, this always picks rv.
                    val display = activeComponent ?: lastActive
                    if (display != null) {
                        display.scale = curr
                    }
                    onUpdate()
                }
            }
            // The toolbar scale is pushed only when a binding exists and a component is being
            // selected, not when the selection is cleared.
            binding?.let {
                if (rv != null) {
                    val holder = it.host as ToolbarHost
                    val action = (holder.scaleController as LazyValue).value as Action2
                    action.setScale(rv.scale)
                }
            }
            invalidateAll()
        }
    }

    fun hideAll() {
        // The scope is read before the saved pair is taken, so the swap below writes back the same
        // scope and only lowers the priority to 6 for this one log call.
        val scope = LogUtils.config().scope
        if (LogUtils.config().enabled) {
            // 临时切换日志优先级，输出后再恢复
            val (savedScope, savedPriority) = synchronized(LogUtils.config()) {
                LogUtils.config().scope to LogUtils.config().priority
            }
            LogUtils.config().scope = scope
            LogUtils.config().priority = 6
            try {
                LogUtils.error("hideAll", components.size, activeComponent, visible)
            } finally {
                synchronized(LogUtils.config()) {
                    // The saved values are restored only if nobody else changed scope or priority
                    // in between, so a concurrent change is not overwritten.
                    if (LogUtils.config().scope == scope && LogUtils.config().priority == 6.toByte()) {
                        LogUtils.config().scope = savedScope
                        LogUtils.config().priority = savedPriority
                    }
                }
            }
        }
        // Flag 2 on the active component is cleared as well, and onUpdate runs before the redraw;
        // showAll does not restore that flag.
        visible = false
        val current = activeComponent
        current?.setState(current.stateFlags and 2.inv())
        onUpdate()
        invalidateAll()
    }

    fun showAll() {
        // Same temporary priority swap as in hideAll, for the showAll log line.
        val scope = LogUtils.config().scope
        if (LogUtils.config().enabled) {
            // 临时切换日志优先级，输出后再恢复
            val (savedScope, savedPriority) = synchronized(LogUtils.config()) {
                LogUtils.config().scope to LogUtils.config().priority
            }
            LogUtils.config().scope = scope
            LogUtils.config().priority = 6
            try {
                LogUtils.error("showAll", components.size, activeComponent, visible)
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().scope == scope && LogUtils.config().priority == 6.toByte()) {
                        LogUtils.config().scope = savedScope
                        LogUtils.config().priority = savedPriority
                    }
                }
            }
        }
        // Unlike hideAll, no component flags or onUpdate are touched; only visibility changes and
        // a redraw is requested.
        visible = true
        invalidateAll()
    }

    val cache: FrequencyStat = FrequencyStat(3)

    val handleShape: ColorFilterHolder = run {
        // Packs two 2 dp pixel values as a high and low float pair and passes them, together with
        // the color and a 4 dp value, to ColorFilterHolder.
        val border = ColorUtils2.fromArgb(0x4F000000)
        val stroke = dp2px(2f)
        val shadow = dp2px(2f)
        val sizeLong = (stroke.toRawBits().toLong() shl 32) or (shadow.toRawBits().toLong() and 0xffffffffL)
        val blurPx = dp2px(4f)
        ColorFilterHolder(blurPx, border, sizeLong)
    }
    val selectionStrokeWidth = dp2px(6f)

    val selectionAccentColor: Long = ColorUtils2.fromLong(0xFF3D73FF)

    val tools: ActiveParamSet = run {
        val minSize = DpSizes.of(20f, 20f)
        // Unlike the other packed values in this class, this packs two rounded integers, a 20 dp
        // width in the high 32 bits and a 20 dp height in the low 32 bits, not float bits.
        val handleSize = (baseDensity.dpToRoundedPx(DpSizeValues.width(minSize)).toLong() shl 32) or
            (baseDensity.dpToRoundedPx(DpSizeValues.height(minSize)).toLong() and 0xffffffffL)
        val shape = CircleShape(this)
        // The fill paint is built through the Compose paint API and then copied into the platform
        // paint of the ShapeDrawable.
        val fillDrawable = ShapeDrawable(shape)
        val fillPaint = ShaderDrawer.createPaint(
            borderStyle.value as ShaderDrawer,
            color,
            ObjectsPlaceholder.DEFAULT,
            handleShape
        )
        fillDrawable.paint.set((fillPaint as AndroidPaint).paint)
        // The four corner handles share these two drawables; each handle is told apart only by its
        // index and shares the same handle size.
        val accentDrawable = ShapeDrawable(shape)
        accentDrawable.paint.color = ColorUtils2.toArgb(selectionAccentColor)
        // The order of this list is what the hit-test loops use: handleActiveTouch prefers the
        // lowest index, handleDrag the highest. Changing the order changes which tool wins on
        // overlapping hits.
        IndexChecks.toListBase(
            arrayOf<DrawableHitTarget>(
                CornerHandle(0, fillDrawable, accentDrawable, handleSize),
                CornerHandle(1, fillDrawable, accentDrawable, handleSize),
                CornerHandle(2, fillDrawable, accentDrawable, handleSize),
                CornerHandle(3, fillDrawable, accentDrawable, handleSize),
                RotateGestureHandler(context.getDrawable(R.drawable.ic_clone), context.getDrawable(R.drawable.ic_clone_select), handleSize, PixelOp.ROUND_DOWN, 0),
                RotateGestureHandler(context.getDrawable(R.drawable.ic_delete), context.getDrawable(R.drawable.ic_delete_select), handleSize, PixelOp.ROUND_DOWN_SHIFTED, 1),
                RotateGestureHandler(context.getDrawable(R.drawable.ic_skew), context.getDrawable(R.drawable.ic_skew_select), handleSize, PixelOp.NEGATE_LEFT, 4),
                RotateGestureHandler(context.getDrawable(R.drawable.ic_scale), context.getDrawable(R.drawable.ic_scale_select), handleSize, PixelOp.CENTER, 3),
                RotateGestureHandler(null, context.getDrawable(R.drawable.ic_finish_skew), handleSize, PixelOp.ADD_OFFSET_20, 2)
            )
        )
    }

    suspend fun handleDrag(zy: PointerDensityWrapper, transform: Long, viewSize: Long): Boolean {
        var hitTarget: DrawableHitTarget? = null
        var touchComponent: GestureTransformNode? = null
        for (i in components.indices.reversed()) {
            val component = components[i]
            if (component === activeComponent) continue
            // Unlike handleActiveTouch, this loop stops at the first hit going backwards, so the
            // highest-index tool wins per component. The outer loop stops at the first component
            // hit, so the frontmost one wins.
            for (j in tools.count - 1 downTo 0) {
                val candidate = tools.items[j] as DrawableHitTarget
                if (candidate.canStart(this, component) &&
                    candidate.hitTestWith(component, transform, zy.currentEvent, viewSize)
                ) {
                    setActive(component)
                    hitTarget = candidate
                    touchComponent = component
                    break
                }
            }
            if (touchComponent != null) break
        }
        // No tool on any non-active component was hit, so handlePointer falls through to body
        // hit-testing in onTouchDown.
        if (hitTarget == null) return false
        if (touchComponent != null) {
            hitTarget.onIdle(zy, this, touchComponent, transform)
        }
        return true
    }

    fun getToolbarState(): BrushStyle = toolbarState.value as BrushStyle
    fun getContext(): Context = context

    suspend fun handlePointer(
        zy: PointerDensityWrapper,
        hk: ObservableMatrix
    ) {
        val down = zy.awaitDown(PointerEventPass.Main)
        // Down position packed as float bits, x in the high 32 bits and y in the low 32 bits, in
        // the same layout the hit tests expect.
        val downPosition =
            (down.x.toRawBits().toLong() shl 32) or (down.y.toRawBits().toLong() and 0xffffffffL)
        val pointerId = down.getPointerId(down.actionIndex)
        val dragEvent = zy.awaitDragStart(pointerId)
        val originalEventTime = zy.currentEvent
        val pointerEventTimeout = zy.inputScope
        val touchTargetSize = pointerEventTimeout.viewConfiguration.minimumTouchTargetSize
        // The platform minimum touch target size converted to whole pixels, which is passed to
        // every hit test as its tolerance.
        val alignedTouchSlop =
            (baseDensity.dpToRoundedPx(DpSizeValues.width(touchTargetSize)).toLong() shl 32) or
                (baseDensity.dpToRoundedPx(DpSizeValues.height(touchTargetSize)).toLong() and 0xffffffffL)
        // No drag started and the pointer went up, so the gesture is treated as a possible tap.
        if (dragEvent == null && originalEventTime.isReleaseEvent()) {
            // ========== 抬起事件 ==========
            if (originalEventTime.actionMasked == MotionEvent.ACTION_UP) {
                // Time held from down to up. For example, down at 1000 ms and up at 1080 ms with a
                // 100 ms tap timeout gives 80 < 100, which counts as a tap.
                val tapTimeout = originalEventTime.eventTime - originalEventTime.downTime
                val isClick = tapTimeout < pointerEventTimeout.viewConfiguration.tapTimeoutMillis
                if (isClick) {
                    if (visible) {
                        // 先检查当前选中的组件
                        val current = activeComponent
                        if (current != null) {
                            if (current.handleToolTap(
                                    this,
                                    (originalEventTime.x.toRawBits().toLong() shl 32) or
                                        (originalEventTime.y.toRawBits().toLong() and 0xffffffffL),
                                    alignedTouchSlop
                                )
                            ) return

                            if (current.handleBodyTap(
                                    this,
                                    (originalEventTime.x.toRawBits().toLong() shl 32) or
                                        (originalEventTime.y.toRawBits().toLong() and 0xffffffffL),
                                    alignedTouchSlop
                                )
                            ) return
                        }

                        // 检查其他选中组件
                        val other = activeComponent
                        if (other != null && other !== current) {
                            if (other.handleToolTap(
                                    this,
                                    (originalEventTime.x.toRawBits().toLong() shl 32) or
                                        (originalEventTime.y.toRawBits().toLong() and 0xffffffffL),
                                    alignedTouchSlop
                                )
                            ) return
                        }

                        // 检查其他组件
                        for (i in components.indices.reversed()) {
                            val curr = components[i]
                            // The component that was active when the tap began, and the one active
                            // now, have already been checked, so they are skipped.
                            if (curr === activeComponent || curr === current) continue
                            if (curr.handleToolTap(
                                    this,
                                    (originalEventTime.x.toRawBits().toLong() shl 32) or
                                        (originalEventTime.y.toRawBits().toLong() and 0xffffffffL),
                                    alignedTouchSlop
                                )
                            ) return
                        }

                        // Body taps come only after every tool tap has been tried, so a tool lying
                        // over another component's body takes priority.
                        val active2 = activeComponent
                        if (active2 != null && active2 !== current) {
                            if (active2.handleBodyTap(
                                    this,
                                    (originalEventTime.x.toRawBits().toLong() shl 32) or
                                        (originalEventTime.y.toRawBits().toLong() and 0xffffffffL),
                                    alignedTouchSlop
                                )
                            ) return
                        }

                        for (i in components.indices.reversed()) {
                            val curr = components[i]
                            if (curr === activeComponent || curr === current) continue
                            if (curr.handleBodyTap(
                                    this,
                                    (originalEventTime.x.toRawBits().toLong() shl 32) or
                                        (originalEventTime.y.toRawBits().toLong() and 0xffffffffL),
                                    alignedTouchSlop
                                )
                            ) return
                        }
                    }

                    // 切换显示/隐藏
                    if (visible) hideAll() else showAll()
                }
            }
            return
        }
        // A drag started but was already released, so no drag handling is needed.
        if (originalEventTime.isReleaseEvent()) return
        // ========== 移动中事件 ==========
        if (visible) {
            if (handleActiveTouch(zy, downPosition, alignedTouchSlop)) return
            if (handleDrag(zy, downPosition, alignedTouchSlop)) return
            if (onTouchDown(zy, downPosition, alignedTouchSlop)) return
        }
        // Nothing was hit, or the overlay is hidden, so the gesture goes to touchHandler as a raw
        // event stream.
        handleTouchEvents(zy, hk)
    }

    override fun sizeToDpSize(size: Long): Long = baseDensity.sizeToDpSize(size)

    override fun spToDp(sp: Long): Float = baseDensity.spToDp(sp)

    override fun intToSp(value: Int): Long = baseDensity.intToSp(value)

    override fun floatToSp(value: Float): Long = baseDensity.floatToSp(value)

    override fun intToDp(value: Int): Float = baseDensity.intToDp(value)

    /**
     * Worked out here from density, not delegated: with density 2.5, 10 px gives 4 dp.
     */
    override fun pxToDp(px: Float): Float = px / baseDensity.density

    override val density: Float
        get() = baseDensity.density

    override val fontScale: Float
        get() = baseDensity.fontScale

    override fun dpToRoundedPx(dp: Float): Int = baseDensity.dpToRoundedPx(dp)

    /**
     * Also computed locally, as the inverse of pxToDp: with density 2.5, 4 dp gives 10 px.
     */
    override fun dp2px(dp: Float): Float = baseDensity.density * dp

    override fun spToPx(sp: Long): Float = baseDensity.spToPx(sp)

    override fun dpToSp(dp: Float): Long = baseDensity.dpToSp(dp)

    override fun dpSizeToSize(size: Long): Long = baseDensity.dpSizeToSize(size)
}
