/*
 * Holds two maps; the constructor's getClass calls reject a null for either one with
 * NullPointerException.
 */
package unnamed;

import java.util.Map;

public final class MapPair implements ModeKey {
    public final Map primary;
    public final Map secondary;

    public MapPair(Map<?, ?> primary, Map<?, ?> secondary) {
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }
}
