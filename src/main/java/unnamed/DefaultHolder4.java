/*
 * Holds one shared ImageUtil built from byte value 29 at class initialization.
 */
package unnamed;

public abstract class DefaultHolder4 {

    public static final ImageUtil DEFAULT_OPTIONS = new ImageUtil((byte) 29);
}
