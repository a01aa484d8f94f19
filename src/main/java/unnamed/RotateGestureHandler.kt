/*
 * Extends DraggableClickHandler with a mode byte that selects what a handle icon on a RectView
 * does: clone it, remove it, clear or set state flag 2, or rotate and scale it by dragging.
 * canStart gates each mode on whether the view has scaling enabled, onPointerEvent and hitTestWith
 * decide whether a touch lands on the handle, and onRelease carries out the tap actions against
 * the SelectionOverlay3. onIdle runs the drag loop for mode 3 and hands every other mode to the
 * superclass. Points, sizes and offsets travel as packed Longs that hold two float bit patterns, x
 * in the high 32 bits and y in the low 32.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding
import com.zalnero.removal.R
import kotlin.math.atan2
import kotlin.math.hypot
import androidx.compose.ui.input.pointer.PointerEventPass
import com.telsatec.video.widget.edit.controller.filter.FilterUtils

/**
 * Mode: 0 clones the item, 1 removes it, 2 clears state flag 2, 3 rotates and scales it by dragging,
 * 4 sets state flag 2.
 */
class RotateGestureHandler(iconA: Drawable, iconB: Drawable, anchor: Long, geometry: LongTransform, val mode: Byte) : DraggableClickHandler(iconA, iconB, anchor, geometry) {

    /**
     * In mode 3, a touch is accepted only with exactly one pointer, and the point is mapped into
     * the view's local space before the handle hit test against its center offset.
     */
    override fun onPointerEvent(rv: RectView, d: Long, e: MotionEvent, g: Long): Boolean {
        if (mode == 3.toByte()) {
            if (e.pointerCount != 1) return false
            val localPoint = rv.mapFromParent(d)
            return hitTest(localPoint, rv.centerOffset, LayoutDirection.Ltr, g)
        }
        return super.onPointerEvent(rv, d, e, g)
    }

    /**
     * Mode 4 responds only on a selected view; every other mode uses the inherited hit test.
     */
    override fun hitTestWith(rv: RectView, d: Long, e: Long, layoutDirection: LayoutDirection, g: Long): Boolean {
        return when (mode) {
            4.toByte() -> rv.isSelected() && hitTest(d, e, layoutDirection, g)
            else -> super.hitTestWith(rv, d, e, layoutDirection, g)
        }
    }

    override fun canStart(capability: SelectionOverlay3, rv: RectView): Boolean {
        return when (mode) {
            0.toByte() -> super.canStart(capability, rv) && !rv.isScaleEnabled()
            // Removal is blocked while exactly one component is left, so the overlay is never
            // emptied this way.
            1.toByte() -> super.canStart(capability, rv) && !rv.isScaleEnabled() && capability.components.size != 1
            2.toByte() -> super.canStart(capability, rv) && rv.isScaleEnabled()
            3.toByte() -> super.canStart(capability, rv) && !rv.isScaleEnabled()
            else -> super.canStart(capability, rv) && !rv.isScaleEnabled()
        }
    }

    override fun onRelease(capability: SelectionOverlay3, rv: RectView) {
        when (mode) {
            0.toByte() -> {
                val screenDensity = capability.density
                val owner = capability.owner
                // With an owner present and 8 or more components, a tip dialog is shown instead of
                // a copy; the same limit 8 is passed into the message text.
                if (owner != null && capability.components.size >= 8) {
                    val host = ((owner.viewModel as BindingHolder).binding as FragmentBodyBeautifyBinding).host
                    if (host != null) {
                        val builder = TipDialogBuilder(DialogHost(host))
                        builder.titleRes = R.string.dialog_tip
                        builder.setConfirmText(R.string.dialog_confirm)
                        TipDialogBuilder.setMessage(
                            builder,
                            String.format("%s\n%s", FilterUtils.getString(R.string.body_num_limit, 8), FilterUtils.getString(R.string.muscle_num_limit_two, null))
                        )
                        builder.singleButton = true
                        val messageStyle = builder.style().messageStyle as DialogTextStyle?
                        if (messageStyle != null) {
                            messageStyle.textColor = -16777216
                        }
                        val tipDialog = builder.build()
                        (tipDialog.dialog as Dialog).setCanceledOnTouchOutside(false)
                        tipDialog.setCancelable(true)
                        tipDialog.show()
                    }
                } else {
                    LogUtils.error("CloneIcon Tap================>", rv)
                    // The copy starts with the same size, offset, rotation, scale, node factory
                    // and opacity, and then takes both handles and the three tracker fields from
                    // the original.
                    val subRectView = RectView(rv.size, rv.offset, rv.rotation, rv.scale, rv.nodeFactory, rv.opacity)
                    rv.startHandle.copyTo(subRectView.startHandle)
                    rv.endHandle.copyTo(subRectView.endHandle)
                    val pointerTracker = rv.pointerTracker
                    val pointerTracker2 = subRectView.pointerTracker
                    pointerTracker2.values = pointerTracker.values
                    pointerTracker2.secondary = pointerTracker.secondary
                    pointerTracker2.key = pointerTracker.key
                    // Offsets are packed as (x bits shl 32) or y bits
                    var left = Float.fromBits((rv.offset shr 32).toInt()) + (screenDensity.density * 20f)
                    var top = Float.fromBits((rv.offset and 0xFFFFFFFFL).toInt()) + (screenDensity.density * 20f)
                    val maskBounds = capability.boundsProvider.invoke()
                    // A copy that would land outside the bounds goes to the default position instead
                    if (!maskBounds.isEmpty && !(left <= maskBounds.right && maskBounds.left <= left && top <= maskBounds.bottom && maskBounds.top <= top)) {
                        left = Float.fromBits((capability.handleRadius shr 32).toInt())
                        top = Float.fromBits((capability.handleRadius and 0xFFFFFFFFL).toInt())
                    }
                    // The move is applied as a delta from the original offset because the copy
                    // already starts at that offset.
                    val dx = left - Float.fromBits((rv.offset shr 32).toInt())
                    val dy = top - Float.fromBits((rv.offset and 0xFFFFFFFFL).toInt())
                    subRectView.translateBy(dx, dy)
                    capability.addComponent(subRectView)
                }
            }

            2.toByte() -> {
                // Clears only the bit with value 2 in stateFlags and leaves the other flags
                // unchanged; mode 4 sets the same bit.
                rv.setState(rv.stateFlags and 2.inv())
                capability.invalidateAll()
            }

            1.toByte() -> {
                // The active component is reassigned only when the view was actually removed and
                // was selected: lastActive if it is still in the list, otherwise the last
                // remaining component, or none if the list is empty.
                if (capability.components.remove(rv) && rv.isSelected()) {
                    capability.setActive(capability.lastActive?.takeIf { capability.components.contains(it) })
                    if (capability.component == null && capability.components.isNotEmpty()) {
                        capability.setActive(capability.components[capability.components.size - 1])
                    }
                }
            }

            4.toByte() -> rv.setState(rv.stateFlags or 2)
            else -> super.onRelease(capability, rv)
        }
    }

