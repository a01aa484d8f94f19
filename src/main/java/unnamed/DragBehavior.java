/*
 * Base CoordinatorLayout behavior that tracks vertical drags of a child by a single active
 * pointer. onInterceptTouchEvent reads the touch slop lazily and, while dragging, claims a move
 * once it passes the slop measured from lastTouchY. onTouchEvent follows the active pointer, hands
 * it to another pointer when it lifts, feeds a VelocityTracker and clears state on cancel. Down,
 * move and up events with a tracker call DragHooks.dispatch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends OffsetBehavior {
	/**
	 * Id of the pointer being followed; INVALID_POINTER_ID (-1) means none, and the intercept
	 * check then returns false.
	 */
	public int activePointerId;

	public int lastTouchY;

	public boolean dragging;

	/**
	 * A negative value means the slop has not been read yet; it is then filled from
	 * ViewConfiguration.
	 */
	public int touchSlop;

	/**
	 * Every use is null-checked; cancel, and up without a dispatch, recycle it and set it to null.
	 */
	public VelocityTracker velocityTracker;

	@Override
	public final boolean onInterceptTouchEvent(
			CoordinatorLayout parent,
			View child,
			MotionEvent event
	) {
		if (this.touchSlop < 0) {
			this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
		}
		// Action 2 is ACTION_MOVE. Example: slop 8, lastTouchY 100 and y 109 give dy 9, so the
		// move is intercepted.
		if (event.getActionMasked() == 2 && dragging) {
			if (this.activePointerId == -1) {
				return false;
			}
			var pointerIndex = event.findPointerIndex(this.activePointerId);
			if (pointerIndex == -1) {
				return false;
			}
			var y = (int) event.getY(pointerIndex);
			var dy = y - this.lastTouchY;
			if (Math.abs(dy) > this.touchSlop) {
				this.lastTouchY = y;
				return true;
			}
		}
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			this.activePointerId = MotionEvent.INVALID_POINTER_ID;
			event.getX();
			event.getY();
			DragHooks.dispatch();
			return false;
		}
		if (this.velocityTracker != null) {
			this.velocityTracker.addMovement(event);
		}
		return false;
	}

	@Override
	public final boolean onTouchEvent(
			View child,
			MotionEvent event
	) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_UP:
				if (this.velocityTracker != null) {
					this.velocityTracker.addMovement(event);
					// A unit of 1000 gives the velocity in pixels per second.
					this.velocityTracker.computeCurrentVelocity(1000);
					this.velocityTracker.getYVelocity(activePointerId);
					DragHooks.dispatch();
					// With a tracker present, up ends here; the reset below runs for cancel, or
					// for up without a tracker.
					return false;
				}
				// fall through
			case MotionEvent.ACTION_CANCEL:
				dragging = false;
				this.activePointerId = MotionEvent.INVALID_POINTER_ID;
				if (this.velocityTracker != null) {
					this.velocityTracker.recycle();
					this.velocityTracker = null;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				var activePointerIndex = event.findPointerIndex(this.activePointerId);
				if (activePointerIndex == -1) {
					return false;
				}
				this.lastTouchY = (int) event.getY(activePointerIndex);
				DragHooks.dispatch();
				return false;
			case MotionEvent.ACTION_POINTER_UP:
				var indexDown = event.getActionIndex();
				if (event.getPointerId(indexDown) != this.activePointerId) {
					break;
				}
				// The other of the first two pointers becomes active; with three or more pointers,
				// higher indices are never picked.
				indexDown = indexDown == 0 ? 1 : 0;
				this.activePointerId = event.getPointerId(indexDown);
				// Adding 0.5f rounds y to the nearest pixel for non-negative values.
				this.lastTouchY = (int) (event.getY(indexDown) + 0.5f);
				break;
		}
		if (this.velocityTracker != null) {
			this.velocityTracker.addMovement(event);
		}
		if (this.dragging) {
			return true;
		} else {
			return false;
		}
	}
}
