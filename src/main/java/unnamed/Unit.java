/*
 * Has one shared instance, INSTANCE, whose string form is "kotlin.Unit".
 */
package unnamed;

public final class Unit {
   public static final Unit INSTANCE = new Unit();

   public String toString() {
      return "kotlin.Unit";
   }
}
