/*
 * Forwards add, remove and clear notifications to a ProxyInfo delegate and mirrors added and
 * removed key and payload pairs in a set. The delegate is always called before the set changes.
 * onClear only forwards and leaves the set as it is.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

public final class EventForwarder2 implements EntryListener, ResetListener {
    /**
     * Holds AbstractMap.SimpleEntry pairs, which compare by key and value. A removal therefore
     * matches an added pair with equal key and payload, and repeated adds of an equal pair keep a
     * single entry.
     */
    public final HashSet entries;
    public final ProxyInfo delegate;

    public EventForwarder2(ProxyInfo proxyInfo) {
        this.delegate = proxyInfo;
        this.entries = new HashSet();
    }

    @Override
    public final void onRemove(String str, Payload payload) {
        this.delegate.onRemove(str, payload);
        Map.Entry simpleEntry = new AbstractMap.SimpleEntry(str, payload);
        this.entries.remove(simpleEntry);
    }

    @Override
    public final void onAdd(String str, Payload payload) {
        this.delegate.onAdd(str, payload);
        Map.Entry simpleEntry = new AbstractMap.SimpleEntry(str, payload);
        this.entries.add(simpleEntry);
    }

    @Override
    public final void onClear(String str) {
        this.delegate.onClear(str);
    }
}
