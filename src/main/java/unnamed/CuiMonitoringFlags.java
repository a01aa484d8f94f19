/*
 * Declares five flag keys, all built once in the static initializer: a double session sample rate
 * that defaults to 0.03, plus a base monitoring switch and V2, V3 and V4 switches that each
 * default to true.
 */
package unnamed;

/**
 * Flags for CUI monitoring.
 */
public abstract class CuiMonitoringFlags {
    /**
     * The sample rate of sessions for CUI monitoring.
     */
    public static final FlagKey sessionSampleRate;

    public static final FlagKey cuiMonitoringEnabled;

    public static final FlagKey cuiMonitoringV2Enabled;

    public static final FlagKey cuiMonitoringV3Enabled;

    public static final FlagKey cuiMonitoringV4Enabled;

    static {
        // A default of 0.03 read as a fraction means about 3 of every 100 sessions are sampled.
        sessionSampleRate =
            new FlagKey("gads:cui_monitoring_session_sample_rate", Double.valueOf(0.03), 3, (byte) 4);

        // Because all four switches default to true, monitoring stays on unless a flag source
        // overrides them.
        cuiMonitoringEnabled = FlagKey.booleanFlag("gads:cui_monitoring_enabled", true);

        cuiMonitoringV2Enabled = FlagKey.booleanFlag("gads:cui_monitoring_v2_enabled", true);

        cuiMonitoringV3Enabled = FlagKey.booleanFlag("gads:cui_monitoring_v3_enabled", true);

        cuiMonitoringV4Enabled = FlagKey.booleanFlag("gads:cui_monitoring_v4_enabled", true);
    }
}
