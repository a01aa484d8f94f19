/*
 * Immutable wrapper that carries one byte, fixed at construction.
 */
package unnamed;

public final class ByteHolder {
    public final byte value;

    public ByteHolder(final byte b) {
        this.value = b;
    }
}
