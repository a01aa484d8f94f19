/*
 * Guards a listener list with a lock object and a closed flag; close and registerListener both
 * check the flag under the lock and return at once after the registry is closed.
 */
package unnamed;

import java.util.Iterator;

public final class ListenerRegistry implements AutoCloseable {
    public final Object lock = new Object();
    public boolean closed = false;
    public final ListenerList listeners = new ListenerList();

    @Override
    public final void close() {
        // The flag is tested and set under the lock, so only the first close call goes on to the
        // list; later calls return.
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        // The list is walked and cleared after the lock is released.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            throw ProtoMethods.castFailure(it);
        }
        this.listeners.clear();
    }

    public final void registerListener(StreamRequest streamRequest) {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                if (it.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
}
