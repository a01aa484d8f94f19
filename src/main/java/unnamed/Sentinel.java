/*
 * Three distinct marker instances, FIRST, SECOND and THIRD, created once when the class loads and
 * told apart only by identity.
 */
package unnamed;

public final class Sentinel extends Base {
    public static final Sentinel FIRST;
    public static final Sentinel SECOND;
    public static final Sentinel THIRD;

    static {
        Sentinel sentinel1 = new Sentinel();
        FIRST = sentinel1;
        Sentinel sentinel2 = new Sentinel();
        SECOND = sentinel2;
        Sentinel sentinel3 = new Sentinel();
        THIRD = sentinel3;
    }
}
