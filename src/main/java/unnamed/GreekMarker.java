/*
 * Six constant instances of a field-less class, so each marker can only be told apart by reference
 * identity.
 */
package unnamed;

public final class GreekMarker {
   public static final GreekMarker ALPHA = new GreekMarker();
   public static final GreekMarker BETA = new GreekMarker();
   public static final GreekMarker DELTA = new GreekMarker();
   public static final GreekMarker EPSILON = new GreekMarker();
   public static final GreekMarker GAMMA = new GreekMarker();
   public static final GreekMarker ZETA = new GreekMarker();
}
