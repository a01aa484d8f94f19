/*
 * Provides a function-reference object for MathUtils3.max(int, int) that Kotlin code can pass as a
 * two-argument lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxFunction extends FunctionReferenceImpl implements Function2 {

   /**
    * Shared reference to the max(int, int) function on MathUtils3, with arity 2.
    */
   public static final MaxFunction INSTANCE = new MaxFunction(2, MathUtils3.class, "max", "max(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments are unboxed through Number and truncated to int, so any numeric box works
      // and other types throw ClassCastException; the larger value comes back boxed.
      return Math.max(((Number) first).intValue(), ((Number) second).intValue());
   }

   public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
