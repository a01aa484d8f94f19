/*
 * Severity levels numbered 0 for WARNING, 1 for ERROR and 2 for HIDDEN; getNumber widens the
 * stored byte to int.
 */
package unnamed;

public enum SeverityLevel implements NumberSource {
    WARNING(0),
    ERROR(1),
    HIDDEN(2);

    public final byte value;

    SeverityLevel(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
