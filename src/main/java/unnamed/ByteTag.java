package unnamed;

/**
 * A constant tagged by kind (EditorPanels.BYTE_TAG and the other files' constants
 * make one from a kind byte and read nothing of it). Only the constructor is called.
 */
public final class ByteTag {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }
}
