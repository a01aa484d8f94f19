/*
 * Identifies a value by its ValueSource and a kind function: getValue returns source.value as
 * captured at construction, while equals and hashCode read source.value again on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ValueKey implements ValueProvider6 {
   public final Object value;
   public final ValueSource source;
   public final Function1 kind;

   public ValueKey(ValueSource source, Function1 kind) {
      this.source = source;
      this.kind = kind;
      this.value = source.value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ValueKey) {
         Object value = this.source.value;
         ValueKey key = (ValueKey) other;
         // kind is compared by identity, so two keys with distinct function objects are unequal.
         if (Intrinsics.areEqual(value, key.source.value) && this.kind == key.kind) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // source.value must be non-null here; the result is kind.hashCode() plus 31 times the
      // value's hash.
      int valueHash = this.source.value.hashCode() * 31;
      return this.kind.hashCode() + valueHash;
   }
}
