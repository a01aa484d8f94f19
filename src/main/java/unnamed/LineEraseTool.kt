/*
 * Turns a touch gesture on a bitmap layer into an erase stroke, and lets existing stroke points be
 * dragged when a gesture starts where model.hitTest accepts it. While collecting, each gesture
 * callback appends x,y pairs to pendingPoints; reset2 then maps them through matrixHelper,
 * simplifies them with approxPolygon, may snap short polylines with matchLines, clips them to the
 * bitmap, caches them under a random UUID key, stores them in the model and records a
 * LineEraseAction. draw composites the model's strokes and handles over the layer, and
 * createSession applies layer.lazyFill to a mask built from every stroke, records a stack entry,
 * swaps the bitmap on the main thread and clears the strokes. The collecting and active flags are
 * shared by all callbacks and decide whether a gesture draws or drags, and whether strokes are
 * shown.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import com.ralbenex.imagehelper.ImageHelperKit
import com.ralbenex.newphotofix.controller.liquify.FloatArrayParcelable
import com.ralbenex.photoeraser.controller.lineerase.stack.StackEntryFactory
import java.util.LinkedList
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Touch handler that erases along drawn lines. Strokes are simplified, snapped to
 * lines found in the source bitmap and clipped to the bitmap bounds.
 */
