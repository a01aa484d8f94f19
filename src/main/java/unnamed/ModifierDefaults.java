/*
 * Exposes one shared default holder. Loading the class also constructs a RetouchRuntimeHelper.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final TaggedHolder2 DEFAULT = new TaggedHolder2((byte) 26);

    static {
        new RetouchRuntimeHelper();
    }
}
