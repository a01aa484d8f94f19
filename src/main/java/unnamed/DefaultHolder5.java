/*
 * Provides DEFAULT_INDEX = 0; loading the class also builds a DefaultValue(0) that is then
 * discarded.
 */
package unnamed;

public abstract class DefaultHolder5 {
   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
      new DefaultValue(0);
   }
}
