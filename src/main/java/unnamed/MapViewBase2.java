/*
 * Gives lazily built, cached Map and Set views of a SerializedState. Each view is built from the
 * instance itself, cast to SerializedState, and its cachedValue. equals compares the map views,
 * while hashCode and toString delegate to the map view's backing object.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class MapViewBase2 {
    public MapViewBase2() {
    }

    public transient KeySetAdapter keySetCache;

    public transient MapViewBase mapCache;

    public final Map getMap() {
        MapViewBase mapBase = this.mapCache;
        if (mapBase != null) {
            return mapBase;
        } else {
            // The cast requires every subclass instance to be a SerializedState; any other
            // subclass throws ClassCastException on the first call.
            SerializedState supplierNode = (SerializedState)this;
            return mapCache = new MapViewBase(supplierNode, supplierNode.cachedValue, (byte)1);
        }
    }

    public final Set getKeySet() {
        KeySetAdapter keySetView = this.keySetCache;
        if (keySetView != null) {
            return keySetView;
        } else {
            SerializedState supplierNode = (SerializedState)this;
            return this.keySetCache = new KeySetAdapter(supplierNode, supplierNode.cachedValue);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MapViewBase2)) {
            return false;
        } else {
            MapViewBase2 other = (MapViewBase2)obj;
            // Both sides build their map views on demand, so equality never depends on whether the
            // views were already cached.
            return this.getMap().equals(other.getMap());
        }
    }

    @Override
    public final int hashCode() {
        return ((MapViewBase)this.getMap()).backing.hashCode();
    }

    @Override
    public final String toString() {
        return ((MapViewBase)this.getMap()).backing.toString();
    }

    public MapViewBase2(int i) {
    }
}
