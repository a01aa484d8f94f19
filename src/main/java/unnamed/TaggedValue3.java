/*
 * Immutable pairing of an arbitrary value with a byte tag.
 */
package unnamed;

public final class TaggedValue3 {
   public final byte kind;
   public final Object value;

   public TaggedValue3(Object value, byte kind) {
      this.kind = kind;
      this.value = value;
   }
}
