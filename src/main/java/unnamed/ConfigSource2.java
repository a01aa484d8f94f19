package unnamed;

/**
 * Stand-in for the remote-config component (not rebuilt): it hands out its values, which stay
 * unfetched.
 */
public final class ConfigSource2 {
    public final ConfigValues config = new ConfigValues();

    public final ConfigValues getConfig() {
        return this.config;
    }
}
