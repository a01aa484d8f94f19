package unnamed;

/** The layout of a NormalizedLandmarks array; its readers only pass it on (one value, a reading). */
public enum LandmarkFormat {
    NORMALIZED
}
