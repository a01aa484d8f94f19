/*
 * Two static flags are read from ServerTokenHolder.flagConfig when the class loads: a string flag
 * backed by its remote cache with an empty default, and a boolean flag defaulting to false.
 */
package unnamed;

public final class FeatureFlags {
    public static final StringValue3 valueFlag;
    public static final BooleanFlag enabledFlag;

    static {
        final PhenotypeFlags flagConfig = ServerTokenHolder.flagConfig;
        valueFlag = new StringValue3("45831073", (RemoteAssetCache)flagConfig.remoteCache, "");
        enabledFlag = flagConfig.booleanFlag("45831072", false);
    }
}
