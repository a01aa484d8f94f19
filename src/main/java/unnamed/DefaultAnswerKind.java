/*
 * Four answer kinds; getNumber returns each one's constructor value, 0 to 3, stored as a byte.
 */
package unnamed;

public enum DefaultAnswerKind implements NumberSource {
    RETURNS_CONSTANT(0),
    CALLS(1),
    RETURNS_NOT_NULL(2),
    RETURNS_RESULT_OF(3);

    public final byte value;

    DefaultAnswerKind(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
