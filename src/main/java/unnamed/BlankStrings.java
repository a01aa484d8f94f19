/*
 * Holds one shared Source3 built from six empty strings.
 */
package unnamed;

public abstract class BlankStrings {
    public static final Source3 EMPTY = Source3.of("", "", "", "", "", "");
}
