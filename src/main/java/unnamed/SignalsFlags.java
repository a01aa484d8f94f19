/*
 * Declares one boolean flag key whose default value is true.
 */
package unnamed;

public abstract class SignalsFlags {
    public static final FlagKey SIGNALS_ON_SERVICE_ENABLED = FlagKey.booleanFlag("gads:signals_collection_on_service:enabled", true);
}
