/*
 * Four boundary kinds whose getNumber returns their fixed codes 0 to 3.
 */
package unnamed;

public enum BoundaryKind implements Element {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final byte value;

    private BoundaryKind(int value) {
        this.value = (byte)value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
