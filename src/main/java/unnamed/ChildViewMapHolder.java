/*
 * Holds one ChildViewMap, created with the holder and never replaced.
 */
package unnamed;

public final class ChildViewMapHolder {
    public final ChildViewMap childViewMap = new ChildViewMap();
}
