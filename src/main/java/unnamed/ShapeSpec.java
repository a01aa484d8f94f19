package unnamed;

/**
 * The face region a face-warp parameter works on (nowhere in the tree; written from the registry
 * FaceAttributes, which names each spec's region; nothing reads more than the value).
 * FaceWarpEffectSpec calls it FaceRegion.
 */
public enum ShapeSpec {
    FULL_FACE,
    NOSE,
    FACE_SHAPE,
    EYES,
    BROWS,
    MOUTH
}
