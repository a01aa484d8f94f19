/*
 * Immutable pairing of a CalibrationMapping with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedElement {
    public final CalibrationMapping element;
    public final int index;

    public IndexedElement(final int index, final CalibrationMapping element2) {
        this.element = element2;
        this.index = index;
    }
}
