/*
 * Iterable collection contract with an emptiness check and a membership test and lookup keyed by a
 * ComposeRenderer.
 */
package unnamed;

public interface ItemCollection extends Iterable, KMarkerIterator {
    boolean isEmpty();

    boolean contains(ComposeRenderer renderer);

    TypedDescriptor find(ComposeRenderer renderer);
}
