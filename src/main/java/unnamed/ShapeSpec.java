package unnamed;

/**
 * The face region a face-warp parameter works on (the registry
 * FaceAttributes names each spec's region; nothing reads more than the value).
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
