/*
 * Runs a FrameHost's pending frame callbacks, started either by the Choreographer or by a posted
 * handler Runnable. Both paths call drainQueue first.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerFrameDispatcher implements Choreographer.FrameCallback, Runnable {
	public final FrameHost host;

	public ChoreographerFrameDispatcher(FrameHost frameHost) {
		this.host = frameHost;
	}

	@Override
	public final void doFrame(long j) {
		// The frame arrived, so the posted Runnable for this dispatcher is no longer needed and is
		// removed.
		this.host.handler.removeCallbacks(this);
		this.host.drainQueue();
		FrameHost frameHost = this.host;
		int i;
		ArrayList arrayList;
		synchronized (frameHost.lock) {
			if (!frameHost.scheduled) {
				return;
			}
			i = 0;
			frameHost.scheduled = false;
			arrayList = frameHost.pending;
			// Swapping the two lists under the lock sends any callback added while these run into
			// the other list, which waits for the next frame.
			frameHost.pending = frameHost.spare;
			frameHost.spare = arrayList;
		}
		// Callbacks run outside the lock on the swapped-out list
		int size = arrayList.size();
		for (; i < size; i++) {
			((Choreographer.FrameCallback) arrayList.get(i)).doFrame(j);
		}
		arrayList.clear();
	}

	@Override
	public final void run() {
		this.host.drainQueue();
		FrameHost frameHost = this.host;
		synchronized (frameHost.lock) {
			// The handler path cancels the frame callback and clears scheduled only when nothing
			// is pending.
			if (frameHost.pending.isEmpty()) {
				frameHost.choreographer.removeFrameCallback(this);
				frameHost.scheduled = false;
			}
		}
	}
}
