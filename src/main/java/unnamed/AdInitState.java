package unnamed;

/**
 * Stand-in for the ad SDK's start-up state (ad services are not rebuilt): no SDK is initialised,
 * so the initializer stays null.
 */
public final class AdInitState {
    public static Object initializer;
}
