/*
 * A static holder for a server token read from a string flag. The static initializer wires a flag
 * source into a RemoteAssetCache, builds the flag config from that cache, and creates the token
 * flag keyed by name. getServerToken reads that flag on each call, while the volatile serverToken
 * field starts out as null.
 */
package unnamed;

public abstract class ServerTokenHolder {
    public static final StringValue3 serverTokenFlag;
    public static final PhenotypeFlags flagConfig;

    public static volatile String serverToken;

    static {
        ConfigMapper appIdLookup = ConfigMapper.appIdLookup;
        int defaultFlagValue = FlagDefaults.defaultValue;
        ImmutableDefaults empty = ImmutableDefaults.EMPTY;
        FlagSource flagSource = new FlagSource(appIdLookup, true, empty);
        RemoteAssetCache assetCache = new RemoteAssetCache();
        // The flag config and the token flag share this one cache, which holds the flag source.
        assetCache.cachedValue = flagSource;

        PhenotypeFlags flags = new PhenotypeFlags(assetCache, (byte) 16);
        flagConfig = flags;

        StringValue3 token = new StringValue3("__phenotype_server_token", assetCache, "");
        serverTokenFlag = token;

        serverToken = null;
    }

    public static String getServerToken() {
        // Reads the flag's current value on each call and casts it to String.
        return (String) serverTokenFlag.get();
    }
}
