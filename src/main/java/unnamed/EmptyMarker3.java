/*
 * A member-less MarkerBase, shared through the single INSTANCE.
 */
package unnamed;

public final class EmptyMarker3 extends MarkerBase {

    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();
}
