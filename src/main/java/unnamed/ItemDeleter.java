/*
 * Stores the collaborators it is given and builds a Handler on the context's main looper. delete
 * hands each item to deleteAction.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ItemDeleter implements DrawableCallback {
   public final ItemLoader loader;
   public final ItemOperation updater;
   public final ItemOperation deleteAction;
   public final Handler mainHandler;
   public final LambdaDispatcher6 store;

   public ItemDeleter(Context context, LambdaDispatcher6 store, ItemLoader loader, ItemOperation updater, ItemOperation deleteAction) {
      super();
      // A null context throws NullPointerException here, before any field is assigned.
      context.getClass();
      this.store = store;
      this.loader = loader;
      this.updater = updater;
      this.deleteAction = deleteAction;
      this.mainHandler = new Handler(context.getMainLooper());
   }

   @Override
   public void delete(WatermarkView item) {
      // A null item throws at this point, so deleteAction is never invoked with null.
      item.getClass();
      this.deleteAction.invoke(item);
   }
}
