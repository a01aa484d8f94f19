/*
 * The default setup casts the helper to FocusManagerImpl and calls clearFocus(8, false, true).
 */
package unnamed;

public interface ConfigHelper {

    static void applyDefaults(ConfigHelper config) {
        ((FocusManagerImpl) config).clearFocus(8, false, true);
    }

}
