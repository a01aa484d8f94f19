/*
 * Declares one config flag, read through ServerTokenHolder.flagConfig, that defaults to false.
 */
package unnamed;

public final class SessionStitchingFlags {
    public static final ConfigFlag sessionStitchingTokenEnabled = ServerTokenHolder.flagConfig.d("measurement.session_stitching_token_enabled", false);
}
