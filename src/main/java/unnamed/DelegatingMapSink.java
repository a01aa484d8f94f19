/*
 * Forwards each accepted map to the delegate, passing the fixed owner in place of the incoming
 * object, which must be an EventReporter or the cast throws.
 */
package unnamed;

import java.util.Map;

public final class DelegatingMapSink implements MapSink {
    public final ProxyInfo owner;
    public final MapSink delegate;

    public DelegatingMapSink(ProxyInfo owner, MapSink delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj, Map map) {
        EventReporter reporter = (EventReporter) obj;
        this.delegate.accept(this.owner, map);
    }
}
