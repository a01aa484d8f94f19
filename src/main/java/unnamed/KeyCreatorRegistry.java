/*
 * Keeps one shared concurrent map from parameters class to key creator. Registering again for a
 * class is a no-op when the creator is equal, and fails through Assertions3 otherwise.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry instance = new KeyCreatorRegistry();
    public final ConcurrentHashMap keyCreators = new ConcurrentHashMap<>();

    public final void registerKeyCreator(GreekMarker keyCreator, Class parametersClass) {
        GreekMarker previousKeyCreator = (GreekMarker) keyCreators.putIfAbsent(parametersClass, keyCreator);
        if (previousKeyCreator == null || previousKeyCreator.equals(keyCreator)) {
            return;
        }
        Assertions3.fail("Different key creator for parameters class already inserted");
    }
}
