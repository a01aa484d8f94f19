/*
 * Three classification states, each holding a byte code from 0 to 2 that getNumber returns widened
 * to int.
 */
package unnamed;

public enum Classification implements NumberedEnum {
    UNKNOWN_CLASSIFICATIONS(0),
    NO_CLASSIFICATIONS(1),
    ALL_CLASSIFICATIONS(2);

    public final byte value;

    Classification(int i) {
        this.value = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
