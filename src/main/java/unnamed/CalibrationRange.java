package unnamed;

/**
 * How a face-warp parameter's strength runs (its users: the
 * registry FaceAttributes, and FaceWarpParamOption.clampStrength, which clamps by the declared
 * order): UNIPOLAR 0..100, BIPOLAR -100..100. FaceWarpEffectSpec calls it StrengthMode.
 */
public enum CalibrationRange {
    UNIPOLAR,
    BIPOLAR
}
