/*
 * Turns any type that can supply a ConfigStore into a ConfigStore itself. Each method overridden
 * here is a default that passes its arguments and result through unchanged to getConfig().
 */
package unnamed;

import java.util.Set;

public interface ConfigDelegate extends ConfigStore {
    /**
     * Called again on every forwarded operation, so whatever store it returns at that moment
     * receives the call. Returning a different store later redirects all later calls.
     */
    ConfigStore getConfig();

    @Override // unnamed.ConfigStore
    default Object set(SortableName name, Object value) {
        return getConfig().set(name, value);
    }

    @Override // unnamed.ConfigStore
    default Set keys() {
        return getConfig().keys();
    }

    @Override // unnamed.ConfigStore
    default Set keysOf(SortableName name) {
        return getConfig().keysOf(name);
    }

    @Override // unnamed.ConfigStore
    default boolean contains(SortableName name) {
        return getConfig().contains(name);
    }

    @Override // unnamed.ConfigStore
    default ConfigEntry getEntry(SortableName name) {
        return getConfig().getEntry(name);
    }

    @Override // unnamed.ConfigStore
    default void register(DispatchWrapper dispatch) {
        getConfig().register(dispatch);
    }

    @Override // unnamed.ConfigStore
    default Object getValue(SortableName name) {
        return getConfig().getValue(name);
    }

    @Override // unnamed.ConfigStore
    default Object setEntry(SortableName name, ConfigEntry entry) {
        return getConfig().setEntry(name, entry);
    }
}
