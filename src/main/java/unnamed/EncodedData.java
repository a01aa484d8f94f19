/*
 * Pairs an int type tag with a byte array value; both fields are final.
 */
package unnamed;

public final class EncodedData {
    public final int type;
    public final byte[] value;

    public EncodedData(int type, byte[] value) {
        this.type = type;
        this.value = value;
    }
}
