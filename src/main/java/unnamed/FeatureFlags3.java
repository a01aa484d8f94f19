/*
 * Defines two remote flags from the default flag source, the first defaulting to false and the
 * second to true.
 */
package unnamed;

public final class FeatureFlags3 {
    public static final RemoteFlag experimentFlagOne;
    public static final RemoteFlag experimentFlagTwo;

    static {
        PhenotypeFlags flags = FlagSources.defaults;
        experimentFlagOne = flags.createFlag("45831662", false);
        experimentFlagTwo = flags.createFlag("45788520", true);
    }
}
