/*
 * Draws and edits a curved selection handle: three packed points (start, middle, end) are fitted
 * with a smooth run of cubic segments, drawn with either a plain offset or a shader, and
 * optionally marked with dots. Points are Longs holding two float bit patterns and are measured in
 * the space of lastSize; rescale stretches them whenever the owning GestureTransformNode reports a
 * new size. Any change to a point sets pathDirty so buildPath refits the curve into cachedPath,
 * which onDraw and copyTo read. trackDrag hit-tests a touch against the points, then follows that
 * pointer, clamping the chosen point into a region of the node and asking the overlay to update
 * and redraw after each move.
 */
package unnamed

import android.graphics.Path
import android.view.MotionEvent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Painter whose shape comes from the three position fields; splineBuffers supplies scratch arrays
 * and a segment list that buildPath clears and refills on every rebuild, while the normal and
 * pressed size/offset pairs are chosen in onDraw by useAltPosition.
 */
class SelectionHandleNode(
    val splineBuffers: AnimationSet,
    val drawHelper: ShaderDrawer,
    val altStyle: ColorFilterHolder?,
    val normalSize: Long,
    val pressedSize: Long,
    val normalOffset: BrushStyle,
    val pressedOffset: BrushStyle,
    val handleRadius: Float,
) : Painter() {
    /**
     * When true, onDraw uses pressedSize and pressedOffset and draws without altStyle; drawAt sets
     * it from rv.isSelected().
     */
    var useAltPosition = false
    /**
     * Controls whether onDraw adds a handle dot at each of the three points; drawAt copies it from
     * rv.isScaleEnabled.
     */
    var showDots = false
    /**
     * Set by every write to a position so the next buildPath refits the curve; while false,
     * buildPath returns cachedPath untouched.
     */
    var pathDirty = false
    /**
     * Single Path object handed out by buildPath and refilled in place rather than replaced.
     */
    val cachedPath: AndroidPath = PathFactory.create()
    /**
     * Size the positions are measured in; rescale compares against it to derive scale factors, and
     * intrinsicSize reports it.
     */
    var lastSize: Long = 0L
    /**
     * Packed handle points, x in the high 32 bits and y in the low 32 bits as float bit patterns.
     */
    var startPosition: Long = 0L
    var middlePosition: Long = 0L
    var endPosition: Long = 0L
    /**
     * Unpacks lastSize, so the painter's intrinsic size follows the last rescale.
     */
    override val intrinsicSize: Size
        get() = Size(
            Float.fromBits((lastSize shr 32).toInt()),
            Float.fromBits((lastSize and 0xFFFFFFFFL).toInt())
        )

    /**
     * Starts in a 100 by 100 space with the start at the origin, the middle from
     * OffsetUtils.centerOf and the end at (100, 100); pathDirty stays false, so buildPath returns
     * cachedPath as created until a point changes.
     */
    init {
        lastSize = floatVec2(100.0f, 100.0f)
        startPosition = floatVec2(0.0f, 0.0f)
        middlePosition = OffsetUtils.centerOf(lastSize)
        val width = Float.fromBits((lastSize shr 32).toInt())
        val height = Float.fromBits((lastSize and 0xFFFFFFFFL).toInt())
        endPosition = floatVec2(width, height)
    }

    /**
     * Picks the size and offset pair by useAltPosition; when style ends up null (pressed, or
     * altStyle itself null) the path goes through drawImageOffset with mode 3, otherwise a shader
     * built from altStyle paints it.
     */
    override fun DrawSurface.onDraw() {
        var startX: Long
        var style: ColorFilterHolder?
        if (this@SelectionHandleNode.useAltPosition) {
            startX = pressedSize
            style = null
        } else {
            startX = normalSize
            style = altStyle
        }
        var startY: BrushStyle = if (useAltPosition) {
            pressedOffset
        } else {
            normalOffset
        }
        // Refits the curve only if a point moved since the last call.
        val path: AndroidPath = buildPath()
        if (style == null) {
            drawImageOffset(path, startX, startY, 3)
        } else {
            val shader: Shader = drawHelper.createShader(startX, startY, style)
            size.paint.drawPath(path, shader)
        }
        // Dots are drawn in start, middle, end order with the same size and style as the curve.
        if (showDots) {
            val startY2: Long = startPosition
            drawHelper.drawHandle(this, startX, handleRadius, startY2, style)
            val x3: Long = middlePosition
            drawHelper.drawHandle(this, startX, handleRadius, x3, style)
            val y3: Long = endPosition
            drawHelper.drawHandle(this, startX, handleRadius, y3, style)
        }
    }

    /**
     * Copies points, flags and size into zg, then copies the built path geometry so zg draws the
     * same curve; copying a node into itself does nothing.
     */
    fun copyTo(zg: SelectionHandleNode) {
        if (this === zg) {
            return
        }
        zg.startPosition = startPosition
        zg.middlePosition = middlePosition
        val longValue: Long = endPosition
        zg.pathDirty = true
        zg.endPosition = longValue
        zg.useAltPosition = useAltPosition
        zg.showDots = showDots
        zg.lastSize = lastSize
        // Overwrites the true set above with this node's own flag, so zg ends up dirty only when
        // this node is.
        zg.pathDirty = pathDirty
        // Calling zg.buildPath first refits zg's curve if dirty and clears its flag, so the
        // geometry set right after is not replaced on zg's next draw.
        val androidPath: AndroidPath = zg.buildPath()
        val internalPath: Path = androidPath.internalPath
        val path: AndroidPath = buildPath()
        internalPath.set(path.internalPath)
    }

    /**
     * Draws the node shifted by offsets from halfDelta on the components of initialPosition and
     * rv.size, after taking selection and dot state from rv and rescaling the points to
     * initialPosition.
     */
    fun drawAt(el: DrawSurface, rv: GestureTransformNode, initialPosition: Long) {
        val offsetX: Float =
            halfDelta((initialPosition shr 32).toInt(), Float.fromBits((rv.size shr 32).toInt()), 2.0f)
        val offsetY: Float =
            halfDelta((initialPosition and 0xFFFFFFFFL).toInt(), Float.fromBits((rv.size and 0xFFFFFFFFL).toInt()), 2.0f)
        useAltPosition = rv.isSelected()
        showDots = rv.isScaleEnabled
        rescale(initialPosition)
        val transform: MultiTargetHolder = el.size.transformTarget as MultiTargetHolder
        transform.moveTo(offsetX, offsetY)
        // The finally block moves the transform back by the same amount, so the shared transform
        // target stays unshifted even when onDraw throws.
        try {
            el.onDraw()
        } finally {
            val transformTarget: MultiTargetHolder = el.size.transformTarget as MultiTargetHolder
            transformTarget.moveTo(-offsetX, -offsetY)
        }
    }

    /**
     * Returns cachedPath, refitting it first when pathDirty is set: zero, one or two points give
     * an empty path, a single move or a straight line; more points give one cubic segment per gap,
     * with control points solved from a tridiagonal system.
     */
    fun buildPath(): AndroidPath {
        if (pathDirty) {
            cachedPath.reset()
            val diff: Array<PathUtils> = arrayOf(
                PathUtils(startPosition),
                PathUtils(middlePosition),
                PathUtils(endPosition)
            )
            val diff3: List<PathUtils> = CollectionUtils.listOfArray(diff)
            val androidPath: AndroidPath = PathFactory.create()
            val interpolator: AnimationSet = splineBuffers
            androidPath.reset()
            when (diff3.size) {
                0 -> {}
                1 -> {
                    val only: Long = diff3[0].packedValue
                    androidPath.moveTo(
                        Float.fromBits((only shr 32).toInt()),
                        Float.fromBits((only and 0xFFFFFFFFL).toInt())
                    )
                }
                2 -> {
                    val first: Long = diff3[0].packedValue
                    androidPath.moveTo(
                        Float.fromBits((first shr 32).toInt()),
                        Float.fromBits((first and 0xFFFFFFFFL).toInt())
                    )
                    val second: Long = diff3[1].packedValue
                    androidPath.lineTo(
                        Float.fromBits((second shr 32).toInt()),
                        Float.fromBits((second and 0xFFFFFFFFL).toInt())
                    )
                }
                else -> {
                    // Scratch buffers from splineBuffers are cast to their concrete types and
                    // reused; segments is cleared so control points from an earlier fit never mix
                    // in.
                    val segments: ArrayList<SplineSegment> = interpolator.points as ArrayList<SplineSegment>
                    val ctrlX: FloatArray = interpolator.lowerBand as FloatArray
                    val ctrlY: FloatArray = interpolator.rhsX as FloatArray
                    val rhsY: FloatArray = interpolator.rhsY as FloatArray
                    val upperBand: FloatArray = interpolator.upperBand as FloatArray
                    val diagonal: FloatArray = interpolator.diagonal as FloatArray
                    segments.clear()
                    val size: Int = diff3.size
                    val m: Int = size - 1
                    if (m == 1) {
                        val p0: Long = diff3[0].packedValue
                        val p1: Long = diff3[1].packedValue
                        val start: Long = floatVec2(
                            Float.fromBits((p0 shr 32).toInt()),
                            Float.fromBits((p0 and 0xFFFFFFFFL).toInt())
                        )
                        val end: Long = floatVec2(
                            Float.fromBits((p1 shr 32).toInt()),
                            Float.fromBits((p1 and 0xFFFFFFFFL).toInt())
                        )
                        segments.add(SplineSegment(start, end))
                    } else if (m in 2..5) {
                        // Fill the tridiagonal system for the first control points of each segment.
                        var startX: Int = 0
                        // Row 0 is 2*a0 + a1 = P0 + 2*P1, the last row is 2*a(m-2) + 7*a(m-1) =
                        // 8*P(m-1) + P(m), inner rows are a(i-1) + 4*a(i) + a(i+1) = 4*P(i) +
                        // 2*P(i+1); ctrlX holds the lower band, ctrlY and rhsY the x and y
                        // right-hand sides.
                        while (startX < m) {
                            val current: Long = diff3[startX].packedValue
                            val next: Long = diff3[startX + 1].packedValue
                            if (startX == 0) {
                                ctrlX[0] = 0.0f
                                diagonal[0] = 2.0f
                                upperBand[0] = 1.0f
                                ctrlY[0] = Float.fromBits((current shr 32).toInt()) + Float.fromBits((next shr 32).toInt()) * 2.0f
                                rhsY[0] = Float.fromBits((current and 0xFFFFFFFFL).toInt()) + Float.fromBits((next and 0xFFFFFFFFL).toInt()) * 2.0f
                            } else if (startX == size - 2) {
                                ctrlX[startX] = 2.0f
                                diagonal[startX] = 7.0f
                                upperBand[startX] = 0.0f
                                ctrlY[startX] = Float.fromBits((current shr 32).toInt()) * 8.0f + Float.fromBits((next shr 32).toInt())
                                rhsY[startX] = Float.fromBits((current and 0xFFFFFFFFL).toInt()) * 8.0f + Float.fromBits((next and 0xFFFFFFFFL).toInt())
                            } else {
                                ctrlX[startX] = 1.0f
                                diagonal[startX] = 4.0f
                                upperBand[startX] = 1.0f
                                ctrlY[startX] = Float.fromBits((current shr 32).toInt()) * 4.0f + Float.fromBits((next shr 32).toInt()) * 2.0f
                                rhsY[startX] = Float.fromBits((current and 0xFFFFFFFFL).toInt()) * 4.0f + Float.fromBits((next and 0xFFFFFFFFL).toInt()) * 2.0f
                            }
                            startX++
                        }
                        // ctrlY2 (interpolator.ctrlX) receives the solved x and ctrlX2
                        // (interpolator.ctrlY) the solved y of each segment's first control point.
                        val ctrlX2: FloatArray = interpolator.ctrlY as FloatArray
                        val ctrlY2: FloatArray = interpolator.ctrlX as FloatArray
                        val startY: Int = 0
                        // Row 0 is divided by its diagonal so the elimination loop can treat the
                        // previous row as having a unit diagonal.
                        upperBand[startY] = upperBand[startY] / diagonal[startY]
                        val startX2: Int = 0
                        ctrlY[startX2] = ctrlY[startX2] / diagonal[startX2]
                        val startY2: Int = 0
                        rhsY[startY2] = rhsY[startY2] / diagonal[startY2]
                        // Forward elimination.
                        var i: Int = 1
                        while (true) {
                            if (i >= m) {
                                break
                            }
                            val x: Float = diagonal[i]
                            val x3: Float = ctrlX[i]
                            val y: Int = i - 1
                            // Pivot after subtracting the previous row; with three points it is 7
                            // - 2*0.5 = 6.
                            val tempDiag: Float = x - x3 * upperBand[y]
                            upperBand[i] = upperBand[i] / tempDiag
                            ctrlY[i] = (ctrlY[i] - ctrlX[i] * ctrlY[y]) / tempDiag
                            rhsY[i] = (rhsY[i] - ctrlX[i] * rhsY[y]) / tempDiag
                            i++
                        }
                        // Back substitution.
                        val i2: Int = size - 2
                        ctrlY2[i2] = ctrlY[i2]
                        ctrlX2[i2] = rhsY[i2]
                        var i3: Int = size - 3
                        // Walks back from the second-to-last row, each unknown using the already
                        // solved one after it.
                        while (-1 < i3) {
                            ctrlY2[i3] = ctrlY[i3] - upperBand[i3] * ctrlY2[i3 + 1]
                            ctrlX2[i3] = rhsY[i3] - upperBand[i3] * ctrlX2[i3 + 1]
                            i3--
                        }
                        var x4: Int = 0
                        while (x4 < m) {
                            val a: Float = ctrlY2[x4]
                            val aY: Float = ctrlX2[x4]
                            val start2: Long = floatVec2(
                                Float.fromBits(a.toRawBits()),
                                Float.fromBits(aY.toRawBits())
                            )
                            // Second control point of each segment: for inner segments 2*P(i+1)
                            // minus the next first control point, for the last one the midpoint of
                            // the final point and this segment's first control point. Example with
                            // x = 0, 10, 20: right-hand sides 20 and 100, first controls 3.33 and
                            // 13.33, second controls 6.67 and 16.67, so the controls sit evenly
                            // along a straight line.
                            val end2: Long = if (x4 == i2) {
                                val b: Long = diff3[x4 + 1].packedValue
                                val bX: Float = Float.fromBits((b shr 32).toInt())
                                val endYMid: Long = start2 shr 32
                                val tempString: Float = Float.fromBits(endYMid.toInt())
                                val length: Float = (bX + tempString) * 0.5f
                                val tempString2: Float = Float.fromBits((b and 0xFFFFFFFFL).toInt())
                                val endYMid2: Long = start2 and 0xFFFFFFFFL
                                val tempString3: Float = Float.fromBits(endYMid2.toInt())
                                val length2: Float = (tempString2 + tempString3) * 0.5f
                                floatVec2(length, length2)
                            } else {
                                val nextPoint: Long = diff3[x4 + 1].packedValue
                                val aX: Float = ctrlY2[x4 + 1]
                                val nextAY: Float = ctrlX2[x4 + 1]
                                val tmp: Long = floatVec2(
                                    Float.fromBits(aX.toRawBits()),
                                    Float.fromBits(nextAY.toRawBits())
                                )
                                val t: Float = Float.fromBits((nextPoint shr 32).toInt())
                                val highBits: Long = tmp shr 32
                                val endY4: Int = highBits.toInt()
                                val seed: Float = t * 2.0f - Float.fromBits(endY4)
                                val y5: Float = Float.fromBits((nextPoint and 0xFFFFFFFFL).toInt())
                                val shifted: Long = tmp and 0xFFFFFFFFL
                                val Y: Int = shifted.toInt()
                                val seedY: Float = y5 * 2.0f - Float.fromBits(Y)
                                floatVec2(seed, seedY)
                            }
                            segments.add(SplineSegment(start2, end2))
                            x4++
                        }
                    }
                    // Emits the curve as a move to the first point, then for each later point a
                    // cubicTo through the segment that ends there.
                    for (index: Int in 0 until diff3.size) {
                        val p1: Long = diff3[index].packedValue
                        if (index == 0) {
                            androidPath.moveTo(
                                Float.fromBits((p1 shr 32).toInt()),
                                Float.fromBits((p1 and 0xFFFFFFFFL).toInt())
                            )
                        } else {
                            val segment: SplineSegment = segments[index - 1]
                            val ctrl1: Long = segment.start
                            val ctrl2: Long = segment.end
                            androidPath.cubicTo(
                                Float.fromBits((ctrl1 shr 32).toInt()),
                                Float.fromBits((segment.start and 0xFFFFFFFFL).toInt()),
                                Float.fromBits((ctrl2 shr 32).toInt()),
                                Float.fromBits((ctrl2 and 0xFFFFFFFFL).toInt()),
                                Float.fromBits((p1 shr 32).toInt()),
                                Float.fromBits((p1 and 0xFFFFFFFFL).toInt())
                            )
                        }
                    }
                }
            }
            // The fresh path is passed with cachedPath to AndroidPath.copyFrom, so callers keep
            // holding the same cachedPath object; the flag is cleared only afterwards.
            AndroidPath.copyFrom(cachedPath, androidPath)
            pathDirty = false
        }
        return cachedPath
    }

    /**
     * Tests whether point l2 lies inside an axis-aligned box centred on l, edges included; each
     * side is the larger of twice handleRadius and the integer value of l3's matching 32-bit half.
     * With l3 = 0 and radius 12, l at (50, 50) gives a box from 38 to 62 on both axes.
     */
    fun isNear(l: Long, l2: Long, l3: Long): Boolean {
        val halfSize: Float = handleRadius
        val d: Float = Math.max(halfSize * 2.0f, (l3 shr 32).toInt().toFloat())
        val d2: Float = Math.max(halfSize * 2.0f, (l3 and 0xFFFFFFFFL).toInt().toFloat())
        val j: Int = (l shr 32).toInt()
        val startX: Float = Float.fromBits(j) - d / 2.0f
        val startY: Float = Float.fromBits((l and 0xFFFFFFFFL).toInt()) - d2 / 2.0f
        val endX: Float = Float.fromBits(j) + d / 2.0f
        val endY: Float = Float.fromBits((l and 0xFFFFFFFFL).toInt()) + d2 / 2.0f
        val maxDist: Float = Float.fromBits((l2 shr 32).toInt())
        if (maxDist >= startX && maxDist <= endX) {
            val minDist: Float = Float.fromBits((l2 and 0xFFFFFFFFL).toInt())
            if (minDist >= startY && minDist <= endY) {
                return true
            }
        }
        return false
    }

    /**
     * Starts a drag when touch e, mapped by centerOffset, hits a point, then follows the first
     * pointer of the current event until it vanishes or is released; returns false if nothing was
     * hit, the event is already a release, or the allowed region is empty, and true after
     * tracking.
     */
    suspend fun trackDrag(
        zy: PointerDensityWrapper,
        sw: SelectionOverlay3,
        rv: GestureTransformNode,
        e: Long,
        f: Long
    ): Boolean {
        rescale(rv.scaledSize)
        val inverseSize: Long = centerOffset(rv, e)
        // End is tested before middle and start, so where boxes overlap the end point wins; a
        // second pass with the box from f runs only when f does not match 0L under DelayState and
        // one of its components exceeds twice handleRadius.
        var handleIndex: Int = if (isNear(endPosition, inverseSize, 0L)) {
            2
        } else if (isNear(middlePosition, inverseSize, 0L)) {
            1
        } else if (isNear(startPosition, inverseSize, 0L)) {
            0
        } else if (!DelayState.matches(f, 0L)) {
            val initialPosition: Int = (f shr 32).toInt()
            if (initialPosition > handleRadius * 2.0f || (f and 0xFFFFFFFFL).toInt() > handleRadius * 2.0f) {
                if (isNear(endPosition, inverseSize, f)) {
                    2
                } else if (isNear(middlePosition, inverseSize, f)) {
                    1
                } else if (isNear(startPosition, inverseSize, f)) {
                    0
                } else {
                    -1
                }
            } else {
                -1
            }
        } else {
            -1
        }
        if (handleIndex == -1) {
            return false
        }
        val initialEvent: MotionEvent = zy.currentEvent()
        if (isReleaseEvent(initialEvent)) {
            return false
        }
        // Only this pointer id is followed; other fingers in later events are ignored.
        val pointerId: Int = initialEvent.getPointerId(0)
        // Area the dragged handle may move in, in the node's coordinates.
        val handleOffset: BodyBounds = if (handleIndex < 0) {
            BodyBounds.Zero
        } else {
            // The node that is rv.startHandle stays in the left half less a gap of twice
            // handleRadius, any other node in the right half beyond that gap; vertically point 0
            // stays in the top half less the gap, point 1 keeps the gap from both edges, point 2
            // stays in the bottom half beyond it. Example with scaledSize 200 by 400 and radius
            // 10: the start node's point 1 gets x 0 to 80 and y 20 to 380.
            val isStartHandle: Boolean = this === rv.startHandle
            var offsetX: Float = 0.0f
            val V: Float = if (isStartHandle) {
                0.0f
            } else {
                Float.fromBits((rv.scaledSize shr 32).toInt()) / 2.0f + handleRadius * 2.0f
            }
            val right: Float = if (isStartHandle) {
                Float.fromBits((rv.scaledSize shr 32).toInt()) / 2.0f - handleRadius * 2.0f
            } else {
                Float.fromBits((rv.scaledSize shr 32).toInt())
            }
            if (handleIndex == 1) {
                offsetX = handleRadius * 2.0f
            } else if (handleIndex == 2) {
                offsetX = Float.fromBits((rv.scaledSize and 0xFFFFFFFFL).toInt()) / 2.0f + handleRadius * 2.0f
            }
            val H: Long = rv.scaledSize
            val rightW: Float = if (handleIndex == 0) {
                Float.fromBits((H and 0xFFFFFFFFL).toInt()) / 2.0f - handleRadius * 2.0f
            } else if (handleIndex == 1) {
                Float.fromBits((H and 0xFFFFFFFFL).toInt()) - handleRadius * 2.0f
            } else {
                Float.fromBits((H and 0xFFFFFFFFL).toInt())
            }
            BodyBounds(left = V, top = offsetX, right = right, bottom = rightW)
        }
        // A scaled width or height of at most four handle radii leaves the region empty and ends
        // the gesture before any pointer event is awaited.
        if (handleOffset.right <= handleOffset.left || handleOffset.bottom <= handleOffset.top) {
            return false
        }
        // Working copy of the dragged point, updated per event and written back to the matching
        // field.
        var startPosition2: Long = 0L
        startPosition2 = when (handleIndex) {
            0 -> startPosition
            1 -> middlePosition
            2 -> endPosition
            else -> 0L
        }
        var event: MotionEvent = zy.awaitPointerEvent(PointerEventPass.Main)
        while (true) {
            // The drag ends without an update once the tracked pointer is missing from an event.
            val idx: Int = event.findPointerIndex(pointerId)
            if (idx == -1) {
                break
            }
            val x3: Float = event.getX(idx)
            val y3: Float = event.getY(idx)
            val y4: Long = floatVec2(x3, y3)
            val pointer: Long = centerOffset(rv, y4)
            // Each axis is clamped against the previous value, so a point already outside the
            // region can move toward it without snapping in.
            val newX: Float = clampCoordinate(
                Float.fromBits((startPosition2 shr 32).toInt()),
                Float.fromBits((pointer shr 32).toInt()),
                handleOffset.left,
                handleOffset.right
            )
            val right2: Float = clampCoordinate(
                Float.fromBits((startPosition2 and 0xFFFFFFFFL).toInt()),
                Float.fromBits((pointer and 0xFFFFFFFFL).toInt()),
                handleOffset.top,
                handleOffset.bottom
            )
            if (Float.fromBits((startPosition2 shr 32).toInt()) != newX || Float.fromBits((startPosition2 and 0xFFFFFFFFL).toInt()) != right2
            ) {
                // Reuses the pointer's packed value when clamping left it unchanged, otherwise
                // packs the clamped pair; both hold the same coordinates.
                startPosition2 = if (newX == Float.fromBits((pointer shr 32).toInt()) &&
                    right2 == Float.fromBits((pointer and 0xFFFFFFFFL).toInt())
                ) {
                    pointer
                } else {
                    val p1: Long = floatVec2(newX, right2)
                    p1
                }
            }
            // pathDirty is set with each write so the next draw refits the curve through the new
            // point.
            if (handleIndex == 0) {
                pathDirty = true
                startPosition = startPosition2
            } else if (handleIndex == 1) {
                pathDirty = true
                middlePosition = startPosition2
            } else if (handleIndex == 2) {
                pathDirty = true
                endPosition = startPosition2
            }
            val pointerTracker: PointerState2 = rv.pointerTracker
            pointerTracker.lastEvent = null
            pointerTracker.lastTarget = null
            sw.onUpdate()
            sw.invalidateAll()
            // A release is applied like a move first, so the final position is stored before the
            // loop ends.
            if (isReleaseEvent(event)) {
                break
            }
            event = zy.awaitPointerEvent(PointerEventPass.Main)
        }
        return true
    }

    /**
     * Maps all three points from lastSize into size l by per-axis ratios, then records l; when
     * SizeState.matches(lastSize, l) holds, points and size stay as they are. Example: going from
     * 100 by 100 to 200 by 50 moves the end point (100, 100) to (200, 50).
     */
    fun rescale(l: Long) {
        if (SizeState.matches(lastSize, l)) {
            return
        }
        val scaleXValue: Float = Float.fromBits((l shr 32).toInt()) / Float.fromBits((lastSize shr 32).toInt())
        val aY: Long = l and 0xFFFFFFFFL
        val bY: Long = lastSize and 0xFFFFFFFFL
        val scaleYValue: Float = Float.fromBits(aY.toInt()) / Float.fromBits(bY.toInt())
        val scaled: Long = Companion.scaleOffset(scaleXValue, scaleYValue, startPosition)
        pathDirty = true
        startPosition = scaled
        val scaled2: Long = Companion.scaleOffset(scaleXValue, scaleYValue, middlePosition)
        pathDirty = true
        middlePosition = scaled2
        val scaled3: Long = Companion.scaleOffset(scaleXValue, scaleYValue, endPosition)
        pathDirty = true
        endPosition = scaled3
        lastSize = l
    }

    companion object {
        /**
         * Clamps target leftOffset into letterbox..d2 unless the current value f already lies
         * outside: below the lower bound the target is only capped at d2, above the upper bound
         * only raised to letterbox, and an inverted range keeps f. With range 0 to 80 and current
         * -5, target -3 gives -3 and target 100 gives 80.
         */
        fun clampCoordinate(f: Float, leftOffset: Float, letterbox: Float, d2: Float): Float {
            if (letterbox > d2) {
                return f
            }
            if (f < letterbox) {
                if (leftOffset > d2) {
                    return d2
                }
                return leftOffset
            }
            if (f > d2) {
                if (leftOffset < letterbox) {
                    return letterbox
                }
                return leftOffset
            }
            return EditorUtils.coerceInFloat(leftOffset, letterbox, d2)
        }

        /**
         * Multiplies the packed x by f and the packed y by f2.
         */
        fun scaleOffset(f: Float, f2: Float, l: Long): Long {
            val first: Float = Float.fromBits((l shr 32).toInt()) * f
            val second: Float = Float.fromBits((l and 0xFFFFFFFFL).toInt()) * f2
            val a: Float = first
            val b: Float = second
            return floatVec2(a, b)
        }

        /**
         * Maps l into the node through rv.mapFromParent, then subtracts half the gap between
         * rv.size and rv.scaledSize on each axis, giving coordinates relative to scaled content
         * centred in the node; with size 300 and scaledSize 200 wide, x drops by 50.
         */
        fun centerOffset(rv: GestureTransformNode, l: Long): Long {
            val globalStart: Long = rv.mapFromParent(l)
            val centerX: Float = (Float.fromBits((rv.size shr 32).toInt()) - Float.fromBits((rv.scaledSize shr 32).toInt())) / 2.0f
            val centerY: Float = (Float.fromBits((rv.size and 0xFFFFFFFFL).toInt()) - Float.fromBits((rv.scaledSize and 0xFFFFFFFFL).toInt())) / 2.0f
            val startX: Float = Float.fromBits((globalStart shr 32).toInt())
            val startY: Float = Float.fromBits((globalStart and 0xFFFFFFFFL).toInt())
            val x: Float = startX - centerX
            val y: Float = startY - centerY
            return floatVec2(x, y)
        }

        // Packs two floats into one Long: x in the high 32 bits, y in the low 32 bits.
        private fun floatVec2(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
