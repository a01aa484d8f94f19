/*
 * Value source that always yields the same BaseLayer and ignores the density and the second
 * argument. Equality and hashing are decided by that layer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;

public final class WrappedValue implements ValueSource {
   public final BaseLayer value;

   public WrappedValue(BaseLayer value) {
      this.value = value;
   }

   @Override
   public final Object getValue(Density $this$unsafeResolve, Object skipContentLambdas) {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equal only to another WrappedValue whose layer compares equal, checked null-safely through
      // areEqual.
      if (other instanceof WrappedValue && Intrinsics.areEqual(this.value, ((WrappedValue)other).value)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
