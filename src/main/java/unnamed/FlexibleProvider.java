/*
 * Supplies a ProvidedValue that is either stored directly or obtained lazily, depending on the
 * kind byte.
 */
package unnamed;

public final class FlexibleProvider implements ValueProvider {
   public Object value;
   public final byte kind;

   public FlexibleProvider(byte kind) {
      this.kind = kind;
   }

   public FlexibleProvider(FragmentLifecycleHost fragmentLifecycleProvider) {
      super();
      this.kind = 2;
      // Kind 2 keeps a LazyValue over a LazyFactory2 for the fragment host, so provide reads it
      // through getValue.
      LazyFactory2 factory = new LazyFactory2(fragmentLifecycleProvider, (byte) 16);
      this.value = new LazyValue(factory, null);
   }

   @Override
   public final ProvidedValue provide() {
      // Kinds 0 and 1 return value as stored; any other kind casts value to LazyValue, so value
      // must hold one.
      switch (this.kind) {
         case 0:
            return (ProvidedValue) this.value;
         case 1:
            return (ProvidedValue) this.value;
         default:
            return (ProvidedValue) ((LazyValue) this.value).getValue();
      }
   }
}
