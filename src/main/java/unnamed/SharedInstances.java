/*
 * Holds a shared singleton and one TaggedHolder3 built from Alignment2.DEFAULT.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();
    public static final TaggedHolder3 EMPTY_LOOKUP = new TaggedHolder3(Alignment2.DEFAULT);
}
