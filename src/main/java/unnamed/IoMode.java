/*
 * Three modes whose getNumber returns their stored codes 0, 1 and 2.
 */
package unnamed;

public enum IoMode implements NumberSource {
    IN(0),
    OUT(1),
    INV(2);

    public final byte value;

    IoMode(int io) {
        this.value = (byte) io;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
