/*
 * Holds one shared Source3 instance, built once from three empty strings when the class
 * initialises.
 */
package unnamed;

public abstract class EmptyValues2 {
    public static final Source3 EMPTY = Source3.of("", "", "");
}
