/*
 * Lets the user edit a curve of control points inside a rectangular range with pointer gestures,
 * and draws that curve. setRange and setBounds put the range on the shared state, and resetPoints
 * seeds the two endpoints. The drag gesture hit-tests, inserts, moves or removes points; each
 * change sets state.needsUpdate and calls onChange. draw rebuilds the cached path only while
 * needsUpdate is set. It uses straight lines for two points and a natural cubic spline for more,
 * then strokes the curve and, while the editor is active, the point handles. The point list,
 * needsUpdate and selectedIndex are shared between the gesture code and draw.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max

/**
 * The curve data lives in state; the editor itself adds the selection, the active flag and the
 * colours that draw reads.
 */
class CurveEditor(
    type: Int,
    @JvmField val colors: ToneCurveTheme,
    cache: ProgramCache,
) {
    @JvmField var isActive: Boolean = false

    /**
     * Stored as a Byte and read back through type, so values outside -128..127 wrap; for example,
     * 300 comes back as 44.
     */
    val typeId: Byte = type.toByte()

    val state = PlaybackController2(cache)

    /**
     * -1 means nothing is selected; draw gives the point at this index the selected colours.
     */
    @JvmField var selectedIndex: Int = -1

    val type: Int get() = typeId.toInt()

    /**
     * Empty while the range is empty; otherwise a fresh list with one Offset per stored item, read
     * through pointAt in item order.
     */
    val points: List<Offset>
        get() {
            if (state.mode.isEmpty()) return listOf()
            return sequence {
                for (i in 0 until state.itemCount()) yield(i)
            }.map { state.pipeline.pointAt(it) }.toList()
        }

    /**
     * An empty range is ignored. Otherwise the range becomes the mode, the sampling step may
     * change, and the points are always reset to the two corners.
     */
    fun setRange(range: BodyBounds) {
        if (range.isEmpty()) return

        // draw samples the spline every step pixels along x, so a range is cut into about 256
        // samples with a floor of 1. For example, width 1024 gives 4, and width 100 gives 1.
        val step = max(1f, ((range.right - range.left) / 256f))

        state.setMode(range)

        // needsUpdate is set here only when the step changes, but resetPoints below sets it again
        // regardless.
        if (state.speed != step) {
            require(step > 0f) { "Step must be positive" }

            state.speed = step
            state.needsUpdate = true
        }

        resetPoints()
    }

    /**
     * An index outside the list removes nothing, but the selection is still recomputed.
     */
    fun removePoint(index: Int) {
        val items = state.pipeline.items
        if (index in 0 until items.size) {
            items.removeAt(index)
            state.needsUpdate = true
        }

        // -1 stays -1. With two or fewer points left, the last one is selected. Otherwise the
        // previous point is chosen, clamped to 1..last. For example, removing index 3 of 5 selects
        // 2, and removing index 1 selects 1, not 0.
        selectedIndex =
            if (index == -1) -1
            else if (state.itemCount() <= 2) state.itemCount() - 1
            else (index - 1).coerceIn(1, state.itemCount() - 1)
    }

    /**
     * Replaces every point with two: one at the left/bottom corner of the range and one at the
     * right/top corner. It then selects the first one.
     */
    fun resetPoints() {
        if (state.mode.isEmpty()) return
        state.pipeline.replaceAll(listOf(
            PackedPoint(packFloats(state.mode.left, state.mode.bottom)),
            PackedPoint(packFloats(state.mode.right, state.mode.top))
        ).asSequence())
        state.needsUpdate = true
        selectedIndex = 0
    }

    fun setPoints(points: List<Offset>) {
        if (state.mode.isEmpty()) return
        // Each offset goes through pipeline.transform before it is stored. Nothing here sorts the
        // points or drops equal x values.
        state.pipeline.replaceAll(points.asSequence().map { state.pipeline.transform(it) })
        state.needsUpdate = true
    }

    /**
     * Unlike setRange, this keeps the step and the points and does not set needsUpdate. The cached
     * path is rebuilt only after something else sets that flag.
     */
    fun setBounds(bounds: BodyBounds) {
        if (bounds.isEmpty()) return

        state.setMode(bounds)
    }

    /**
     * Waits for the first press, returns false if the range is empty, and otherwise returns
     * whatever drag returns for that press.
     */
    suspend fun AwaitPointerEventScope.addPoint(
        onChange: () -> Unit): Boolean {
        val scope = this
        val change = awaitFirstDown()
        val range = state.mode

        if (range.isEmpty()) return false

        return drag(change.position, change.id, range, onChange)
    }

    /**
     * Returns false when the press neither hits a point nor inserts one. If the touch slop is
     * never crossed, it returns isNew. It returns false when a just-inserted point is dragged away
     * and removed, true when an existing point is dragged away and removed, and true when a drag
     * ends normally.
     */
    suspend fun AwaitPointerEventScope.drag(
        down: Offset,
        id: PointerId,
        range: BodyBounds,
        onChange: () -> Unit,
    ): Boolean {
        val scope = this
        val snapshot = state.pipeline

        // Yields (index, isNew) for a hit or an insertion, or null when neither happens.
        val detect = run {
            val lastPos = down
            // The hit radius is 6 + 1.5 + 5 = 12.5dp: the handle radius and ring width used by
            // draw, plus 5dp of slack. It is compared squared, which avoids a square root.
            val pad = with(scope) { 6f.dp.toPx() }
                .plus(with(scope) { 1.5f.dp.toPx() })
                .plus(with(scope) { 5f.dp.toPx() })

            val padSq = pad * pad
            // Hit test against existing points first.
            val index = (0 until snapshot.items.size).firstOrNull {
                (lastPos - snapshot.pointAt(it)).getDistanceSquared() <= padSq
            } ?: -1
            // The first point within reach wins, so overlapping handles resolve to the lower
            // index.
            if (index != -1)
                index to false

            else {
                // A new point is refused if any existing point lies within 6 + 1.5 + 2.5 = 10dp
                // horizontally, whatever its vertical distance.
                val pad = with(scope) { 6f.dp.toPx() }
                    .plus(with(scope) { 1.5f.dp.toPx() })
                    .plus(with(scope) { 2.5f.dp.toPx() })

                var result = -1
                // Insertion needs the press inside the range, with left and top inclusive and
                // right and bottom exclusive, and needs at least two points already.
                if (!state.mode.isEmpty() && lastPos.x >= state.mode.left && lastPos.x < state.mode.right && lastPos.y >= state.mode.top && lastPos.y < state.mode.bottom && snapshot.items.size >= 2) {
                    val size = snapshot.items.size
                    val hit = (0 until size).any {
                        abs(lastPos.x - snapshot.pointAt(it).x) < pad
                    }

                    if (!hit) {
                        // Insert keeping the points sorted by x; an equal x is rejected.
                        val point = snapshot.transform(lastPos)
                        val items = snapshot.items
                        var position = 0
                        while (position < items.size) {
                            val x = items[position].x
                            if (x == point.x) {
                                position = -1
                                break
                            }
                            if (x > point.x) break
                            position++
                        }
                        if (position >= 0) {
                            items.add(position, point)
                            state.needsUpdate = true
                        }
                        result = position
                    }
                }

                if (result != -1) result to true
                else null
            }
        }

        if (detect == null)
            return false

        val index = detect.first
        val isNew = detect.second

        selectedIndex = index

        onChange()

        // Returns null if the pointer lifts or is consumed before moving past the slop; the point
        // then stays selected or inserted but is not moved.
        val slop = awaitTouchSlopOrCancellation(id) { change, _ -> change.consume() }
        if (slop == null || slop.id != id) return isNew

        // 6·2 + 1.5 + 2.5 = 16dp is the smallest horizontal gap kept between a dragged point and
        // its neighbours.
        val padding = with(scope) { 6f.dp.toPx() } * 2f +
                with(scope) { 1.5f.dp.toPx() } +
                with(scope) { 2.5f.dp.toPx() }

        // 64dp beyond the top or bottom of the range is where an inner point gets removed.
        val total = padding.times(4f)

        // Starts the loop with the change that crossed the slop, so that first movement is applied
        // too.
        var event = scope.currentEvent.changes.firstOrNull { it.id == id } ?: return true

        bloc@while (true) {
            event.consume()

            val lastTime = event.position

            // Dragging an inner point far outside the range removes it.
            if (index != 0 && index != state.itemCount() - 1 && state.itemCount() > 2) {
                val lastTimeV = lastTime.y

                // For example, at one pixel per dp with range.top at 100, pointer y values below
                // 36 remove the point.
                if (lastTimeV < range.top - total || lastTimeV > range.bottom + total) {
                    removePoint(index)
                    onChange()
                    return !isNew
                }
            }

            // An inner point's x is kept between its neighbours less the padding; for example,
            // neighbours at 100 and 200 allow 116..184. End points are limited only by the range
            // edges. y is not clamped here.
            var minX = state.mode.left
            var maxX = state.mode.right
            val items = snapshot.items
            if (index in 0 until items.size) {
                if (index > 0) {
                    minX = items[index - 1].x
                }

                if (index < items.size - 1) {
                    maxX = items[index + 1].x
                }

                if (index > 0) {
                    minX += padding
                }

                if (index < items.size - 1) {
                    maxX -= padding
                }

                // When the neighbours are closer than twice the padding, the point does not move
                // at all.
                if (minX < maxX) {
                    val currentX = lastTime.x.coerceIn(minX, maxX)
                    val currentY = lastTime.y
                    items[index] = snapshot.transform(Offset(currentX, currentY))
                    state.needsUpdate = true
                }
            }

            onChange()

            // Stops on cancellation, release, or a change belonging to another pointer.
            event = awaitDragOrCancellation(id) ?: break@bloc
            if (!event.pressed) break@bloc
            else if (event.id != id) break@bloc
        }

        return true
    }

    companion object {
        @JvmStatic
        fun draw(
            editor: CurveEditor,
            scope: DrawScope) {

            val colors = editor.colors
            val state = editor.state

            // spline is the path that is rebuilt here and stroked below. It is reused unchanged on
            // later frames until needsUpdate is set again.
            val spline = state.clock
            val values = state.pipeline
            if (state.needsUpdate) {
                spline.reset()
                val valuesList = values.items
                if (valuesList.size >= 2 && !state.mode.isEmpty()) {
                    val first = valuesList.first()
                    val last = valuesList.last()

                    // With two points the curve is a straight segment. Horizontal runs at the
                    // end-point heights extend it to the range edges.
                    if (valuesList.size == 2) {
                        val current2 = state.mode.left
                        if (first.x > current2) {
                            spline.moveTo(current2, first.y)
                            spline.lineTo(first.x, first.y)

                        } else {
                            spline.moveTo(first.x, first.y)
                        }

                        spline.lineTo(last.x, last.y)

                        val current5 = state.mode.right
                        if (last.x < current5) {
                            spline.lineTo(current5, last.y)
                        }

                    } else {
                        // With more points, the second derivatives of a natural cubic spline are
                        // solved and cached, and the generation counter records when that was
                        // done.
                        val cache = state.state
                        val derivatives = cache.secondDerivatives
                        if (state.lastTime != cache.generation || state.needsUpdate) {
                            // Natural cubic spline: solve the tridiagonal system for the second derivatives.
                            try {
                                val matrix = cache.matrix
                                val rhs = cache.rhs
                                val count = valuesList.size
                                if (count <= 1) {
                                    derivatives.resize(0)
                                } else {
                                    val lastIndex = count - 1
                                    // The tridiagonal system is stored as count rows of three
                                    // bands: sub-diagonal, diagonal and super-diagonal. The
                                    // backing array is reused when it is large enough and zeroed
                                    // over the used length.
                                    matrix.rows = count
                                    matrix.columns = 3
                                    val length = count * 3
                                    val data = matrix.data
                                    if (data.size < length) {
                                        matrix.data = DoubleArray(length)
                                    } else {
                                        data.fill(0.0, toIndex = length)
                                    }
                                    rhs.resize(count)
                                    derivatives.resize(count)

                                    // Identity rows with a zero right side fix the second
                                    // derivative at both ends to zero, which is the natural
                                    // boundary.
                                    matrix.put(0.0, 0, 0)
                                    matrix.put(1.0, 0, 1)
                                    matrix.put(0.0, 0, 2)
                                    rhs[0] = 0.0
                                    matrix.put(0.0, lastIndex, 0)
                                    matrix.put(1.0, lastIndex, 1)
                                    matrix.put(0.0, lastIndex, 2)
                                    rhs[lastIndex] = 0.0

                                    // Each interior row is h0/6·M[i-1] + (h0+h1)/3·M[i] +
                                    // h1/6·M[i+1] = difference of the neighbouring slopes. For
                                    // (0,0),(1,1),(2,0), row 1 is 1/6, 2/3, 1/6 with right side
                                    // -2, which gives M1 = -3.
                                    for (row in 1 until lastIndex) {
                                        val previous = values.pointAt(row - 1)
                                        val current = values.pointAt(row)
                                        val next = values.pointAt(row + 1)
                                        matrix.put((current.x - previous.x) / 6.0, row, 0)
                                        matrix.put((next.x - previous.x) / 3.0, row, 1)
                                        matrix.put((next.x - current.x) / 6.0, row, 2)
                                        rhs[row] = (next.y - current.y).toDouble() / (next.x - current.x) -
                                                (current.y - previous.y).toDouble() / (current.x - previous.x)
                                    }

                                    // Forward elimination of the lower diagonal.
                                    for (row in 1 until count) {
                                        // Removes each sub-diagonal entry using the row above.
                                        val above = row - 1
                                        val factor = matrix[row, 0] / matrix[above, 1]
                                        matrix.put(matrix[row, 1] - matrix[above, 2] * factor, row, 1)
                                        matrix.put(0.0, row, 0)
                                        rhs[row] = rhs[row] - rhs[above] * factor
                                    }

                                    // Backward elimination of the upper diagonal.
                                    for (row in count - 2 downTo 0) {
                                        // Removes the super-diagonal using the row below. After
                                        // both passes only the diagonal remains, so each
                                        // derivative is the right side divided by it.
                                        val below = row + 1
                                        val factor = matrix[row, 2] / matrix[below, 1]
                                        matrix.put(matrix[row, 1] - matrix[below, 0] * factor, row, 1)
                                        matrix.put(0.0, row, 2)
                                        rhs[row] = rhs[row] - rhs[below] * factor
                                    }

                                    for (row in 0 until count) {
                                        derivatives[row] = rhs[row] / matrix[row, 1]
                                    }
                                }
                            } finally {
                                // Runs even if the solve throws, so lastTime always matches the
                                // bumped generation afterwards.
                                state.lastTime = ++cache.generation
                            }
                        }

                        if (derivatives.size >= 1) {
                            val current21 = state.mode.left
                            // A flat lead-in runs from the left edge of the range to the first
                            // point when that point is inside it.
                            if (first.x > current21) {
                                spline.moveTo(current21, first.y)
                                spline.lineTo(first.x, first.y)
                            } else {
                                spline.moveTo(first.x, first.y)
                            }

                            // n points give n - 1 segments.
                            var segments = derivatives.size
                            if (segments >= 2) {
                                segments--
                                for (i in 0 until segments) {
                                    if (i in 0 until derivatives.size - 1) {
                                        val start = values.pointAt(i)
                                        val end = values.pointAt(i + 1)
                                        val width = end.x - start.x
                                        if (width <= 0f) {
                                            spline.lineTo(end.x, end.y)

                                        } else {
                                            // Samples every speed pixels, starting one step past
                                            // the knot, and evaluates M[i+1]·(t³−t) + M[i]·(s³−s),
                                            // scaled by h²/6, plus the straight line between the
                                            // knots. In the example above, x = 0.5 gives 0.1875 +
                                            // 0.5 = 0.6875.
                                            var x = start.x + state.speed
                                            while (x < end.x) {
                                                val span = width.toDouble()
                                                val t = (x - start.x) / span
                                                val s = 1.0 - t
                                                val y = (derivatives[i + 1] * (t * t * t - t) +
                                                        derivatives[i] * (s * s * s - s)) * (span * span / 6.0) +
                                                        (end.y * t + start.y * s)

                                                // Overshoot between knots is clamped to the range
                                                // vertically. The knots themselves are joined
                                                // exactly by the lineTo after the loop.
                                                val bounds = state.mode
                                                spline.lineTo(
                                                    x,
                                                    y.coerceIn(
                                                        bounds.top.toDouble(),
                                                        bounds.bottom.toDouble()
                                                    ).toFloat()
                                                )

                                                x += state.speed
                                            }

                                            spline.lineTo(end.x, end.y)
                                        }
                                    }
                                }
                            }

                            val current6 = state.mode.right
                            if (last.x < current6) {
                                spline.lineTo(current6, last.y)
                            }
                        }
                    }
                }

                // Clearing the flag lets later frames reuse the path without solving again.
                state.needsUpdate = false
            }

            // The curve stroke is 2dp wide. The border stroke is 2·0.5 + 2 = 3dp and is drawn
            // first, so 0.5dp of border shows on each side.
            val radius = with(scope) { 2f.dp.toPx() }
            val borderWidth = run {
                with(scope) { 0.5f.dp.toPx() }
            }

            val radius2 = with(scope) { 6f.dp.toPx() }
            val strokeWidth = with(scope) { 1.5f.dp.toPx() }

            // An inactive editor draws its curve at half the theme alpha and hides its handles.
            val alpha = if (editor.isActive) 1f else 0.5f

            if (borderWidth > 0f) {
                val borderColor = Color(colors.curveBorderColor.toULong())
                scope.drawPath(
                    spline,
                    borderColor.copy(
                        alpha = borderColor.alpha * alpha
                    ),
                    style = Stroke(borderWidth * 2f + radius),
                )
            }

            val curveColor = Color(colors.curveColor.toULong())
            scope.drawPath(
                spline,
                curveColor.copy(
                    alpha = curveColor.alpha * alpha
                ),
                style = Stroke(radius),
            )

            if (editor.isActive)
                values.items.forEachIndexed { index, point ->
                    val strokeCenter = Offset(point.x, point.y)
                    val isSelected = index == editor.selectedIndex

                    val fillColor: Color
                    val strokeColor: Color

                    if (isSelected) {
                        fillColor = Color(colors.pointSelectedColor.toULong())
                        strokeColor = Color(colors.pointSelectedBorderColor.toULong())

                    } else {
                        fillColor = Color(colors.pointColor.toULong())
                        strokeColor = Color(colors.pointBorderColor.toULong())
                    }

                    // The ring radius is 6dp plus half of its 1.5dp stroke, so the ring lies just
                    // outside the 6dp fill, which is drawn over it next.
                    scope.drawCircle(
                        strokeColor,
                        radius2 + strokeWidth / 2f,
                        strokeCenter,
                        style = Stroke(strokeWidth),
                    )

                    scope.drawCircle(
                        fillColor,
                        radius2, strokeCenter,
                    )
                }
        }
    }
}
