package unnamed;

/**
 * Chooses whether a minimum or a maximum intrinsic measurement is taken.
 */
public enum IntrinsicSize {
    /** Minimum intrinsic size */
    Min,
    /** Maximum intrinsic size */
    Max
}
