/*
 * Pairs a Class with its BindingHandler; both are fixed at construction.
 */
package unnamed;

public final class TypeBinding2 {
   public final BindingHandler handler;
   public final Class type;

   public TypeBinding2(Class type, BindingHandler handler) {
      this.handler = handler;
      this.type = type;
   }
}
