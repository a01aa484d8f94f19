/*
 * Holds one shared Source3 built from "mm" when the class initializes.
 */
package unnamed;

public abstract class UnitDefaults {
    public static final Source3 MM_UNIT;

    static {
        MM_UNIT = Source3.of("", "mm", "");
    }
}
