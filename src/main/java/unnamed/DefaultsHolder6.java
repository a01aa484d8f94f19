/*
 * Holds a zero constant; loading the class also constructs an IntIntMap2 that is discarded.
 */
package unnamed;

public abstract class DefaultsHolder6 {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      new IntIntMap2(0);
   }
}
