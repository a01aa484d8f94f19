package unnamed;

import java.util.List;

/**
 * One face of a face-warp request: its id, the revision of its landmarks, the landmarks and the
 * adjustments asked for it. Written from its readers (FaceWarpRenderStrategy, the warp engine):
 * only the fields they read.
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
}
