/*
 * Holds one shared Source3 built from three empty strings.
 */
package unnamed;

public abstract class EmptyStrings2 {
    public static final Source3 EMPTY = Source3.of("", "", "");
}
