/*
 * Bare holder pairing a ListenerTarget with an android.os.Handler; it has no behaviour.
 */
package unnamed;

import android.os.Handler;

public final class ViewHolderState {
	public ListenerTarget listener;
	public Handler listener_executor;
}
