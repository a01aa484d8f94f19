/*
 * Compares values as Comparables, using two shared instances: b (kind 0) gives natural order and c
 * gives reversed order. Any kind other than 0 swaps the operands, and toString names the order in
 * use.
 */
package unnamed;

import java.io.Serializable;

public final class bak extends cak implements Serializable {
   public static final bak b = new bak((byte)0);
   public static final bak c = new bak((byte)1);
   public final byte a;

   public bak(byte kind) {
      super(0);
      this.a = kind;
   }

   @Override
   public final int compare(Object left, Object right) {
      switch(this.a) {
      case 0: {
         Comparable first = (Comparable)left;
         Comparable second = (Comparable)right;
         // Both operands are null-checked before compareTo is called.
         first.getClass();
         second.getClass();
         return first.compareTo(second);
      }
      default: {
         Comparable first = (Comparable)left;
         Comparable second = (Comparable)right;
         first.getClass();
         // When both references are identical the result is 0 without calling compareTo, so only
         // first is null-checked on this path.
         if (first == second) {
            return 0;
         } else {
            return second.compareTo(first);
         }
      }
      }
   }

   @Override
   public final String toString() {
      return this.a != 0 ? "Ordering.natural().reverse()" : "Ordering.natural()";
   }
}
