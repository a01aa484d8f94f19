/*
 * Runs one pan-and-zoom gesture over a canvas whose scale and offset live in
 * stateHolder.layoutHost. If all pointers are idle at the start, it first clamps the scale to
 * 0.9–12 and the offset to bounds derived from the view scaled about its center. It then reads
 * Main-pass events and sums rotation, scale and centroid movement until one passes the touch slop.
 * After that, every unconsumed event pans and scales the canvas, but only while nothing is
 * selected. The loop ends on an event that someone already consumed, or once no pointer is
 * pressed.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.RectF
import kotlin.math.PI
import kotlin.math.abs
import androidx.compose.ui.input.pointer.PointerEventPass

class TransformGestureLambda(
    private val stateHolder: PuzzleViewModel,
    private val matrix: Matrix
) {
    suspend fun run(scope: PointerInputScopeImpl) {
        var totalAngle = 0f
        var totalScale = 1f
        // totalOffset and the other offsets are packed Longs holding two floats, read through xOf
        // and yOf.
        var totalOffset = 0L
        var takeOverPointerInput = false
        var lockedToPanZoom = false
        // With a slop of 0, takeover happens as soon as any of the three summed measures is
        // positive.
        val touchSlop = 0f
        var targetSize: Int

        if (BeautyUtils.isAllIdle(scope)) {
            if (stateHolder.layoutHost.getScaleHolder().floatValue < 0.9f) {
                stateHolder.layoutHost.getScaleHolder().floatValue = 0.9f
            } else if (stateHolder.layoutHost.getScaleHolder().floatValue > 12.0f) {
                stateHolder.layoutHost.getScaleHolder().floatValue = 12.0f
            }
            matrix.reset()
            // packedSize keeps the width as an int in the high 32 bits and the height in the low
            // 32 bits. These are not float bits like the offsets.
            val size = scope.getPointerScope().packedSize
            val rectF = RectF(
                0f,
                0f,
                (size shr 32).toInt().toFloat(),
                (size and 0xFFFFFFFFL).toInt().toFloat()
            )
            matrix.postScale(
                stateHolder.layoutHost.getScaleHolder().floatValue,
                stateHolder.layoutHost.getScaleHolder().floatValue,
                rectF.centerX(),
                rectF.centerY()
            )
            val rectF2 = RectF()
            matrix.mapRect(rectF2, rectF)
            // Example: a width of 1000 at scale 2 scaled about x 500 gives left -500. Then
            // 1000*4/5 = 800, and (800 + 500) / 2 = 650, so the x offset is clamped to ±650. The
            // math is integer, so *4/5 truncates.
            targetSize =
                MathUtil2.roundToInt(
                    (((size shr 32).toInt() * 4 / 5) - rectF2.left) / stateHolder.layoutHost.getScaleHolder().floatValue
                )
            val targetSizeY =
                MathUtil2.roundToInt((((size and 0xFFFFFFFFL).toInt() * 4 / 5) - rectF2.top) / stateHolder.layoutHost.getScaleHolder().floatValue)
            // Only the x bound is tested, so a zero x bound also skips the y clamping.
            if (targetSize != 0) {
                val fl = targetSize.toFloat()
                val state = stateHolder.layoutHost.getOffsetState()
                if (xOf(state.value) > fl) {
                    state.updateOffset(pack(fl, yOf(state.value)))
                }
                if (xOf(state.value) < -fl) {
                    state.updateOffset(pack(-fl, yOf(state.value)))
                }
                val fl2 = targetSizeY.toFloat()
                val target = state
                if (yOf(target.value) > fl2) {
                    target.updateOffset(pack(xOf(target.value), fl2))
                }
                val target2 = state
                if (yOf(target2.value) < -fl2) {
                    target2.updateOffset(pack(xOf(target2.value), -fl2))
                }
            }
        }
        PointerAwaitUtils.awaitIdle(scope, false)

        while (true) {
            val event = scope.awaitPointerInput(PointerEventPass.Main)
            val changes = event.changes
            // Any change already consumed marks the event as handled, and the gesture ends at the
            // break below.
            val isHandled = changes.any { it.isConsumed() }
            if (!isHandled) {
                val averageDistance =
                    CutoutGeometry.averageSelectedDistance(event, true)
                val averageDistance2 =
                    CutoutGeometry.averageSelectedDistance(event, false)
                // This is the ratio of the current spread to the previous one, for example 120/100
                // = 1.2. A zero spread gives 1, which avoids dividing by zero or collapsing to 0.
                val scaleChange = if (averageDistance == 0f || averageDistance2 == 0f) 1f else averageDistance / averageDistance2
                val rotationChange = CutoutGeometry.averageRotation(event)
                val centroidPosition =
                    CutoutGeometry.averageSelectedOffset(event, true)
                // 9205357640488583168L is the packed "unspecified" offset
                val centroidChange = if (DistanceUtil.isEqual(
                        centroidPosition,
                        9205357640488583168L
                    )
                ) {
                    0L
                } else {
                    DistanceUtil.minus(
                        centroidPosition,
                        CutoutGeometry.averageSelectedOffset(
                            event,
                            false
                        )
                    )
                }
                if (!takeOverPointerInput) {
                    totalAngle += rotationChange
                    val averageDistance3 =
                        CutoutGeometry.averageSelectedDistance(event, false)
                    totalScale *= scaleChange
                    totalOffset = DistanceUtil.plus(totalOffset, centroidChange)
                    // Turns scale and rotation into pixel distances at the current spread. With a
                    // spread of 100, a totalScale of 1.1 gives 10, and 3 degrees gives π*3*100/180
                    // ≈ 5.24.
                    val scaleChangeDistance = abs(1.0f - totalScale) * averageDistance3
                    val dist2 = abs(PI.toFloat() * totalAngle * averageDistance3 / 180.0f)
                    val motionChange = DistanceUtil.getDistance(totalOffset)
                    if (scaleChangeDistance > touchSlop || dist2 > touchSlop || motionChange > touchSlop) {
                        takeOverPointerInput = true
                        lockedToPanZoom = false
                    }
                }
                if (takeOverPointerInput) {
                    CutoutGeometry.averageSelectedOffset(event, false)
                    // lockedToPanZoom is false at this point, so effectiveRotation equals
                    // rotationChange. It only decides whether the update runs; rotation is never
                    // applied to offset or scale.
                    val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                    val noPan = DistanceUtil.isEqual(centroidChange, 0L)
                    if (effectiveRotation != 0f || scaleChange != 1.0f || !noPan) {
                        // While an item is selected the canvas stays still, but the changes below
                        // are still consumed.
                        if (stateHolder.layoutHost.getSelectedState().value == null) {
                            stateHolder.layoutHost.getOffsetState()
                                .updateOffset(DistanceUtil.plus(stateHolder.layoutHost.getOffsetState().value, centroidChange))
                            val currentScale = stateHolder.layoutHost.getScaleHolder().floatValue
                            val newScale = currentScale * scaleChange
                            val minScale = 0.5f
                            val maxScale = 14f
                            // Limits the scale to 0.5–14. Shrinking from above the minimum snaps
                            // to it: 0.6 × 0.5 = 0.3 becomes 0.5. A scale already under the
                            // minimum is raised to it, and otherwise the current value is kept.
                            // The maximum works the same way. This range is wider than the 0.9–12
                            // clamp, which pulls the scale back the next time run starts with all
                            // pointers idle.
                            stateHolder.layoutHost.getScaleHolder().floatValue =
                                if (newScale < minScale) {
                                    if (currentScale > minScale && scaleChange < 1.0f) {
                                        minScale
                                    } else if (currentScale < minScale) {
                                        minScale
                                    } else {
                                        currentScale
                                    }
                                } else if (newScale > maxScale) {
                                    if (currentScale < maxScale && scaleChange > 1.0f) {
                                        maxScale
                                    } else if (currentScale > maxScale) {
                                        maxScale
                                    } else {
                                        currentScale
                                    }
                                } else {
                                    newScale
                                }
                        }
                    }
                    for (changeRef in changes) {
                        // Only changes that PointerChangeUtils.hasPlaybackPosition accepts are
                        // consumed.
                        if (PointerChangeUtils.hasPlaybackPosition(changeRef)) {
                            changeRef.consume()
                        }
                    }
                }
            }
            if (!isHandled) {
                // An unhandled event with a pointer still down keeps the gesture going. Anything
                // else reaches the break.
                if (changes.any { it.pressed }) continue
            }
            break
        }

        return
    }

    /**
     * Reads the high 32 bits as raw float bits.
     */
    private fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /**
     * toInt keeps only the low 32 bits, which hold y's float bits.
     */
    private fun yOf(packed: Long): Float = Float.fromBits(packed.toInt())

    /**
     * The mask stops y's sign bit from spreading into the high half that holds x.
     */
    private fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
