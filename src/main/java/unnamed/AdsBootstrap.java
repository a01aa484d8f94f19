package unnamed;

/**
 * Stand-in for the ad SDK's start-up preparation that the ad start-up runs first (ad services are
 * not rebuilt): it prepares nothing.
 */
public final class AdsBootstrap {
    public static void prepare() {
    }
}
