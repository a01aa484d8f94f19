/*
 * Value pair of a PoissonRequest key and its PoissonValue result, with data-class style equality,
 * hashing and text; equals and hashCode dereference both fields, so neither may be null.
 */
package unnamed;

public final class PoissonResult {
   
   public final PoissonRequest key;
   public final PoissonValue result;
   
   public PoissonResult(PoissonRequest key, PoissonValue result) {
      this.key = key;
      this.result = result;
   }
   
   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      // The same reference is equal at once; otherwise the other object must be a PoissonResult
      // with an equal key and an equal result.
      if (this != other) {
         if (!(other instanceof PoissonResult)) {
            equal = false;
         } else {
            PoissonResult that = (PoissonResult)other;
            if (!this.key.equals(that.key) || !this.result.equals(that.result)) {
               equal = false;
            }
         }
      }
      return equal;
   }
   
   @Override
   public final int hashCode() {
      PoissonRequest key = this.key;
      // hash = key.hashCode() * 31 + result.hashCode(); for example a key hash of 2 and a result
      // hash of 5 give 67.
      int hash = key.hashCode() * 31;
      PoissonValue result = this.result;
      return hash + result.hashCode();
   }
   
   @Override
   public final String toString() {
      PoissonRequest key = this.key;
      PoissonValue result = this.result;
      // The text takes the form PoissonResult(key=..., result=...), using each field's own
      // toString.
      StringBuilder builder = new StringBuilder("PoissonResult(key=");
      builder.append(key);
      builder.append(", result=");
      builder.append(result);
      builder.append(")");
      return builder.toString();
   }
}
