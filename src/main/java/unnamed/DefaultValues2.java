/*
 * Holds two shared constants: an empty MediaDbTask config and a packed default flags value.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final MediaDbTask EMPTY_CONFIG = new MediaDbTask((byte) 19);
    public static final long DEFAULT_FLAGS = ConstraintsFactory.pack(0, 0, 0, 0, 15);
}
