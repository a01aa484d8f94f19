/*
 * Holds one config message; setting up the class reads two static fields first, so their classes
 * are initialized before any instance exists.
 */
package unnamed;

public final class ConfigHolder11 {
    public final GeneratedMessage4 config;

    static {
        // reading these loads both classes
        SharedRegistry registry = SharedRegistry.INSTANCE;
        int version = VersionHolder.VERSION;
    }

    public ConfigHolder11(GeneratedMessage4 config) {
        this.config = config;
    }
}