    override suspend fun onIdle(scope: PointerDensityWrapper, capability: SelectionOverlay3, rv: RectView, g: Long) {
        if (mode != 3.toByte()) {
            super.onIdle(scope, capability, rv, g)
            return
        }
        // g is the packed position where the drag began; pointer movement is measured from it.
        val startX = Float.fromBits((g shr 32).toInt())
        val startY = Float.fromBits((g and 0xFFFFFFFFL).toInt())
        val center = rv.offset
        val centerX = Float.fromBits((center shr 32).toInt())
        val centerY = Float.fromBits((center and 0xFFFFFFFFL).toInt())
        // The aligned handle position has integer coordinates; convert them to float before mapping
        val transform = geometry.transform(anchor, rv.centerOffset, LayoutDirection.Ltr)
        val handlePosition = rv.mapToParent(
            ((transform shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                ((transform and 0xFFFFFFFFL).toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
        )
        val handleX = Float.fromBits((handlePosition shr 32).toInt())
        val handleY = Float.fromBits((handlePosition and 0xFFFFFFFFL).toInt())
        // The handle's angle and distance from the view center at the start of the drag are the
        // reference for later rotation and scaling.
        val initialAngle = atan2((handleY - centerY).toDouble(), (handleX - centerX).toDouble())
        val initialRotation = rv.rotation
        val initialDistToCenter = hypot((handleX - centerX).toDouble(), (handleY - centerY).toDouble())
        // A handle sitting on the center would make the scale ratio below divide by zero, so the
        // drag is not started.
        if (initialDistToCenter <= 0.0) return
        val initialSize = rv.size
        var nextPointerEvent = scope.awaitPointerEvent(PointerEventPass.Main)
        // The loop keeps running while exactly one pointer is down; a second finger ends it.
        while (nextPointerEvent.pointerCount == 1) {
            // The virtual handle follows the pointer's displacement from the drag start.
            val x = handleX + (nextPointerEvent.x - startX)
            val y = handleY + (nextPointerEvent.y - startY)
            val targetScale = hypot((x - centerX).toDouble(), (y - centerY).toDouble()) / initialDistToCenter
            // The factor is relative to the current width: with an initial width of 100, a target
            // scale of 1.5 and a current width of 120, it is 150 / 120 = 1.25, which is then
            // passed to rv.clampScale with the overlay's min and max handle sizes.
            val deltaScale = rv.clampScale(
                Float.fromBits((initialSize shr 32).toInt()) * targetScale.toFloat() / Float.fromBits((rv.size shr 32).toInt()),
                capability.minHandleSize,
                capability.maxHandleSize
            )
            var newSize = rv.size
            if (deltaScale != 1.0f) {
                val width = Float.fromBits((newSize shr 32).toInt()) * deltaScale
                val height = Float.fromBits((rv.size and 0xFFFFFFFFL).toInt()) * deltaScale
                newSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
            }
            // Rotation is the start rotation plus the angle the handle has swept around the
            // center; a handle that starts at 0 rad, now lies at 90 degrees and began with a
            // rotation of 10 gives 100.
            val newRotationDegrees = (Math.toDegrees(atan2((y - centerY).toDouble(), (x - centerX).toDouble()) - initialAngle) + initialRotation).toFloat()
            val tracker = rv.pointerTracker
            // A size change also recomputes the center offset and the 0.8-scaled size, marks the
            // view dirty and clears the three tracker fields.
            if (!FloatUtils.isSameSize(newSize, rv.size)) {
                rv.size = newSize
                rv.centerOffset = Angle.centerOf(newSize)
                rv.scaledSize = FloatUtils.scaleBy(newSize, 0.8f)
                rv.dirty = true
                tracker.values = null
                tracker.secondary = null
                tracker.key = null
            }
            if (newRotationDegrees != rv.rotation) {
                rv.rotation = newRotationDegrees
                rv.dirty = true
                tracker.values = null
                tracker.secondary = null
                tracker.key = null
            }
            // Restoring the original offset on each pass keeps the view's center fixed while it
            // turns and resizes.
            rv.setOffset(center)
            capability.invalidateAll()
            // The release event is still applied before the loop exits, so the final pointer
            // position is kept.
            if (WorkerUtils.isReleaseEvent(nextPointerEvent)) return
            nextPointerEvent = scope.awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
