/*
 * Enumerates exactly four HashMaps, one per nextElement call, while position advances from 0 to 4.
 * Mode 0 builds each map from MapTables.tables[position], keyed by entry key; any other mode
 * returns empty maps.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class MapEnumerator implements Enumeration {
    public final byte mode;
    public int position;

    public MapEnumerator(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean hasMoreElements() {
        MapEntry[] entries = MapTables.entries;
        switch (mode) {
            case 0:
                boolean z = false;
                // Both branches stop after four elements, whatever the length of the tables.
                return this.position < 4 ? true : z;
            default:
                return this.position < 4;
        }
    }

    @Override
    public final Object nextElement() {
        switch (mode) {
            case 0:
                HashMap hashMap = new HashMap();
                int i = this.position;
                HashMap map = hashMap;
                for (MapEntry mapEntry : MapTables.tables[i]) {
                    // A later entry with a duplicate key replaces the earlier one in the map.
                    map.put(mapEntry.key, mapEntry);
                }
                this.position = i + 1;
                return map;
            default:
                int i2 = this.position;
                this.position = i2 + 1;
                return new HashMap();
        }

    }
}
