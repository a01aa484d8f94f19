package unnamed;

/**
 * Stand-in for the ad SDK's register of full-screen ads being shown or about to show (ad services
 * are not rebuilt): nothing is ever put in it.
 */
public final class FullScreenAdRegistry {
    public static final AdRequestSet shared = new AdRequestSet();
}
