/*
 * Runs one of two deferred actions picked by mode: mode 0 sets a player's play-when-ready flag and
 * sends event 23, and any other mode applies the visibility value to a BaseActivity target.
 */
package unnamed;

import com.ralbenex.commont.base.activity.BaseActivity;

public final class ActivityVisibilityAction implements Runnable {
	public final byte mode;
	public final Object target;
	public final boolean value;

	public ActivityVisibilityAction(Object target, boolean value, byte mode) {
		this.mode = mode;
		this.target = target;
		this.value = value;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				boolean y = this.value;
				Listener5 listener = (Listener5) ((TypedHolder3) this.target).value;
				String info = DebugInfo.text;
				PlayerImpl playerImpl = listener.player;
				// Equal values are skipped, so listeners get no repeat event.
				if (playerImpl.playWhenReady != y) {
					playerImpl.playWhenReady = y;
					playerImpl.listeners.sendEvent(23, new PlayWhenReadyEvent(y));
				}
				return;
			}
			default: BaseActivity.applyVisibility((BaseActivity) target, this.value);
				return;
		}
	}
}
