/*
 * A WeakReference subclass that adds nothing; its referent stays collectable by the garbage
 * collector.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRef<T> extends WeakReference<T> {



    public WeakRef(T referent) {
        super(referent);
    }



}
