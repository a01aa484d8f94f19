package unnamed;

/**
 * One LUT as read from the assets (LutPngReader.readLut; LutFilter.setEffect): the PNG-encoded
 * 85x68 table and the bytes LutFilter compares to tell whether the table changed.
 */
public final class LutData {
    public final byte[] signature;
    public final byte[] encoded;

    public LutData(byte[] signature, byte[] encoded) {
        this.signature = signature;
        this.encoded = encoded;
    }
}
