package unnamed;

/**
 * Stand-in for the remote ad-config service (ads are not rebuilt, and the service can't be had
 * here): it makes no request and answers nothing, so the pull keeps the cached or absent config.
 */
public final class RemoteConfigFetcher {
    /** The status of the last request; none is made. */
    public static int status;

    public static String fetch(String channel) {
        return null;
    }
}
