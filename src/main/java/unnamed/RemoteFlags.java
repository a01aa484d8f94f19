package unnamed;

/**
 * The remote config's on/off switches, read by name (moved out of ConfigTypeHandler, kind 6).
 */
public final class RemoteFlags {
    public boolean isFlagEnabled(String str) {
        ConfigValues values = ((ConfigSource2) AppComponentRegistry.getInstance().get(ConfigSource2.class)).getConfig();
        return values.isEnabled(str);
    }
}
