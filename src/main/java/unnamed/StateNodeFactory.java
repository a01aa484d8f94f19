/*
 * Ignores the options and loader, and builds a BitmapFetcher from the stored repository and the
 * model, which must be a MaterialModel.
 */
package unnamed;

public final class StateNodeFactory implements StateFactory {
   public final MakeupMaterialRepository scope;

   public StateNodeFactory(MakeupMaterialRepository scope) {
      super();
      this.scope = scope;
   }

   @Override
   public final ValueSupplier4 create(Object model, RequestOptions2 options, BitmapLoader2 loader) {
      return new BitmapFetcher(this.scope, (MaterialModel)model);
   }
}
