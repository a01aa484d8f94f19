/*
 * Holds one boolean flag key, off by default, created through FlagKey.b.
 */
package unnamed;

public abstract class ScarFlags {
    public static final FlagKey limitScarServiceThreadEnabled = FlagKey.b("gads:limit_scar_service_thread_ph:enabled", false);
}
