/*
 * Defines one boolean flag, created through ServerTokenHolder.flagConfig, whose default value is
 * false.
 */
package unnamed;

public final class GclidFlags {

    public static final BooleanFlag stopLgclidFlag;

    static {
         stopLgclidFlag = ServerTokenHolder.flagConfig
                 .flag(
                         "measurement.gbraid_campaign.stop_lgclid",
                         false
                 );
    }
}
