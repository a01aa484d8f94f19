/*
 * Holds one BackendRegistry built once, at class load, from ServerTokenHolder.flagConfig and 86.
 */
package unnamed;

public final class ConfigHolder10
{
    public static final BackendRegistry config;
    
    static {
        config = new BackendRegistry(ServerTokenHolder.flagConfig, 86);
    }
}
