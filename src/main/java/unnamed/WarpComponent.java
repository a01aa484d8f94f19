package unnamed;

import java.util.Set;

/**
 * One region FaceWarpRenderStrategy warps on its own (nowhere in the tree; written from the
 * strategy's one constructor call and its reads): the ids of the faces in it and its pixel bounds.
 */
public final class WarpComponent {
    public final Set faceIds;
    public final IntRect bounds;

    public WarpComponent(Set faceIds, IntRect bounds) {
        this.faceIds = faceIds;
        this.bounds = bounds;
    }
}
