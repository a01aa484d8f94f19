/*
 * Declares constant flag keys for crash loop handling, read elsewhere through FlagKey. Eight are
 * boolean switches that default to false, including some whose names end in Count. Two are long
 * counts that default to -1. The string keys are the stored identities, so renaming a field is
 * harmless but editing a key string points it at a different flag.
 */
package unnamed;

// Flag keys for crash loop detection
public abstract class CrashLoopFlags {

    public static final FlagKey alwaysEnableCrashLoopCounter = FlagKey.ofBoolean(
            "gads:always_enable_crash_loop_counter_v3:enabled", false);

    public static final FlagKey crashLoopStatsSignal = FlagKey.ofBoolean(
            "gads:crash_loop_stats_signal_v3:enabled", false);

    public static final FlagKey crashWithoutFlagWriteCount = FlagKey.ofBoolean(
            "gads:crash_without_flag_write_count_v3:enabled", false);

    /**
     * ofLong takes the default first and the key second, the reverse of ofBoolean, so a swapped
     * order here would not match the boolean calls.
     */
    public static final FlagKey crashWithoutWriteResetCount = FlagKey.ofLong(
            -1L, "gads:crash_without_write_reset_v3:count");

    public static final FlagKey initWithoutFlagWriteCount = FlagKey.ofBoolean(
            "gads:init_without_flag_write_count_v3:enabled", false);

    public static final FlagKey initWithoutWriteResetCount = FlagKey.ofLong(
            -1L, "gads:init_without_write_reset_v3:count");

    public static final FlagKey resetAppSettings = FlagKey.ofBoolean(
            "gads:reset_app_settings_v3:enabled", false);

    public static final FlagKey resetCountsOnFailureService = FlagKey.ofBoolean(
            "gads:reset_counts_on_failure_service_v3:enabled", false);

    public static final FlagKey resetCountsOnLocalFlagSave = FlagKey.ofBoolean(
            "gads:reset_counts_on_local_flag_save_v3:enabled", false);

    public static final FlagKey resetCountsOnSuccessfulService = FlagKey.ofBoolean(
            "gads:reset_counts_on_successful_service_v3:enabled", false);
}
