/*
 * Every getValue call returns the long this holder was constructed with.
 */
package unnamed;

public final class LongValueHolder implements LongProvider {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return value;
    }
}
