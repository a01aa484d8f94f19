/*
 * Holds two shared LazyValue2 instances, built once at class initialization from LazyParams kinds
 * 18 and 19.
 */
package unnamed;

public abstract class LazyHolders {

    public static final LazyValue2 primary;
    public static final LazyValue2 secondary;

    static {
        primary = new LazyValue2(new LazyParams((byte) 18), null);
        secondary = new LazyValue2(new LazyParams((byte) 19), null);
    }
}
