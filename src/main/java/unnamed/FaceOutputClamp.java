/*
 * Builds a new face with the same index and a rect held inside the filter's output size; the input
 * face is not written to.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * A detected face with its rect clamped to the facial-remodeling filter's output (moved out of
 * MultiFunction2, where it was kind 19).
 */
public final class FaceOutputClamp implements Function1 {
    public final FacialRemodelingFilter target;

    public FaceOutputClamp(FacialRemodelingFilter target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        FuFace fuFace = (FuFace) obj;
        // A null face throws NullPointerException here, before any rect or output size is read.
        fuFace.getClass();
        FacialRemodelingFilter facialRemodelingFilter = this.target;
        BodyBounds bodyBounds3 = fuFace.rect;
        float coerceInFloat3 = RangesKt.coerceIn(bodyBounds3.left, 0.0f, facialRemodelingFilter.getOutputWidth());
        float coerceInFloat4 = RangesKt.coerceIn(bodyBounds3.top, 0.0f, facialRemodelingFilter.getOutputHeight());
        float coerceInFloat5 = RangesKt.coerceIn(bodyBounds3.right, 0.0f, facialRemodelingFilter.getOutputWidth());
        float coerceInFloat6 = RangesKt.coerceIn(bodyBounds3.bottom, 0.0f, facialRemodelingFilter.getOutputHeight());
        // Clamping each edge on its own can leave the edges crossed, so min and max put them back
        // in order; with an output width of 100, left 120 and right -10 clamp to 100 and 0 and
        // come out as left 0, right 100.
        float min = Math.min(coerceInFloat3, coerceInFloat5);
        float min2 = Math.min(coerceInFloat4, coerceInFloat6);
        float max = Math.max(coerceInFloat3, coerceInFloat5);
        float max2 = Math.max(coerceInFloat4, coerceInFloat6);
        return new FuFace(fuFace.faceIndex, new BodyBounds(min, min2, max, max2));
    }
}
