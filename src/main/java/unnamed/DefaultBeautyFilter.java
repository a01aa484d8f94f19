/*
 * Holds one shared instance, created once when the class loads.
 */
package unnamed;

public final class DefaultBeautyFilter extends EmptySerializers {
    public static final DefaultBeautyFilter INSTANCE;

    static {
        INSTANCE = new DefaultBeautyFilter();
    }
}
