package unnamed;

import java.util.Set;

/**
 * One region FaceWarpRenderStrategy warps on its own (the strategy makes it once and reads
 * it): the ids of the faces in it and its pixel bounds.
 */
public final class WarpComponent {
    public final Set faceIds;
    public final IntRect bounds;

    public WarpComponent(Set faceIds, IntRect bounds) {
        this.faceIds = faceIds;
        this.bounds = bounds;
    }
}
