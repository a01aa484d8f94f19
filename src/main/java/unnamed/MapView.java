/*
 * Set view over a SizedMapHolder: kind 0 presents its entries, and any other kind presents its
 * keys. contains, iterator and remove first ask the holder for p(). When that returns a
 * java.util.Map, the call is forwarded to that map's entrySet or keySet; otherwise the view works
 * directly on the holder's own index lookups and arrays. clear and size always go straight to the
 * holder, so the views and the holder share one state.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {
    public final byte kind;
    public final SizedMapHolder map;

    public MapView(final SizedMapHolder map, final byte kind) {
        super();
        this.kind = kind;
        // Only kind 1 accepts a null holder here; every other kind rejects it at construction.
        switch (kind) {
            case 1: {
                this.map = map;
                break;
            }
            default: {
                Objects.requireNonNull(map);
                this.map = map;
                break;
            }
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: {
                map.clear();
                break;
            }
            default: {
                map.clear();
                break;
            }
        }
    }

    @Override
    public final boolean contains(final Object o) {
        switch (kind) {
            case 0: {
                final Map map = (Map) this.map.p();
                if (map != null) {
                    return map.entrySet().contains(o);
                }
                // Without a backing Map, an entry matches when t finds its key (an index other
                // than -1) and the value at that index in n() equals the entry's value.
                // Objects.equals lets a null value match a stored null.
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry) o;
                    final int t = this.map.t(entry.getKey());
                    if (t != -1 && Objects.equals(this.map.n()[t], entry.getValue())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            default: {
                return this.map.containsKey(o);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                final Map map = this.map.p();
                if (map != null) {
                    return map.entrySet().iterator();
                }
                // These fallback iterators read the holder directly. The extra byte argument
                // selects the constructor used for the key view.
                return new SizedMapIterator(this.map);
            }
            default: {
                final Map map2 = this.map.p();
                if (map2 != null) {
                    return map2.keySet().iterator();
                }
                return new SizedMapIterator(this.map, (byte) 0);
            }
        }
    }

    @Override
    public final boolean remove(final Object o) {
        switch (kind) {
            case 0: {
                final Map map = this.map.p();
                if (map != null) {
                    return map.entrySet().remove(o);
                }
                if (o instanceof Map.Entry) {
                    final Map.Entry entry = (Map.Entry) o;
                    // Removal by entry happens only when o() is false. Otherwise the call returns
                    // false without touching the holder.
                    if (!this.map.o()) {
                        final SizedMapHolder map2 = this.map;
                        final int mask = map2.r();
                        final Object key = entry.getKey();
                        final Object value = entry.getValue();
                        final Object table = map2.b;
                        Objects.requireNonNull(table);
                        final int index = ShapePaths.findEntry(key, value, mask, table, map2.l(), map2.m(), map2.n());
                        if (index != -1) {
                            // q clears the slot at the found index using the same mask. On each
                            // successful removal, g is then lowered by one and f raised by 32.
                            map2.q(index, mask);
                            map2.g--;
                            map2.f += 32;
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                final Map map3 = this.map.p();
                if (map3 != null) {
                    return map3.keySet().remove(o);
                }
                // Key removal through the holder reports success whenever u returns anything other
                // than the shared object SizedMapHolder.i.
                return this.map.u(o) != SizedMapHolder.i;
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
            default: {
                return this.map.size();
            }
        }
    }
}
