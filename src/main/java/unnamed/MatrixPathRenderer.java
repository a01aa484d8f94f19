/*
 * State for a PaintBackendBase with tag 8: one BitReader built from 4, another seeded with
 * MatrixConstants.IDENTITY, a fill type, two flags and a path count.
 */
package unnamed;

public final class MatrixPathRenderer extends PaintBackendBase {
    public final BitReader matrixBuffer;
    public int fillType;

    public final BitReader pathBuffer = new BitReader(MatrixConstants.IDENTITY);
    public boolean isInverted;
    public boolean isDirty;
    public int pathCount;

    public MatrixPathRenderer(ByteSource2 source) {
        super(source, (byte) 8);
        this.matrixBuffer = new BitReader(4);
    }
}
