/*
 * A single shared ValueBase instance, created in the static initializer, whose toString prints {}.
 */
package unnamed;

public final class EmptyMarker extends ValueBase {
   public static final EmptyMarker EMPTY;

   static {
      EmptyMarker instance = new EmptyMarker();
      EMPTY = instance;
   }

   @Override
   public final String toString() {
      return "{}";
   }
}
