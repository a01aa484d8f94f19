/*
 * Refers weakly to an HttpRequest while holding a strong payload, which stays reachable after the
 * request itself has been cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCleanupRef extends WeakReference {
    public final Object payload;
    public WeakCleanupRef(HttpRequest httpRequest, Object obj) {
        super(httpRequest);
        payload = obj;
    }
}
