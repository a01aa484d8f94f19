/*
 * Holds one shared AppUtils4 instance as a static default.
 */
package unnamed;

public final class SharedDefaults2 {
    public static final AppUtils4 DEFAULT_OPTIONS = new AppUtils4((byte) 4);
}
