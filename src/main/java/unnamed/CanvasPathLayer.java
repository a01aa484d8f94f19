/*
 * Mutable layer state on top of PaintBackendBase: two ggj buffers (one sized by
 * Sizes.MATRIX_BYTES, one by 4), an index, two flags and a pending count.
 */
package unnamed;

public final class CanvasPathLayer extends PaintBackendBase {

    public int lastIndex;
    public boolean visible;
    public boolean active;
    public int pendingCount;
    public final ggj points =
            new ggj(Sizes.MATRIX_BYTES);
    public final ggj segments = new ggj(4);

    public CanvasPathLayer(ymh output) {
        // The byte 10 is fixed for every instance, so all CanvasPathLayer objects pass the same
        // value to the base class.
        super(output, (byte) 10);
    }
}
