/*
 * Represents one movable box in a selection overlay. Its center offset and its size are stored as
 * two floats packed into a Long, with x or width in the high 32 bits and y or height in the low 32
 * bits; its rotation is in degrees. Touches reach it through three methods: tryStartDrag toggles
 * selection, hitTestChildren dispatches to the owner's actions, and the suspending
 * detectTransformGestures loop pans, pinch-rotates and pinch-scales the node inside an optional
 * bounds rectangle. Each offset, rotation or size change made by this class marks the cached
 * local-to-parent matrix dirty and clears transformCache, and currentMatrix rebuilds the matrix
 * lazily.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.compose.foundation.gestures.TransformScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * The node owns its two side handles, both created through nodeFactory during construction. It
 * forwards every Density member to owner, so unit conversions follow the overlay's density and
 * font scale.
 */
class GestureTransformNode(
    var size: Long,
    var offset: Long,
    var rotation: Float,
    var scale: Float,
    val nodeFactory: () -> SelectionHandleNode,
    val owner: SelectionOverlay
) : Density {
    /**
     * Bit flags: bit 0 means selected and bit 1 means handle scaling is enabled. Any negative
     * value makes touch handling and draw return early. It should be changed through setState, so
     * that changes get logged.
     */
    var stateFlags: Int = STATE_EMPTY

    /**
     * Set by updateBounds; nothing in this class clears it.
     */
    var dirty: Boolean = false
    /**
     * Its target, primary and secondary fields are nulled each time offset, rotation or size
     * changes here, so nothing cached against the old geometry survives.
     */
    val transformCache: PointerTracker = PointerTracker(16.toByte(), false)
    /**
     * The handles' drawing area: size scaled by HANDLE_SPACING_RATIO. It is recomputed together
     * with size during a pinch.
     */
    var scaledSize: Long = GridSizeUtil.scale(size, HANDLE_SPACING_RATIO)
    /**
     * Integer-rounded copy of size. It is passed to the actions for hit testing and anchor
     * alignment, and is kept in step with size when pinching.
     */
    var centerOffset: Long = DensityUtils.roundToIntSize(size)
    /**
     * Rebuilt only when matrixDirty is true. It starts dirty, so the first currentMatrix call
     * always builds it.
     */
    val matrix: LayerTransform = LayerTransform()
    var matrixDirty = true
    /**
     * Each call to nodeFactory must return a fresh instance, because the two handles get different
     * bounds and path points.
     */
    val startHandle: SelectionHandleNode = nodeFactory()
    val endHandle: SelectionHandleNode = nodeFactory()

    init {
        // The start handle runs along the left edge and the end handle along the right edge,
        // both pointing inwards at mid-height
        val halfHandle = Float.fromBits((size shr 32).toInt()) * HANDLE_SIZE_RATIO / 2f

        // pathDirty is set again before each point assignment, so each point write is preceded by
        // a dirty mark.
        startHandle.boundsSize = scaledSize
        startHandle.pathDirty = true
        startHandle.startPoint =
            (0f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
        // halfHandle comes from the full width, while halfHeight comes from scaledSize. For a
        // width of 100, the tip sits 10 units in from the edge, whatever the spacing ratio is.
        val halfHeight = Float.fromBits((scaledSize and 0xFFFFFFFFL).toInt()) / 2f
        startHandle.pathDirty = true
        startHandle.middlePoint =
            (halfHandle.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xFFFFFFFFL)
        val scaledHeight = Float.fromBits((scaledSize and 0xFFFFFFFFL).toInt())
        startHandle.pathDirty = true
        startHandle.endPoint =
            (0f.toRawBits().toLong() shl 32) or (scaledHeight.toRawBits().toLong() and 0xFFFFFFFFL)

        // The end handle mirrors the start handle. Its points are (W, 0), (W - halfHandle, H / 2)
        // and (W, H), where W × H is scaledSize. The packed halves are OR-ed in the other order
        // here, but the layout is the same.
        val endSize = scaledSize
        endHandle.boundsSize = endSize
        val hu0 = Float.fromBits((endSize shr 32).toInt()).toRawBits().toLong()
        endHandle.pathDirty = true
        endHandle.startPoint = (0f.toRawBits().toLong() and 0xFFFFFFFFL) or (hu0 shl 32)
        // With a width of 100 and a scaled width of 80, the end tip lands at x = 80 - 10 = 70.
        val middleX = Float.fromBits((scaledSize shr 32).toInt()) - halfHandle
        val middleY = Float.fromBits((scaledSize and 0xFFFFFFFFL).toInt()) / 2f
        endHandle.pathDirty = true
        endHandle.middlePoint =
            (middleY.toRawBits().toLong() and 0xFFFFFFFFL) or (middleX.toRawBits().toLong() shl 32)
        val endX = Float.fromBits((scaledSize shr 32).toInt())
        val endY = Float.fromBits((scaledSize and 0xFFFFFFFFL).toInt())
        endHandle.pathDirty = true
        endHandle.endPoint =
            (endY.toRawBits().toLong() and 0xFFFFFFFFL) or (endX.toRawBits().toLong() shl 32)
    }

    /**
     * Scratch objects reused on every call, so mapping and bounds updates allocate nothing.
     */
    val pointBuffer = FloatArray(2)
    val tempRect = RectF()
    val outRect = RectF()

    /**
     * Toggles selection when the touch falls on the node, and returns true to consume the touch.
     * localPosition is in parent coordinates and is mapped into the node's unrotated local space
     * first.
     */
    fun tryStartDrag(
        el: SelectionOverlay,
        localPosition: Long,
        touchSlop: Long
    ): Boolean {
        if (stateFlags < 0) return false
        val p = mapFromParent(localPosition)
        // containsPoint widens the box to at least touchSlop, so a very small node still takes a
        // finger-sized touch.
        return if (containsPoint(p, touchSlop)) {
            if (isSelected()) {
                el.clearSelection()
            } else {
                el.select(this)
            }
            true
        } else {
            false
        }
    }

    /**
     * Offers the touch to the owner's actions, and the first action that is visible and hit
     * performs and consumes it. The actions are checked in the reverse of drawChildren's order, so
     * the icon drawn last, on top, wins where icons overlap.
     */
    fun hitTestChildren(
        el: SelectionOverlay,
        localPosition: Long,
        touchSlop: Long
    ): Boolean {
        if (stateFlags < 0) return false
        val p = mapFromParent(localPosition)
        val selection = el.actions
        val ds = selection.content
        for (i in selection.size - 1 downTo 0) {
            val t = ds[i] as NodeAction
            if (!t.isVisible(el, this)) continue
            // centerOffset gives the action the node's integer size for anchoring. The layout
            // direction is fixed to left-to-right here, while drawChildren uses the DrawScope's
            // direction.
            if (t.hitTest(this, p, centerOffset, LayoutDirection.Ltr, touchSlop)) {
                t.perform(el, this)
                return true
            }
        }
        return false
    }

    /**
     * Runs one whole gesture until a release event arrives. When scaling is enabled, the handles
     * are asked first, and if either takes the drag, the body pan and pinch are skipped.
     * Otherwise, each event either rebinds the primary and secondary pointer slots, or applies a
     * pan (one pointer) or a combined pan, rotate and scale (two pointers), and then invalidates
     * the owner.
     */
    suspend fun detectTransformGestures(
        pointer: PointerDensityWrapper,
        owner: SelectionOverlay,
        constraints: RectF,
        localPosition: Long,
        rotation: Long,
    ) {
        val pointerTracker = owner.pointerTracker
        // trackDrag on endHandle is only tried when startHandle declines, so at most one handle
        // drives a drag.
        if (isScaleEnabled() && run {
                if (!startHandle.trackDrag(pointer, owner, this, localPosition, rotation)) {
                    endHandle.trackDrag(pointer, owner, this, localPosition, rotation)
                } else {
                    true
                }
            }) return

        // An empty RectF, where left >= right or top >= bottom, means the offset is never clamped.
        val isUnbounded = constraints.isEmpty
        val minSize = owner.minHandleSize
        val maxSize = owner.maxHandleSize

        // Initial event processing
        val down = pointer.getCurrentEvent()
        // A gesture that is already releasing on its first event does nothing and binds no
        // pointers.
        if (EventUtils.isReleaseEvent(down)) return

        // The primary and secondary slots are bound to pointer indices 0 and 1 of the first event.
        pointerTracker.target = this
        pointerTracker.assign(down, 0, pointerTracker.primary as PointerState)
        pointerTracker.assign(down, 1, pointerTracker.secondary as PointerState)

        // NaN means there is no pinch baseline yet. The first pinch step then measures its angle
        // and distance from the previous positions instead.
        var prevPinchAngle = Float.NaN
        var prevPinchDistance = Float.NaN

        // The previous positions are read before awaiting, so the deltas below are between
        // consecutive events.
        while (true) {
            // Positions known before waiting for the next event
            val pp1 = pointerTracker.primary as PointerState
            val prevPrimaryPos = if (pp1.isTracking()) pp1.position else UNSPECIFIED
            val pp2 = pointerTracker.secondary as PointerState
            val prevSecondaryPos = if (pp2.isTracking()) pp2.position else UNSPECIFIED

            val event = pointer.awaitPointerEvent(PointerEventPass.Main)

            // Any non-move event, such as a pointer going down or up, drops the pinch baselines so
            // the next pinch does not jump from stale values.
            if (event.actionMasked != MotionEvent.ACTION_MOVE) {
                prevPinchDistance = Float.NaN
                prevPinchAngle = Float.NaN
            }

            val p2 = pointerTracker.secondary as PointerState
            val p1 = pointerTracker.primary as PointerState

            // The rebinding branches apply no movement for the event in which pointers change, so
            // a finger being added or lifted cannot make the node jump.
            if (!PointerTracker.isPointerPresent(event, p1)) {
                // Only one pointer is left: it becomes the primary, and the secondary slot is
                // reset to an id of Int.MIN_VALUE, position 0, and not pressed.
                if (event.pointerCount == 1) {
                    pointerTracker.assign(event, 0, p1)
                    p2.id = Int.MIN_VALUE
                    p2.position = 0L
                    p2.pressed = false
                } else if (PointerTracker.isPointerPresent(event, p2)) {
                    val secondaryIndex = if (p2.isTracking()) event.findPointerIndex(p2.id) else Int.MIN_VALUE
                    // The primary takes whichever of indices 0 and 1 the secondary does not hold.
                    // If the secondary sits at index 0, the primary takes index 1, and otherwise
                    // index 0.
                    pointerTracker.assign(event, if (secondaryIndex == 0) 1 else 0, p1)
                } else {
                    pointerTracker.assign(event, 0, p1)
                    pointerTracker.assign(event, 1, p2)
                }
            } else if ((p2.isTracking() || event.pointerCount >= 2) && !PointerTracker.isPointerPresent(event, p2)) {
                val primaryIndex = if (p1.isTracking()) event.findPointerIndex(p1.id) else Int.MIN_VALUE
                pointerTracker.assign(event, if (primaryIndex == 0) 1 else 0, p2)
            } else if (p1.pressed && p2.pressed) {
                // Pinch/rotate/scale
                val curPrimary = if (p1.isTracking()) p1.position else UNSPECIFIED
                val curSecondary = if (p2.isTracking()) p2.position else UNSPECIFIED

                // All four positions must be known. Masking the sign bit of each half makes a
                // marker with either sign still count as unspecified.
                if ((prevPrimaryPos and UNSPECIFIED_MASK) != UNSPECIFIED &&
                    (prevSecondaryPos and UNSPECIFIED_MASK) != UNSPECIFIED &&
                    (curPrimary and UNSPECIFIED_MASK) != UNSPECIFIED &&
                    (curSecondary and UNSPECIFIED_MASK) != UNSPECIFIED
                ) {
                    val prevPx = Float.fromBits((prevPrimaryPos shr 32).toInt())
                    val prevPy = Float.fromBits((prevPrimaryPos and 0xFFFFFFFFL).toInt())
                    val prevSx = Float.fromBits((prevSecondaryPos shr 32).toInt())
                    val prevSy = Float.fromBits((prevSecondaryPos and 0xFFFFFFFFL).toInt())
                    val currPx = Float.fromBits((curPrimary shr 32).toInt())
                    val currPy = Float.fromBits((curPrimary and 0xFFFFFFFFL).toInt())
                    val currSx = Float.fromBits((curSecondary shr 32).toInt())
                    val currSy = Float.fromBits((curSecondary and 0xFFFFFFFFL).toInt())

                    val centerX = (currPx + currSx) / 2f
                    val centerY = (currPy + currSy) / 2f
                    val centerDx = centerX - (prevPx + prevSx) / 2f
                    val centerDy = centerY - (prevPy + prevSy) / 2f

                    // The pinch center's movement pans the node, just as a one-finger drag does.
                    if (isUnbounded) {
                        translateBy(centerDx, centerDy)
                    } else {
                        // The target center is clamped into constraints, and only the clamped
                        // difference is applied. For example, with offset.x 95, right edge 100 and
                        // a delta of 10, the target of 105 clamps to 100 and the node moves by 5.
                        var targetX = Float.fromBits((offset shr 32).toInt()) + centerDx
                        var targetY = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) + centerDy
                        targetX = RangeUtil.clamp(targetX, constraints.left, constraints.right)
                        targetY = RangeUtil.clamp(targetY, constraints.top, constraints.bottom)
                        val deltaX = targetX - Float.fromBits((offset shr 32).toInt())
                        val deltaY = targetY - Float.fromBits((offset and 0xFFFFFFFFL).toInt())
                        if (deltaX != 0f || deltaY != 0f) {
                            translateBy(deltaX, deltaY)
                        }
                    }

                    // Compute rotation delta
                    if (prevPinchAngle.isNaN()) {
                        // Only set when there is no baseline. Later steps reuse the angle stored
                        // at the end of the previous step.
                        prevPinchAngle = kotlin.math.atan2(
                            (prevSy - prevPy).toDouble(),
                            (prevSx - prevPx).toDouble()
                        ).toFloat()
                    }
                    val vecY = (currSy - currPy).toDouble()
                    val vecX = (currSx - currPx).toDouble()
                    val currVecAngle = kotlin.math.atan2(vecY, vecX).toFloat()
                    // The change is wrapped into the range -180 to 180. For example, going from
                    // 170° to -170° gives -340°, which becomes +20°, so crossing the ±180° seam
                    // turns the node slightly instead of almost a full turn.
                    var deltaAngle = Math.toDegrees((currVecAngle - prevPinchAngle).toDouble()).toFloat()
                    if (deltaAngle > 180f) deltaAngle -= 360f else if (deltaAngle < -180f) deltaAngle += 360f
                    val rad = Math.toRadians(deltaAngle.toDouble())
                    val sinA = kotlin.math.sin(rad)
                    val cosA = kotlin.math.cos(rad)

                    // Rotate the node's position around the pinch center
                    val offsetDx = (Float.fromBits((offset shr 32).toInt()) - centerX).toDouble()
                    // The center offset is rotated about the pinch center by the same angle, so
                    // the node orbits the fingers as they twist.
                    val offsetDy = (Float.fromBits((offset and 0xFFFFFFFFL).toInt()) - centerY).toDouble()
                    val newOffX = centerX + (offsetDx * cosA - offsetDy * sinA).toFloat()
                    val newOffY = centerY + (cosA * offsetDy + offsetDx * sinA).toFloat()
                    updateOffset((newOffX.toRawBits().toLong() shl 32) or (newOffY.toRawBits().toLong() and 0xFFFFFFFFL))

                    // The angle is added to the node's own rotation. The matrix and caches are
                    // only invalidated when the rotation actually changed.
                    val oldRotation = this.rotation
                    val newRotation = oldRotation + deltaAngle
                    val tc = transformCache
                    if (newRotation != oldRotation) {
                        this.rotation = newRotation
                        matrixDirty = true
                        // null all caches
                        tc.target = null
                        tc.primary = null
                        tc.secondary = null
                    }

                    // curDist is the previous finger distance, and vecX and vecY hold the current
                    // finger vector. For example, fingers moving from 100 apart to 120 apart give
                    // a raw scale of 1.2.
                    val curDist = if (prevPinchDistance.isNaN()) {
                        kotlin.math.hypot((prevSx - prevPx).toDouble(), (prevSy - prevPy).toDouble()).toFloat()
                    } else prevPinchDistance

                    prevPinchDistance = kotlin.math.hypot(vecX, vecY).toFloat()

                    // clampScale keeps the resulting size within the owner's minimum and maximum.
                    // It returns 1 when no valid range exists, which skips scaling altogether.
                    val scale = clampScale(prevPinchDistance / curDist, minSize, maxSize)
                    if (scale != 1f) {
                        val newSize = GridSizeUtil.of(
                            Float.fromBits((size shr 32).toInt()) * scale,
                            Float.fromBits((size and 0xFFFFFFFFL).toInt()) * scale
                        )
                        // A new size that counts as the same as the old one leaves size,
                        // centerOffset, scaledSize and the caches untouched.
                        if (!GridSizeUtil.isSame(newSize, size)) {
                            size = newSize
                            centerOffset = DensityUtils.roundToIntSize(newSize)
                            scaledSize = GridSizeUtil.scale(newSize, HANDLE_SPACING_RATIO)
                            matrixDirty = true
                            // null all caches
                            tc.target = null
                            tc.primary = null
                            tc.secondary = null
                        }

                        // Scale the node's position around the pinch center
                        val scaledOffX = (Float.fromBits((offset shr 32).toInt()) - centerX) * scale + centerX
                        // The offset is scaled about the pinch center, so the point under the
                        // fingers stays put while the node grows or shrinks.
                        val scaledOffY = (Float.fromBits((offset and 0xFFFFFFFFL).toInt()) - centerY) * scale + centerY
                        updateOffset((scaledOffX.toRawBits().toLong() shl 32) or (scaledOffY.toRawBits().toLong() and 0xFFFFFFFFL))
                    }

                    owner.invalidateAll()

                    // Stores the current angle as the baseline, so each step applies only the
                    // rotation since the previous move.
                    prevPinchAngle = currVecAngle
                }
            } else if (!p1.pressed) {
                // Only the secondary pointer is down: simple pan
                if (p2.pressed) {
                    // Only the secondary pointer is pressed, so its movement pans the node with
                    // the same clamping as the pinch center.
                    val curSecondary = if (p2.isTracking()) p2.position else UNSPECIFIED
                    if ((curSecondary and UNSPECIFIED_MASK) != UNSPECIFIED && (prevSecondaryPos and UNSPECIFIED_MASK) != UNSPECIFIED) {
                        val dx = Float.fromBits((curSecondary shr 32).toInt()) - Float.fromBits((prevSecondaryPos shr 32).toInt())
                        val dy = Float.fromBits((curSecondary and 0xFFFFFFFFL).toInt()) - Float.fromBits((prevSecondaryPos and 0xFFFFFFFFL).toInt())

                        // This uses the same clamp-then-apply-difference rule as the pinch pan, so
                        // the node's center never leaves constraints.
                        if (!isUnbounded) {
                            var railX = Float.fromBits((offset shr 32).toInt()) + dx
                            var railY = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) + dy
                            railX = RangeUtil.clamp(railX, constraints.left, constraints.right)
                            railY = RangeUtil.clamp(railY, constraints.top, constraints.bottom)
                            val deltaX = railX - Float.fromBits((offset shr 32).toInt())
                            val deltaY = railY - Float.fromBits((offset and 0xFFFFFFFFL).toInt())
                            if (deltaX != 0f || deltaY != 0f) {
                                translateBy(deltaX, deltaY)
                            }
                        } else {
                            translateBy(dx, dy)
                        }
                        owner.invalidateAll()
                    }
                }
            } else {
                // Primary pointer down: simple pan
                val curPrimary = if (p1.isTracking()) p1.position else UNSPECIFIED
                // Both positions must be known. The first move after a rebinding has no usable
                // previous position and is skipped.
                if ((curPrimary and UNSPECIFIED_MASK) != UNSPECIFIED && (prevPrimaryPos and UNSPECIFIED_MASK) != UNSPECIFIED) {
                    val dx = Float.fromBits((curPrimary shr 32).toInt()) - Float.fromBits((prevPrimaryPos shr 32).toInt())
                    val dy = Float.fromBits((curPrimary and 0xFFFFFFFFL).toInt()) - Float.fromBits((prevPrimaryPos and 0xFFFFFFFFL).toInt())

                    if (!isUnbounded) {
                        var railX = Float.fromBits((offset shr 32).toInt()) + dx
                        var railY = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) + dy
                        railX = RangeUtil.clamp(railX, constraints.left, constraints.right)
                        railY = RangeUtil.clamp(railY, constraints.top, constraints.bottom)
                        val deltaX = railX - Float.fromBits((offset shr 32).toInt())
                        val deltaY = railY - Float.fromBits((offset and 0xFFFFFFFFL).toInt())
                        if (deltaX != 0f || deltaY != 0f) {
                            translateBy(deltaX, deltaY)
                        }
                    } else {
                        translateBy(dx, dy)
                    }
                    owner.invalidateAll()
                }
            }

            // Stop once the gesture has ended
            if (EventUtils.isReleaseEvent(event)) return
        }
    }

    /**
     * Maps a parent-space point into the node's local space through the matrix's state.
     * tryStartDrag and hitTestChildren need a local point because their hit tests ignore rotation.
     */
    fun mapFromParent(point: Long): Long = mapPoint(currentMatrix().getState(), point)

    /**
     * Local-to-parent direction: the counterpart of mapFromParent.
     */
    fun mapToParent(point: Long): Long = mapPoint(currentMatrix(), point)

    /**
     * Draws in local space: the origin is moved to the node's top-left, offset minus half of size,
     * and rotation is applied about the size's center. Handles, the optional outline and the
     * action icons then all use local coordinates.
     */
    fun draw(el: DrawScope, owner: SelectionOverlay) {
        // A negative state or a zero or negative size draws nothing and leaves the canvas unsaved.
        if (stateFlags < 0) return
        if (isEmpty()) return

        // hw is read before save and handed to resetAndSeek in the finally block, which runs even
        // when a handle or icon draw throws.
        val contentScope = el.contentScope
        val hw = contentScope.getHw()
        contentScope.getLayout().save()
        try {
            val gfx = contentScope.primary as TransformScope
            gfx.moveTo(
                Float.fromBits((offset shr 32).toInt()) - Float.fromBits((size shr 32).toInt()) / 2f,
                Float.fromBits((offset and 0xFFFFFFFFL).toInt()) - Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2f
            )
            gfx.scaleAround(OffsetUtils.center(size), rotation)

            startHandle.draw(el, this, scaledSize)
            endHandle.draw(el, this, scaledSize)
            // The outline is drawn only when handle scaling is off; the handles are drawn either
            // way.
            if (!isScaleEnabled()) {
                drawEdges(el, owner)
            }
            drawChildren(el, owner)
        } finally {
            LogUtil.resetAndSeek(contentScope, hw)
        }
    }

    /**
     * Strokes the four sides of the local rectangle (0, 0) to (width, height), clockwise from the
     * top-left, using the owner's stroke width, cap and path effect.
     */
    fun drawEdges(
        el: DrawScope,
        owner: SelectionOverlay
    ) {
        // Selected nodes use the selected color and no gradient. Unselected nodes use the plain
        // color plus the owner's edge effect.
        val renderer = owner.edgeRenderer.value as ShaderDrawer
        val gradient = if (isSelected()) null else owner.edgeEffect
        val color = if (isSelected()) owner.selectedEdgeColor else owner.edgeColor
        val topRight = (Float.fromBits((size shr 32).toInt()).toRawBits().toLong() shl 32) or
                (0f.toRawBits().toLong() and 0xFFFFFFFFL)
        val sizeHeight = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val bottomLeft = (0f.toRawBits().toLong() shl 32) or (sizeHeight.toRawBits().toLong() and 0xFFFFFFFFL)
        val sizeWidth = Float.fromBits((size shr 32).toInt())
        val fullHeight = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        val bottomRight = (sizeWidth.toRawBits().toLong() shl 32) or (fullHeight.toRawBits().toLong() and 0xFFFFFFFFL)
        val origin = 0L

        ShaderDrawer.drawSegment(renderer, el, color, origin, topRight, owner.toolbarState.width, owner.toolbarState.cap, owner.toolbarState.pathEffect, gradient)
        ShaderDrawer.drawSegment(renderer, el, color, topRight, bottomRight, owner.toolbarState.width, owner.toolbarState.cap, owner.toolbarState.pathEffect, gradient)
        ShaderDrawer.drawSegment(renderer, el, color, bottomRight, bottomLeft, owner.toolbarState.width, owner.toolbarState.cap, owner.toolbarState.pathEffect, gradient)
        ShaderDrawer.drawSegment(renderer, el, color, bottomLeft, origin, owner.toolbarState.width, owner.toolbarState.cap, owner.toolbarState.pathEffect, gradient)
    }

    /**
     * Draws each visible action's icon, or its selected icon when the node is selected, at the
     * spot its anchor aligns to within centerOffset. An action without the needed icon is skipped.
     */
    fun drawChildren(
        el: DrawScope,
        owner: SelectionOverlay
    ) {
        val selection = owner.actions
        val targets = selection.content
        val count = selection.size
        for (i in 0 until count) {
            val target = targets[i] as NodeAction
            if (!target.isVisible(owner, this)) continue
            // The selected icon is chosen when the node is selected. If that icon is null, nothing
            // is drawn for the action, even if a plain icon exists.
            val drawable: Drawable = (if (isSelected()) target.selectedIcon else target.icon) ?: continue

            // anchorPosition packs two ints, not float bits, so its halves are converted with
            // toInt and not Float.fromBits.
            val anchorPosition = target.anchor.align(target.size, centerOffset, el.layoutDirection)
            val rendererState: Canvas = CanvasHelper.nativeCanvas(el.contentScope.getLayout())

            // The save count is restored in finally, so one icon's translate and rotate never
            // carry over to the next icon.
            val saveCount = rendererState.save()
            rendererState.translate(
                (anchorPosition shr 32).toInt().toFloat(),
                (anchorPosition and 0xFFFFFFFFL).toInt().toFloat()
            )

            try {
                val rotation = this.rotation
                if (rotation != 0f) {
                    // Keep the icon upright while the node itself is rotated
                    rendererState.rotate(
                        -rotation,
                        drawable.bounds.width() / 2f + drawable.bounds.left.toFloat(),
                        drawable.bounds.height() / 2f + drawable.bounds.top.toFloat()
                    )
                }
                drawable.draw(rendererState)
            } finally {
                rendererState.restoreToCount(saveCount)
            }
        }
    }

    /**
     * Builds the local-to-parent transform: a rotation about the size's center, followed by a
     * translation that puts the local origin at offset minus half of size. For example, a 100 × 50
     * node at offset (300, 200) with no rotation maps its local (0, 0) to (250, 175).
     */
    fun currentMatrix(): LayerTransform {
        val mtx = matrix
        if (matrixDirty) {
            mtx.reset()
            mtx.postRotate(
                rotation, Float.fromBits((size shr 32).toInt()) / 2f,
                Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2f
            )

            val offsetX = Float.fromBits((offset shr 32).toInt())
            mtx.postTranslate(
                BitsMath.subtractDivided((size shr 32).toInt(), 2f, offsetX),
                Float.fromBits((offset and 0xFFFFFFFFL).toInt()) - Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2f
            )
            // The flag is cleared only after the rebuild. Any mutation made later sets it again
            // through updateOffset or the pinch code.
            matrixDirty = false
        }
        return mtx
    }

    /**
     * A width or height of zero or less counts as empty, and an empty node is neither hit nor
     * drawn.
     */
    fun isEmpty(): Boolean =
        Float.fromBits((size shr 32).toInt()) <= 0f || Float.fromBits((size and 0xFFFFFFFFL).toInt()) <= 0f

    fun isSelected(): Boolean =
        (stateFlags and STATE_SELECTED_MASK) == 1

    fun isScaleEnabled(): Boolean =
        (stateFlags and STATE_SCALE_ENABLED_MASK) == 2

    /**
     * Returns the largest allowed part of a requested scale factor, given per-axis size limits.
     * Each axis gives the factor range min/current to max/current, and the two ranges are
     * intersected. For example, width 200 with limits 100 to 400 allows 0.5 to 2, and height 100
     * with limits 50 to 100 allows 0.5 to 1, so a requested 1.2 becomes 1.
     */
    fun clampScale(scale: Float, minSize: Long, maxSize: Long): Float {
        val size = this.size
        val widthBits = (size shr 32).toInt()
        val minWidthBits = (minSize shr 32).toInt()
        val maxWidthBits = (maxSize shr 32).toInt()
        // The result is unspecified when the limits are inverted or the current width is zero, and
        // then the method falls through and returns 1.
        val ratioW = safeDivide(Float.fromBits(widthBits), Float.fromBits(minWidthBits), Float.fromBits(maxWidthBits))

        val heightBits = (size and 0xFFFFFFFFL).toInt()
        val minHeightBits = (minSize and 0xFFFFFFFFL).toInt()
        val maxHeightBits = (maxSize and 0xFFFFFFFFL).toInt()
        val ratioH = safeDivide(Float.fromBits(heightBits), Float.fromBits(minHeightBits), Float.fromBits(maxHeightBits))

        // A node outside its limits may always move back toward them. Growing from below the
        // minimum, or shrinking from above the maximum, passes through unclamped.
        if ((ratioW and UNSPECIFIED_MASK) != UNSPECIFIED && (ratioH and UNSPECIFIED_MASK) != UNSPECIFIED) {
            val curW = Float.fromBits(widthBits)
            val curH = Float.fromBits(heightBits)
            // Growing while below the minimum or shrinking while above the maximum is not limited
            if (scale > 1f && (curW < Float.fromBits(minWidthBits) || curH < Float.fromBits(minHeightBits)) ||
                scale < 1f && (curW > Float.fromBits(maxWidthBits) || curH > Float.fromBits(maxHeightBits))
            ) {
                return scale
            }
            // Intersect ratio ranges for both axes
            val mergedMin = maxOf(Float.fromBits((ratioW shr 32).toInt()), Float.fromBits((ratioH shr 32).toInt()))
            val mergedMax = minOf(
                Float.fromBits((ratioW and 0xFFFFFFFFL).toInt()),
                Float.fromBits((ratioH and 0xFFFFFFFFL).toInt())
            )

            // If the two axes' ranges do not overlap, no factor fits both, and scaling is refused
            // with 1.
            if (!(mergedMin > mergedMax)) {
                // Clamp scale within merged range
                return RangeUtil.clamp(scale, mergedMin, mergedMax)
            }
        }
        return 1f
    }

    /**
     * Writes into the shared pointBuffer, so calls on one node must not overlap.
     */
    fun mapPoint(matrix: Matrix, point: Long): Long {
        val x = Float.fromBits((point shr 32).toInt())
        val p = this.pointBuffer
        p[0] = x
        p[1] = Float.fromBits((point and 0xFFFFFFFFL).toInt())
        matrix.mapPoints(p)
        val mappedX = p[0]
        val mappedY = p[1]
        return (mappedX.toRawBits().toLong() shl 32) or (mappedY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Every pan goes through updateOffset, so the matrix and caches are invalidated only when the
     * offset really changes.
     */
    fun translateBy(dx: Float, dy: Float) {
        updateOffset(
            PackedPoint.of(
                Float.fromBits((offset shr 32).toInt()) + dx,
                Float.fromBits((offset and 0xFFFFFFFFL).toInt()) + dy
            )
        )
    }

    /**
     * p is in local space, where the node spans (0, 0) to (width, height). The box is centered on
     * the node and each side is widened to at least touchSlop, whose halves are ints. For example,
     * a 20 × 40 node with a slop of 48 × 48 accepts x from -14 to 34 and y from -4 to 44.
     */
    fun containsPoint(p: Long, touchSlop: Long): Boolean {
        if (isEmpty()) return false
        val adjustedW = maxOf(Float.fromBits((size shr 32).toInt()), (touchSlop shr 32).toInt().toFloat())
        val adjustedH = maxOf(Float.fromBits((size and 0xFFFFFFFFL).toInt()), (touchSlop and 0xFFFFFFFFL).toInt().toFloat())
        val cx = Float.fromBits((size shr 32).toInt()) / 2f
        val cy = Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2f
        val halfW = adjustedW / 2f
        val halfH = adjustedH / 2f
        return Float.fromBits((p shr 32).toInt()) in (cx - halfW)..(cx + halfW) &&
                Float.fromBits((p and 0xFFFFFFFFL).toInt()) in (cy - halfH)..(cy + halfH)
    }

    /**
     * Computes the node's unrotated parent-space rectangle, centered on offset, and maps it in
     * place in tempRect through hk's state. It also sets dirty.
     */
    fun updateBounds(hk: LayerTransform) {
        dirty = true
        val offsetX = Float.fromBits((offset shr 32).toInt())
        val left = BitsMath.subtractDivided((size shr 32).toInt(), 2f, offsetX)
        val offsetY = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        val top = BitsMath.subtractDivided((size and 0xFFFFFFFFL).toInt(), 2f, offsetY)
        val cx2 = Float.fromBits((offset shr 32).toInt())
        val right = Float.fromBits((size shr 32).toInt()) / 2f + cx2
        val cy2 = Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        val bottom = Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2f + cy2
        val r = tempRect
        r.set(left, top, right, bottom)
        hk.getState().mapRect(r)
    }

    /**
     * Equal offsets return early, so repeated identical updates keep the cached matrix and
     * transformCache.
     */
    fun updateOffset(value: Long) {
        if (PackedPoint.isSame(value, offset)) return
        offset = value
        matrixDirty = true
        val tc = transformCache
        // null all caches
        tc.target = null
        tc.primary = null
        tc.secondary = null
    }

    /**
     * Logs the transition before storing it, so the message shows the old value followed by the
     * new one. Setting the value it already holds neither logs nor writes.
     */
    fun setState(value: Int) {
        if (value == stateFlags) return
        val tag: Byte = 6
        // The tag and priority are saved under the config's lock and then temporarily replaced for
        // this one log call.
        if (LogUtils.config().enabled) {
            val savedTag: Byte
            val savedPriority: Byte
            synchronized(LogUtils.config()) {
                savedTag = LogUtils.config().tag
                savedPriority = LogUtils.config().priority
            }
            LogUtils.config().tag = tag
            LogUtils.config().priority = 6
            try {
                LogUtils.log(*arrayOf<Any?>(this, "state change: $stateFlags -> $value"))
            } finally {
                // Restore the previous settings unless someone else changed them meanwhile
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().tag == tag && LogUtils.config().priority == 6.toByte()) {
                        LogUtils.config().tag = savedTag
                        LogUtils.config().priority = savedPriority
                    }
                }
            }
        }
        stateFlags = value
    }

    /**
     * From here on, every Density member delegates to owner, so this node always converts units
     * exactly as the overlay does.
     */
    override fun dpSizeToSize(value: Long): Long = owner.dpSizeToSize(value)

    override fun spToDp(value: Long): Float = owner.spToDp(value)

    override fun intToSp(value: Int): Long = owner.intToSp(value)

    override fun floatToSp(value: Float): Long = owner.floatToSp(value)

    override fun intToDp(value: Int): Float = owner.intToDp(value)

    override fun dpToPx(value: Float): Float = owner.dpToPx(value)

    override val density: Float
        get() = owner.density

    override val fontScale: Float
        get() = owner.fontScale

    override fun roundToPx(value: Float): Int = owner.roundToPx(value)

    override fun floatToDp(value: Float): Float = owner.floatToDp(value)

    override fun spToPx(value: Long): Float = owner.spToPx(value)

    override fun dpToSp(value: Float): Long = owner.dpToSp(value)

    override fun sizeToDpSize(value: Long): Long = owner.sizeToDpSize(value)

    companion object {
        // Bit assignments within stateFlags. isSelected and isScaleEnabled each test a single bit
        // against its own mask value.
        private const val STATE_EMPTY = 0x0
        private const val STATE_SELECTED_MASK = 0x1
        private const val STATE_SCALE_ENABLED_MASK = 0x2

        // HANDLE_SIZE_RATIO sets how far a handle's tip sits in from the edge, as a fraction of
        // the width. HANDLE_SPACING_RATIO scales size into scaledSize.
        private const val HANDLE_SIZE_RATIO = 0.2f
        private const val HANDLE_SPACING_RATIO = 0.8f

        // Two packed NaN floats, marking an unspecified position or range
        private const val UNSPECIFIED = 9205357640488583168L
        // Clears the sign bit of each 32-bit half, so comparisons with UNSPECIFIED ignore the
        // signs.
        private const val UNSPECIFIED_MASK = 0x7FFFFFFF7FFFFFFFL

        // Maps 0 to w onto -1 to 1. For example, with w = 200, x = 0 gives -1, x = 100 gives 0 and
        // x = 200 gives 1.
        @JvmStatic
        fun toNdcX(screenX: Float, screenW: Float): Float =
            (screenX * 2f / screenW) - 1f

        // Uses the same linear mapping as toNdcX: with h = 200, y = 50 gives -0.5.
        @JvmStatic
        fun toNdcY(screenY: Float, screenH: Float): Float =
            (screenY * 2f / screenH) - 1f

        // Packs b/a in the high half and c/a in the low half. Given a current size and its minimum
        // and maximum, this is the range of allowed scale factors. The result is unspecified when
        // c < b or a is zero.
        @JvmStatic
        fun safeDivide(
            a: Float,
            b: Float,
            c: Float
        ): Long =
            if (!(c < b) && a != 0f) {
                ((b / a).toRawBits().toLong() shl 32) or ((c / a).toRawBits().toLong() and 0xFFFFFFFFL)
            } else {
                UNSPECIFIED
            }
    }
}