class LineEraseTool(
    val layer: BitmapLayer,
) : DelegatingTouchHandler(), ProgressListener {
    /**
     * Holds the strokes, their paint and brush width, the current stroke, the selected point and
     * the handle geometry that every callback below reads or changes.
     */
    val model = EraseModel()
    /**
     * active copies this state's value once at construction; later writes only go from active into
     * it, and onStop sets it to false without touching active so that onStart can restore it.
     */
    private val activeState = layer.selected
    var active = activeState.value
    /**
     * True from a gesture start that missed model.hitTest until the next start; it routes move and
     * end events and gates stroke building in reset2 and the outline in draw.
     */
    var collecting = false

    override fun delegate() = layer

    override fun isActive() = layer.isActive()

    override fun onGestureStart(
        e: MotionEvent,
        x: Float,
        y: Float,
    ) {
        // Cleared first so that a start on a hit point leaves the whole gesture in dragging mode,
        // with super never told about it.
        collecting = false
        if (active && model.hitTest(x, y)) {
            refresh()
            return
        }
        collecting = true
        // Drops any leftover points so the stroke holds only this gesture, stored as flat x,y
        // pairs.
        pendingPoints.clear()
        pendingPoints.add(x)
        pendingPoints.add(y)
        super.onGestureStart(e, x, y)
    }

    override fun onGestureMove(
        e: MotionEvent,
        x: Float,
        y: Float,
    ) {
        if (collecting) {
            pendingPoints.add(x)
            pendingPoints.add(y)
            super.onGestureMove(e, x, y)
        } else {
            val matrixHelper = layer.matrixHelper
            // -1 means no point is selected; the move then only triggers a redraw.
            if (model.selectedIndex != -1) {
                model.moveSelected(
                    model.selectedIndex,
                    x,
                    y,
                    matrixHelper.getState(),
                )
            }
            refresh()
        }
    }

    override fun draw(
        canvas: Canvas,
        matrix: Matrix,
        paintable: Paintable?,
    ) {
        // With no strokes shown, drawing is left entirely to the base handler.
        if (!active) {
            super.draw(canvas, matrix, paintable)
            return
        }

        val drawPaint = layer.paint
        paintable?.drawTransformed(canvas, matrix, drawPaint)
        layer.cachedBitmap?.let { canvas.drawBitmap(it, matrix, drawPaint) }

        val matrixHelper = layer.matrixHelper
        val layerBounds = layer.owner.zoomState.viewRect
        val strokes = model.strokes
        try {
            if (strokes.isNotEmpty()) {
                // The model's cached geometry is rebuilt only when the matrixHelper version
                // differs from the one it was built for, so a redraw at an unchanged transform
                // reuses it.
                if (matrixHelper.version != model.cachedVersion) {
                    model.rebuild(
                        matrixHelper,
                        isSelected = false,
                    )
                }
                // The outer save lets the finally block undo the clip and the concat even when
                // drawing throws.
                val restoreCount = canvas.save()
                try {
                    canvas.clipRect(layerBounds)
                    canvas.concat(matrixHelper)
                    val strokePaint = model.paint
                    // Strokes are drawn into an offscreen layer that is composited with
                    // strokePaint once at restoreToCount, so the paint's alpha applies to the
                    // group as a whole.
                    val saveCount = canvas.saveLayer(null, strokePaint)
                    for (i in strokes.indices) {
                        val sourceStroke = strokes.getOrNull(i) ?: continue
                        val sourcePath = sourceStroke.path
                        // later strokes first cut out what earlier strokes already covered
                        if (i != 0) {
                            strokePaint.xfermode = model.xfermode
                            // Alpha is forced to 255 and the width set to this stroke's width only
                            // for the xfermode pass, then restored and the xfermode cleared, so
                            // the normal draw below uses the paint's own alpha and default
                            // blending.
                            val oldAlpha = strokePaint.alpha
                            strokePaint.alpha = 255
                            val oldStrokeWidth = strokePaint.strokeWidth
                            strokePaint.strokeWidth = sourceStroke.width
                            canvas.drawPath(sourcePath, strokePaint)
                            strokePaint.strokeWidth = oldStrokeWidth
                            strokePaint.alpha = oldAlpha
                            strokePaint.xfermode = null
                        }
                        val oldStrokeWidth = strokePaint.strokeWidth
                        strokePaint.strokeWidth = sourceStroke.width
                        canvas.drawPath(sourcePath, strokePaint)
                        strokePaint.strokeWidth = oldStrokeWidth
                    }
                    canvas.restoreToCount(saveCount)
                } finally {
                    canvas.restoreToCount(restoreCount)
                }
                // Handles are drawn after the restore, so they are neither clipped to layerBounds
                // nor transformed by matrixHelper; each is centred on its point, e.g. a 40x40
                // handle at (100,200) is translated to (80,180).
                model.handleDrawable?.let { handle ->
                    val bitmapPoints = model.handlePoints
                    for (ii in 0..(bitmapPoints.size - 1) step 2) {
                        val offsetX = (bitmapPoints[ii] - handle.bounds.width() / 2f)
                        val offsetY = (bitmapPoints[ii + 1] - handle.bounds.height() / 2f)
                        val saveCount = canvas.save()
                        canvas.translate(offsetX, offsetY)
                        try {
                            handle.draw(canvas)
                        } finally {
                            canvas.restoreToCount(saveCount)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Outside debug mode a failure only skips the rest of the strokes and handles for this
            // frame; the outline below is still drawn.
            if (FeatureFlags2.isDebugMode()) {
                throw e
            }
        }
        // The outline path is shown only while a stroke is being collected.
        if (collecting) {
            layer.drawOutline(canvas, matrix)
        }
    }

    override fun onGestureEnd(
        e: MotionEvent,
        x: Float,
        y: Float,
    ) {
        if (collecting) {
            pendingPoints.add(x)
            pendingPoints.add(y)
            super.onGestureEnd(e, x, y)
        } else {
            val matrixHelper = layer.matrixHelper
            // Receives the selected index with the point's value before and after the drag.
            val onPointPacked = LinePointDragCallback(this)

            model.selectedIndex.takeIf { it != -1 }?.let {
                model.moveSelected(
                    it,
                    x,
                    y,
                    matrixHelper.getState(),
                )

                val currentPointPacked = model.selectedPointPacked(model.selectedIndex)
                // The callback fires only when the selected point exists and its packed value
                // differs from model.selectedPointRaw, so a release without net movement records
                // nothing.
                if (!currentPointPacked.isNone && !model.selectedPointRaw.sameAs(currentPointPacked)) {
                    onPointPacked.invoke(
                        model.selectedIndex,
                        model.selectedPointRaw,
                        currentPointPacked,
                    )
                }
            }
            refresh()
        }
    }

    /**
     * Flat x0,y0,x1,y1 list in the coordinates the gesture callbacks receive; reset2 maps them
     * through matrixHelper.getState() before use.
     */
    private val pendingPoints = ArrayList<Float>()

    override fun onSizeChanged(
        x: Float,
        y: Float,
    ) {
        if (active && model.hitTest(x, y)) {
            var oldPackedPoint = PackedPoint.NONE
            // points is a flat x,y array, so a size of 8 gives 4 points and valid indices 0..3.
            val pointCount = model.points.size / 2
            val selectedIndex = model.selectedIndex

            // With two points or fewer, or no valid selection, nothing is recorded and the call
            // only redraws.
            if (pointCount > 2 && selectedIndex in 0..<pointCount) {
                oldPackedPoint = model.pointPacked(model.selectedIndex)
            }

            val index = selectedIndex
            val oldPoint = oldPackedPoint
            // ApplyPointChange carries the selected index and that point's packed value at this
            // moment, and is recorded on the layer.
            if (!oldPoint.isNone) {
                val action = ApplyPointChange(index, oldPoint, true)
                layer.record(action)
            }
            refresh()
        }
    }

    override fun reset2() {
        super.reset2()
        // Only a collecting gesture builds a stroke; a drag ends with the base handler's reset
        // alone.
        if (!collecting) {
            return
        }
        val pendingPointsSize = pendingPoints.size
        // Fewer than 4 floats means fewer than two points, so the outline is discarded without a
        // stroke.
        if (pendingPointsSize < 4) {
            layer.outlinePath.rewind()
            refresh()
            return
        }
        val progression = layer.dirty

        // When the layer is not dirty, the gesture is likewise discarded.
        if (!progression) {
            layer.outlinePath.rewind()
            refresh()
            return
        }

        val sourceBitmap = layer.sourceBitmap
        val pointsArray = pendingPoints.toFloatArray()
        val matrixHelper = layer.matrixHelper
        val cache = layer.diskCache
        // Without a source bitmap the rect is empty, and RectF.contains is then false for every
        // point.
        val bitmapRect = sourceBitmap?.let { RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()) } ?: RectF()

        val lineErase1 = model.currentStroke
        // The current stroke gets a cache key once, saving model.points under a random UUID; empty
        // points leave the key null.
        if (lineErase1 != null && lineErase1.key == null) {
            lineErase1.key =
                model.points.takeIf { it.isNotEmpty() }?.let {
                    UUID.randomUUID().toString().also { key ->
                        cache.put(key, FloatArrayParcelable(it))
                    }
                }
        }

        val matrix = matrixHelper.getState()
        val target = FloatArray(pointsArray.size)
        matrix.mapPoints(target, pointsArray)
        // A null result from approxPolygon leaves eraseAction null, so nothing is stored or
        // recorded.
        val approxPoints = ImageHelperKit.approxPolygon(target)
        val eraseAction: LineEraseAction?
        if (approxPoints == null) {
            eraseAction = null
        } else {
            var linePoints: FloatArray = approxPoints

            LogUtils.w(linePoints.size)

            // Angle in radians handed to matchLines.
            val radian = Math.toRadians(20.0).toFloat()
            // snap short polylines to lines found in the source bitmap
            if (sourceBitmap != null && !sourceBitmap.isRecycled) {
                val bitmap = sourceBitmap
                val pointSize = linePoints.size / 2
                // Matching runs only for one to three points; longer polylines keep their
                // simplified shape.
                if (pointSize == 0 || pointSize > 3) {
                    LogUtils.w("lineMatching pointSize error")
                } else {
                    val points = IntArray(pointSize * 2) { linePoints[it].roundToPixel() }
                    // The box starts inverted (left = width, right = 0), so the first point sets
                    // all four sides.
                    var left = bitmap.width
                    var top = bitmap.height
                    var right = 0
                    var bottom = 0

                    for (i in 0..(linePoints.size - 1) step 2) {
                        val x = points[i]
                        val y = points[i + 1]
                        if (x <= left) {
                            left = x
                        }
                        if (x >= right) {
                            right = x
                        }
                        if (y <= top) {
                            top = y
                        }
                        if (y >= bottom) {
                            bottom = y
                        }
                    }

                    val lineRect = Rect(left, top, right, bottom)
                    // Both sides must reach 50 pixels; the box then grows by 100 on each side and
                    // is cut to the bitmap, e.g. points (120,40) and (300,260) in a 1000x800
                    // bitmap give (20,0,400,360).
                    if (lineRect.width() >= 50 && lineRect.height() >= 50) {
                        lineRect.inset(-100, -100)
                        if (lineRect.isEmpty) {
                            LogUtils.w("lineMatching lineRect error", lineRect)
                        } else {
                            lineRect.intersect(
                                Rect(
                                    0,
                                    0,
                                    bitmap.width,
                                    bitmap.height,
                                ),
                            )
                            // The crop is searched instead of the full bitmap; points are shifted
                            // into crop coordinates, e.g. x 120 with left 20 becomes 100, and
                            // shifted back by the same amount only when matchLines reports a
                            // match.
                            Bitmap.createBitmap(
                                bitmap,
                                lineRect.left,
                                lineRect.top,
                                lineRect.width(),
                                lineRect.height(),
                            ).also { value ->
                                val dx = -lineRect.left
                                val dy = -lineRect.top
                                val limit = points.size - 1
                                for (i in 0..limit step 2) {
                                    points[i] += dx
                                    points[i + 1] += dy
                                }

                                if (ImageHelperKit.matchLines(value, points, radian)) {
                                    LogUtils.w("lineMatching true")
                                    for (i in 0..limit step 2) {
                                        linePoints[i] = points[i].toFloat() - dx
                                        linePoints[i + 1] = points[i + 1].toFloat() - dy
                                    }
                                } else {
                                    LogUtils.w("lineMatching false")
                                }
                                // The crop is recycled once matching is done, whatever the result.
                                value.recycle()
                            }
                        }
                    } else {
                        LogUtils.w("lineMatching lineRect error", lineRect)
                    }
                }
            } else {
                LogUtils.w("lineMatching bitmap error")
            }

            LogUtils.w(linePoints.size)

            // clip the polyline to the bitmap bounds
            var idx = 0
            // Leading points inside the bitmap are skipped; if every point is inside, the polyline
            // is kept as is. RectF.contains excludes the right and bottom edges, so x == width
            // counts as outside.
            while (idx < linePoints.size && bitmapRect.contains(linePoints[idx], linePoints[idx + 1])) {
                idx += 2
            }
            if (idx != linePoints.size) {
                val values = LinkedList<Float>()
                val segment = LineSegment(0f, 0f, 0f, 0f)
                val intersectPoint = PointF()
                // Inside points before the first outside one are copied unchanged.
                for (it in 0 until idx step 2) {
                    values.add(linePoints[it])
                    values.add(linePoints[it + 1])
                }

                // Each outside point is replaced by a boundary point: the exit intersection when
                // the previous point was inside, otherwise the previous point clamped to the rect,
                // or the point itself clamped when it is the first.
                while (idx < linePoints.size) {
                    var innerX = linePoints[idx]
                    var innerY = linePoints[idx + 1]
                    if (bitmapRect.contains(innerX, innerY)) {
                        values.add(innerX)
                        values.add(innerY)
                        idx += 2
                        continue
                    }

                    // idx > 1 means a previous point exists at idx - 2.
                    if (idx > 1) {
                        val x1 = linePoints[idx - 2]
                        val y1 = linePoints[idx - 1]
                        if (bitmapRect.contains(x1, y1)) {
                            segment.setPoints(
                                innerX,
                                innerY,
                                x1,
                                y1,
                            )
                            val result = segment.intersectRect(intersectPoint, bitmapRect)
                            if (result) {
                                EraseModel.addPoint(values, intersectPoint)
                            } else if (FeatureFlags2.isDebugMode()) {
                                LogUtils.warn("isIntersectsRectF false")
                                return
                            }
                        } else {
                            intersectPoint.set(x1, y1)
                            EraseModel.clampToRect(intersectPoint, bitmapRect)
                            EraseModel.addPoint(values, intersectPoint)
                        }
                    } else {
                        intersectPoint.set(innerX, innerY)
                        EraseModel.clampToRect(intersectPoint, bitmapRect)
                        EraseModel.addPoint(values, intersectPoint)
                    }
                    idx += 2

                    // skip the points outside the bounds until the polyline comes back in
                    var skip: Boolean = false
                    while (idx < linePoints.size) {
                        val x2 = linePoints[idx]
                        val y2 = linePoints[idx + 1]
                        if (!bitmapRect.contains(x2, y2)) {
                            idx += 2
                            innerX = x2
                            innerY = y2
                            continue
                        }

                        segment.setPoints(
                            x2,
                            y2,
                            innerX,
                            innerY,
                        )

                        LogUtils.w(segment, bitmapRect)

                        val intersects = segment.intersectRect(intersectPoint, bitmapRect)
                        if (intersects) {
                            EraseModel.addPoint(values, intersectPoint)
                        } else if (FeatureFlags2.isDebugMode()) {
                            LogUtils.warn("isIntersectsRectF false")
                            return
                        }
                        // On re-entry the entry intersection is added first and then the inside
                        // point itself.
                        values.add(x2)
                        values.add(y2)
                        innerX = x2
                        innerY = y2
                        skip = true
                        break
                    }

                    // Reached when the polyline never comes back in; its last outside point is
                    // clamped and added.
                    if (!skip) {
                        intersectPoint.set(innerX, innerY)
                        EraseModel.clampToRect(intersectPoint, bitmapRect)
                        EraseModel.addPoint(values, intersectPoint)
                    }
                    // Steps past the inside point the inner loop already added.
                    idx += 2
                }

                // Only with more than two points is one boundary point dropped: the start's when
                // only the start lay outside, the end's when only the end did.
                if (values.size > 4) {
                    val isContained1 = bitmapRect.contains(linePoints[0], linePoints[1])
                    val n = linePoints.size
                    val isContained2 = bitmapRect.contains(linePoints[n - 2], linePoints[n - 1])

                    if (!isContained1 && isContained2) {
                        values.removeFirst()
                        values.removeFirst()
                    } else {
                        if (isContained1 && !isContained2) {
                            values.removeLast()
                            values.removeLast()
                        } else {
                            // With both ends outside, the end with the shorter first or last
                            // segment loses its point, e.g. lengths 30 at the start and 80 at the
                            // end drop the first pair.
                            if (!isContained1 && !isContained2) {
                                val d1 = linePoints[0] - linePoints[2]
                                val d2 = linePoints[1] - linePoints[3]
                                val len1 = PackedPoint.length(packFloats(d1, d2))

                                val d3 = linePoints[n - 2] - linePoints[n - 4]
                                val d4 = linePoints[n - 1] - linePoints[n - 3]
                                val len2 = PackedPoint.length(packFloats(d3, d4))

                                if (len1 < len2) {
                                    values.removeFirst()
                                    values.removeFirst()
                                } else {
                                    values.removeLast()
                                    values.removeLast()
                                }
                            }
                        }
                    }
                }

                linePoints = values.toFloatArray()
            }

            LogUtils.w(linePoints.size)

            val brushWidth = model.brushWidth
            val key =
                linePoints.takeIf { it.isNotEmpty() }?.let {
                    UUID.randomUUID().toString().also { key ->
                        cache.put(key, FloatArrayParcelable(it))
                    }
                }
            eraseAction = LineEraseAction(key)
            eraseAction.lineWidth = brushWidth
            LogUtils.w(key, "approxPolyDP", linePoints.size)
            // The model keeps the clipped points together with the current matrixHelper and the
            // same key the action carries.
            model.storeStroke(
                linePoints,
                matrixHelper,
                eraseAction.key,
            )
        }

        // A new stroke turns active on; a failed one never turns it off.
        active = eraseAction != null || active

        activeState.value = active
        layer.outlinePath.rewind()
        pendingPoints.clear()

        // The action is recorded only after the model holds the stroke.
        if (eraseAction !== null) {
            layer.record(eraseAction)
        }

        layer.outlinePath.rewind()
        refresh()
    }

    /**
     * The width applies to later strokes and also updates the current stroke.
     */
    override fun onProgress(brushWidth: Float) {
        model.let { lineEraseInternal ->
            lineEraseInternal.brushWidth = brushWidth
            lineEraseInternal.currentStroke?.width = brushWidth
        }
        refresh()
    }

    override fun onCancel() {
        // A cancelled drag does not reach the base handler.
        if (!collecting) {
            return
        }
        pendingPoints.clear()
        super.onCancel()
    }

    override fun refresh() {
        layer.onChanged()
    }

    override suspend fun createSession() {
        val strokes =
            model.strokes
        val bitmap = layer.createSnapshot()
        // Without a usable snapshot the session ends with the mask and strokes unchanged.
        if (bitmap == null || bitmap.isRecycled) {
            return
        }

        val mask = layer.lazyStroke.value.getMask()
        LogUtils.w("pathGroupBuilder")
        // The mask is rebuilt from scratch with one MaskPath per stroke, each passing 100 and 0 as
        // given.
        mask.clear()
        val paths = mask.items
        if (strokes.isNotEmpty()) {
            for (stroke in strokes) {
                mask.addPath(
                    MaskPath(
                        stroke.path,
                        stroke.width,
                        100,
                        0,
                    ),
                )
            }
        }

        LogUtils.w("pathGroupBuilder", paths.size)

        // With no strokes the session ends after emptying the mask.
        if (paths.isEmpty()) {
            return
        }

        val entityValue =
            try {
                (layer.lazyFill.value as ModeBitmapEffect).applyEffectAsync(
                    bitmap,
                    mask,
                )
            } catch (e: Exception) {
                // A failing effect counts as no result: nothing is recorded and the strokes stay,
                // though the layer is still notified.
                null
            }

        if (entityValue != null) {
            // The stack entry is built from this tool and recorded before the bitmap is replaced.
            StackEntryFactory.buildEntry(this).let {
                LogUtils.w("transition", it)
                layer.record(it)
            }
            LogUtils.w(entityValue, layer.generationId())

            // The bitmap is replaced on the main thread, after the effect has run in the caller's
            // context.
            withContext(Dispatchers.Main) {
                layer.replaceBitmap(entityValue)
            }

            LogUtils.w("================>")
        }

        layer.onChanged()
        if (entityValue != null) {
            // strokes is the model's own list, so clearing it removes every stroke from the model.
            strokes.clear()
            model.currentStroke = null
            active = false
            activeState.value = false

            refresh()
        }
    }

    override fun onStart() {
        // Restores the value onStop hid.
        activeState.value = active
    }

    override fun onStop() {
        activeState.value = false
    }

    fun updateActiveState() {
        // active follows whether the model holds any stroke, and the shared state mirrors it.
        active = model.strokes.isNotEmpty()
        activeState.value = active
    }
}
