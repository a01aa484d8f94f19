/*
 * Holds three HashMaps exactly as passed in; the fields are final, but the maps stay mutable.
 */
package unnamed;

import java.util.HashMap;

public final class MapBundle {
    public final HashMap firstMap;
    public final HashMap secondMap;
    public final HashMap thirdMap;

    public MapBundle(HashMap map1, HashMap map2, HashMap map3) {
        this.firstMap = map1;
        this.secondMap = map2;
        this.thirdMap = map3;
    }
}
