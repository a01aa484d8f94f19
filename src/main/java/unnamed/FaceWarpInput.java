package unnamed;

import java.util.List;

/**
 * One face of a face-warp request: its id, the revision of its landmarks, the landmarks and the
 * adjustments asked for it. Written from its readers (FaceWarpRenderStrategy, the warp engine):
 * only the fields they read, and the copy the strategy makes.
 */
public final class FaceWarpInput {
    public final int faceId;
    public final int revision;
    public final NormalizedLandmarks landmarks;
    public final List<FaceAdjustment> adjustments;

    public FaceWarpInput(int faceId, int revision, NormalizedLandmarks landmarks, List<FaceAdjustment> adjustments) {
        this.faceId = faceId;
        this.revision = revision;
        this.landmarks = landmarks;
        this.adjustments = adjustments;
    }

    /**
     * The data-class copy FaceWarpRenderStrategy calls: each set bit of mask keeps the input's own
     * value (1 faceId, 2 revision, 4 landmarks, 8 adjustments), the others take the arguments.
     */
    public static FaceWarpInput copy(FaceWarpInput input, int revision, NormalizedLandmarks landmarks, List<FaceAdjustment> adjustments, int mask) {
        return new FaceWarpInput(input.faceId, (mask & 2) != 0 ? input.revision : revision,
                (mask & 4) != 0 ? input.landmarks : landmarks, (mask & 8) != 0 ? input.adjustments : adjustments);
    }
}
