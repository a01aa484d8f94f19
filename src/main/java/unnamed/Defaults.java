/*
 * Holds one shared default priority marker built from a fixed byte value.
 */
package unnamed;

public abstract class Defaults {
    public static final EmptyMarker DEFAULT_PRIORITY = new EmptyMarker((byte) 25);
}
