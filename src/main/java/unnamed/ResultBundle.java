/*
 * Holds a FaceContourSet, an EyeShadowConfig and a raw list of items in final fields. The list is
 * stored as the same reference that was passed in.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultBundle {
    public final FaceContourSet state;
    public final EyeShadowConfig measureResult;
    public final ArrayList items;

    public ResultBundle(FaceContourSet state, EyeShadowConfig measureResult, ArrayList items) {
        this.state = state;
        this.measureResult = measureResult;
        this.items = items;
    }
}
