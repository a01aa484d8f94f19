/*
 * Comparison node that holds a fixed int and ignores every later comparison input.
 */
package unnamed;

import java.util.Comparator;

// The result is already decided, so every further comparison keeps it.
public final class ConstantIntNode extends i8k {
   public final int value;

   public ConstantIntNode(int value) {
      this.value = value;
   }

   @Override
   public final i8k a(Object left, Object right, Comparator comparator) {
      // Each comparison method returns this same node without reading its arguments, so the
      // comparator is never called.
      return this;
   }

   @Override
   public final i8k b(int left, int right) {
      return this;
   }

   @Override
   public final i8k c(boolean left, boolean right) {
      return this;
   }

   @Override
   public final i8k d(boolean left, boolean right) {
      return this;
   }

   @Override
   public final int e() {
      // Returns the constructor's value however many comparison calls came before.
      return this.value;
   }
}
