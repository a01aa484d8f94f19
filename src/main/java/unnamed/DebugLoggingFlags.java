/*
 * Holds two flag keys, each built once at class initialization by FlagKey.of from a name string
 * and true.
 */
package unnamed;

public abstract class DebugLoggingFlags {
    public static final FlagKey debugLoggingEnabled;
    public static final FlagKey interceptWebView;

    static {
        debugLoggingEnabled = FlagKey.of("gads:debug_logging_feature:enable", true);
        interceptWebView = FlagKey.of("gads:debug_logging_feature:intercept_web_view", true);
    }
}
