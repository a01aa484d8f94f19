/*
 * Modes 0 and 1 dispatch window visibility or focus events carrying the flag as a string. Any
 * other mode, set by the one-argument constructor, refreshes the target position every 250 ms on a
 * shared handler until show sets the flag.
 */
package unnamed;

import android.os.Handler;

public final class WindowEventDispatcher implements Runnable {
	public final byte mode;
	public final PositionListener target;
	public boolean visible;

	public WindowEventDispatcher(PositionListener target) {
		this.mode = (byte) 2;
		this.visible = false;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0 -> target.dispatchEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
			case 1 -> target.dispatchEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(this.visible));
			default -> {
				// Keeps polling every 250 ms until the flag is set.
				if (!visible) {
					this.target.updatePosition();
					Handler handler = UiHandlerHolder.handler;
					// Removing first leaves at most one pending copy of this runnable queued.
					handler.removeCallbacks(this);
					handler.postDelayed(this, 250L);
				}
			}
		}
	}

	public void show() {
		visible = true;
		this.target.updatePosition();
	}

	public WindowEventDispatcher(PositionListener target, boolean visible, byte mode) {
		this.mode = mode;
		this.visible = visible;
		this.target = target;
	}
}
