/*
 * Value wrapper around one parameter object. equals and hashCode delegate entirely to param, so
 * two wrappers are equal exactly when their params are, and a null param makes both throw
 * NullPointerException.
 */
package unnamed;

public final class FallbackParameter extends ParameterBase {
   public final Object param;

   public FallbackParameter(Object param) {
      this.param = param;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FallbackParameter)) {
         return false;
      } else {
         FallbackParameter other2 = (FallbackParameter)other;
         return this.param.equals(other2.param);
      }
   }

   @Override
   public final int hashCode() {
      return this.param.hashCode();
   }

   @Override
   public final String toString() {
      return CircleSolver.surround(this.param, "FallbackParameter(param2=", ")");
   }
}
