/*
 * Holds two ConfigFlag constants, both created at class load from ServerTokenHolder.flagConfig
 * with a false default.
 */
package unnamed;

public final class EmptyStrings {
    public static final ConfigFlag emptyText;
    public static final ConfigFlag emptyTextAlt;

    static {
        ConfigFlagFactory flags = ServerTokenHolder.flagConfig;
        emptyText = flags.create("", false);
        emptyTextAlt = flags.create("", false);
    }

}
