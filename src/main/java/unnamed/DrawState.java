/*
 * Bundles the inputs of one drawing pass (points, transform cache, style, bounds, a data buffer,
 * dashes, phase and clip) and adds a mutable cursor that starts at zero.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawStyle;

public final class DrawState {
    public static final float[] EMPTY_FLOATS = new float[0];
    public final ContributionKey context;
    public final DrawBounds bounds;
    public final float[] data;
    public final float[] dashes;
    public final boolean closed;
    public int cursor;
    public final PointCache transform;
    public final DrawStyle style;
    public final PipelineHolder clip;
    public final float[] points;
    public final float phase;

    public DrawState(ContributionKey contributionKey, float[] fArr, PointCache pointCache, DrawStyle drawStyle, DrawBounds drawBounds, float[] fArr2, boolean z, PipelineHolder pipelineHolder, float[] fArr3, float f, int i) {
        // Throws a NullPointerException early if the data array is null; the other arrays are not
        // checked.
        fArr2.getClass();
        // Bits in i select the default for the trailing optional arguments.
        pipelineHolder = (i & 256) != 0 ? null : pipelineHolder;
        fArr3 = (i & 512) != 0 ? null : fArr3;
        // Example: with i = 1024 | 256, clip becomes null and phase 0.0f, while dashes keeps the
        // passed value.
        float f2 = (i & 1024) != 0 ? 0.0f : f;
        this.context = contributionKey;
        this.points = fArr;
        this.transform = pointCache;
        this.style = drawStyle;
        this.bounds = drawBounds;
        this.data = fArr2;
        this.closed = z;
        this.cursor = 0;
        this.clip = pipelineHolder;
        this.dashes = fArr3;
        this.phase = f2;
    }
}
