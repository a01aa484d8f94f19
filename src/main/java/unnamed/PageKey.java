package unnamed;

/**
 * A filter item's key, its packed id (the Java form of a value class over a long,
 * as TimedCollection, ControlActionLambda and BitmapLookupTransformation use it): build gives its
 * text, the transformation's cache key; areEqual compares two ids. TimedCollection reads c and
 * keeps nothing of it.
 */
public final class PageKey {
    public static final int c = 0;

    /**
     * No key chosen (StateController's colour before a pick): a mode no repository has, so it
     * matches no item's startTime.
     */
    public static final PageKey Unspecified = new PageKey(Long.MIN_VALUE);

    public final long value;

    public PageKey(long value) {
        this.value = value;
    }

    public static String build(long value) {
        return "PageKey(value=" + value + ")";
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
