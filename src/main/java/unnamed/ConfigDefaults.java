/*
 * Holds one shared ServiceDispatcher, built once at class load from 15.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final ServiceDispatcher DEFAULT_ENCODER = new ServiceDispatcher((byte) 15);
}
