/*
 * Holds one shared CodecOptions default, created once when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder5 {
    public static final CodecOptions DEFAULT = new CodecOptions(new LazyParams((byte) 13), (byte) 0);
}
