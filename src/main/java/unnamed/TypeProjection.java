/*
 * Base for type arguments that builds equality, hashing and text from the star flag, projection
 * kind and type supplied by subclasses.
 */
package unnamed;

public abstract class TypeProjection implements TypeArgument {
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TypeArgument) {
            TypeArgument that = (TypeArgument)other;
            // Equal when the star flags, projection kinds and types all match. Any TypeArgument
            // can compare equal, not only another TypeProjection.
            if (this.isStarProjection() == that.isStarProjection() && this.getProjectionKind() == that.getProjectionKind() && this.getType().equals(that.getType())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int hash = this.getProjectionKind().hashCode();
      int result = hash * 31;
      // The hash starts from the kind's hash times 31. A placeholder type then adds 19, a star
      // projection adds 17, and any other argument adds its type's hash.
      if (TypeChecks.isPlaceholder(this.getType())) {
         hash = result + 19;
      } else {
         hash = result + (this.isStarProjection() ? 17 : this.getType().hashCode());
      }

      return hash;
   }

   @Override
   public String toString() {
      // A star projection prints "*" and an invariant one prints just the type. Any other kind
      // prints the kind, a space, then the type.
      return this.isStarProjection() ? "*" : (this.getProjectionKind() == VarianceKind.INVARIANT ? this.getType().toString() : this.getProjectionKind() + " " + this.getType());
   }

   @Override
   public abstract KotlinType getType();
}
