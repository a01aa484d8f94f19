/*
 * Shared singleton of ProcessingPanels, reached through INSTANCE, with no members of its own.
 */
package unnamed;

public final class EmptyVectorConverter extends ProcessingPanels {
    public static final EmptyVectorConverter INSTANCE = new EmptyVectorConverter();
}
