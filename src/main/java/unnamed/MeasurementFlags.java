/*
 * Defines one boolean configuration flag on the shared flag config, defaulting to false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final ConfigFlag fixServiceRequestOrdering = ServerTokenHolder.flagConfig.defineFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
}
