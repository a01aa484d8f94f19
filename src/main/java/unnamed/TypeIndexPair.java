/*
 * Holds a type with an int index; the constructor takes a ClassifiedTypeImpl, and getType returns
 * it as a KotlinType.
 */
package unnamed;

public final class TypeIndexPair {
   public final KotlinType type;
   public final int index;

   public TypeIndexPair(ClassifiedTypeImpl type, int index) {
      this.type = type;
      this.index = index;
   }

   public final KotlinType getType() {
      return this.type;
   }
}
