/*
 * Reads two boolean flags once, when the class loads, from ServerTokenHolder.flagConfig; both
 * default to true.
 */
package unnamed;

public final class MeasurementSafelistFlags {
   public static final BooleanFlag storeNullSafelistFlag;
   public static final BooleanFlag storeSafelistFlag;

   static {
      PhenotypeFlags flags = ServerTokenHolder.flagConfig;
      storeNullSafelistFlag = flags.getBooleanFlag("measurement.service.store_null_safelist", true);
      storeSafelistFlag = flags.getBooleanFlag("measurement.service.store_safelist", true);
   }
}
