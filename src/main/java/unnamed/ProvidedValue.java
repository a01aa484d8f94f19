/*
 * Holds one provided value together with its owner, provider, state and flags; active starts true
 * and is the only mutable field.
 */
package unnamed;

public final class ProvidedValue {
   public final androidx.compose.runtime.b owner;
   public final boolean isNull;
   public final Object value;
   public final ValueProvider provider;
   public final StateHolder state;
   public final boolean explicit;
   public boolean active;

   public ProvidedValue(androidx.compose.runtime.b owner, Object value, boolean isNull, ValueProvider provider, StateHolder state, boolean explicit) {
      this.owner = owner;
      this.isNull = isNull;
      this.provider = provider;
      this.state = state;
      this.explicit = explicit;
      this.value = value;
      this.active = true;
   }

   public final Object getValue() {
      if (this.isNull) {
         return null;
      }

      Object value = this.value;
      if (value != null) {
         return value;
      }

      // A null value with isNull false is reported as an unexpected form and then passed to
      // Failures.unreachable.
      RuntimeErrors.report("Unexpected form of a provided value");
      Failures.unreachable();
      return null;
   }
}
