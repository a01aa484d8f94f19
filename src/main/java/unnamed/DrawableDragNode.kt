/*
 * Draws a circular handle at one corner of a selection layer and tracks a single pointer dragging
 * it. draw refreshes the layer, centers handleRect on the chosen corner of the layer bounds and
 * drawRect on the matching corner point, then paints a circle and the drawable there.
 * handlePointerInput starts only for one pressed pointer that hitTest accepts, then passes moves
 * and the release to the open hooks. hitTest maps the point through the layer matrix and checks it
 * against handleRect enlarged by touchScale. Subclasses choose the corner through cornerIndex.
 */
package unnamed

import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

abstract class DrawableDragNode(
    val drawable: Drawable?,
    l: Long,
    val overlay: SelectionOverlay2
) : Drawable2 {

    /**
     * The size comes from l as two ints: width from the high 32 bits and height from the low 32.
     * For example, (40 shl 32) or 20 gives a 40 by 20 rect at the origin. draw later moves it onto
     * a layer corner.
     */
    val handleRect = floatArrayOf(
        0f,
        0f,
        (l shr 32).toInt().toFloat(),
        (l and 0xffffffffL).toInt().toFloat()
    ).let { (left, top, right, bottom) ->
        RectF(left, top, right, bottom)
    }

    val anchor = PointF()

    /**
     * Same size as handleRect but centered on the anchor; the drawable is drawn here.
     */
    val drawRect = RectF()

    val layer = overlay.layer

    // Hit area is the handle rect scaled by this factor.
    val touchScale = 4f

    /**
     * Id of the tracked pointer; it is -1 until a press is accepted.
     */
    var pointerId: Long = -1

    val paint = LazyValue2(PaintInitializer(this, 29.toByte()), null)

    /**
     * l holds a position as two float bit patterns, x in the high half and y in the low. The point
     * is mapped by the layer matrix, then tested against handleRect grown about its center by
     * mapRadius(1f) times touchScale. A 40 by 20 handle centered at (100, 50) with radius scale 1
     * accepts x 20..180 and y 10..90.
     */
    fun hitTest(l: Long): Boolean {
        val selection = overlay

        // overlay.points is used as scratch space and is overwritten on each call.
        selection.points[0] = java.lang.Float.intBitsToFloat((l shr 32).toInt())
        selection.points[1] = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())

        val layer = selection.layer
        layer.transform.matrix().mapPoints(selection.points)

        val x = selection.points[0]
        val y = selection.points[1]
        val packed = x.let { java.lang.Float.floatToRawIntBits(it) }.toLong() shl 32 or
                (y.let { java.lang.Float.floatToRawIntBits(it) }.toLong() and 0xffffffffL)

        val scale = layer.transform.matrix().mapRadius(1f) * touchScale

        val left = handleRect.centerX() - (handleRect.width() / 2f) * scale
        val top = handleRect.centerY() - (handleRect.height() / 2f) * scale
        val right = handleRect.centerX() + (handleRect.width() / 2f) * scale
        val bottom = handleRect.centerY() + (handleRect.height() / 2f) * scale

        val xx = packed shr 32

        if (java.lang.Float.intBitsToFloat(xx.toInt()) !in left..right) {
            return false
        }

        return java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()) in top..bottom
    }

    /**
     * The hooks do nothing by default. handlePointerInput calls them in order: down, then moves,
     * then up.
     */
    open fun onPointerDown(change: PointerInputChange) {}

    open fun onPointerMove(change: PointerInputChange) {}

    open fun onPointerUp(change: PointerInputChange) {
        LogUtils.log(change)

        // A tap counts only if the release position is still inside the enlarged hit area.
        if (hitTest(change.position)) {
            LogUtils.log("------------>")
            overlay.onHandleTap.invoke()
        }
    }

    final override fun draw(drawScope: DrawScope) {
        val layer = overlay.layer
        val corner = cornerIndex()
        // refresh runs before cornerPoints and bounds are read.
        layer.refresh()

        // Corner points are stored as x, y pairs, so corner 3 reads indices 6 and 7.
        val offset = corner * 2
        val px = layer.cornerPoints()[offset]
        val py = layer.cornerPoints()[offset + 1]
        anchor.set(px, py)

        val bounds = layer.bounds()
        // handleRect follows the bounds corner and is what hitTest checks; drawRect follows the
        // mapped corner point. A cornerIndex outside 0..3 leaves handleRect where it was.
        when (cornerIndex()) {
            0 -> centerOn(handleRect, bounds.left, bounds.top)
            1 -> centerOn(handleRect, bounds.right, bounds.top)
            2 -> centerOn(handleRect, bounds.left, bounds.bottom)
            3 -> centerOn(handleRect, bounds.right, bounds.bottom)
        }

        drawRect.set(handleRect)
        centerOn(drawRect, anchor.x, anchor.y)

        val canvas = (drawScope as DelegatingDrawScope).scope.drawContext.canvas()

        // With no drawable nothing is drawn, not even the circle. The full 360 degree arc with
        // useCenter true fills a circle behind the drawable.
        if (drawable != null) {
            drawable.setBounds(
                drawRect.left.toInt(),
                drawRect.top.toInt(),
                drawRect.right.toInt(),
                drawRect.bottom.toInt()
            )
            CanvasInterop
                .nativeCanvas(canvas)
                .drawArc(
                    drawRect,
                    0f,
                    360f,
                    true,
                    paint.value as Paint
                )
            drawable.draw((canvas as AndroidCanvasWrapper).canvas)
        }
    }

    /**
     * Returns without consuming when the event has other than one change, the pointer is not
     * pressed, or hitTest misses.
     */
    final override suspend fun handlePointerInput(scope: PointerInputScopeImpl) {
        scope.owner.currentEvent.changes.let { changes ->
            if (changes.size != 1) {
                return
            }
            changes[0].let {
                if (!it.pressed || !hitTest(it.position)) {
                    return
                }
                it.consume()
                pointerId = it.id
                onPointerDown(it)

                // The loop ends when the tracked pointer is missing from an event, when isFailed
                // accepts its change (after onPointerUp), or when the scope reports out of bounds
                // after a move.
                while (true) {
                    val justAwaited =
                        scope.awaitPointerEvent(PointerEventPass.Main)
                            .changes
                            .firstOrNull { change -> change.id == pointerId }

                    if (justAwaited != null) {
                        if (PointerChangeChecks.isFailed(justAwaited)) {
                            onPointerUp(justAwaited)
                            break
                        } else {
                            onPointerMove(justAwaited)
                            // The move is consumed only after the hook runs, so the hook sees it
                            // unconsumed.
                            justAwaited.consume()
                            if (PointerScopes.isOutOfBounds(scope)) {
                                break
                            }
                        }
                    } else {
                        break
                    }
                }
            }
        }
    }

    /**
     * Must return 0 to 3, selecting the left-top, right-top, left-bottom or right-bottom corner of
     * the layer bounds.
     */
    abstract fun cornerIndex(): Int

    companion object {
        @JvmStatic
        fun centerOn(rect: RectF, x: Float, y: Float) {
            rect.set(
                x - rect.width() / 2f,
                y - rect.height() / 2f,
                rect.width() / 2f + x,
                rect.height() / 2f + y
            )
        }
    }
}
