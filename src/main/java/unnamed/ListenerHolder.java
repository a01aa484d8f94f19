/*
 * Bundles a dispatcher, an executor and a target that is held only weakly.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ListenerHolder {
        public final NetworkTypeMonitor dispatcher;
        /**
         * The weak reference lets the target be collected while this holder lives, so get() may
         * return null and readers must allow for it.
         */
        public final WeakReference targetRef;
        public final Executor executor;

        public ListenerHolder(NetworkTypeMonitor dispatcher, ListenerTarget target, Executor executor) {
            this.dispatcher = dispatcher;
            this.targetRef = new WeakReference(target);
            this.executor = executor;
        }

    }
