/*
 * Each get call builds a new ContextJob from MainExecutor.instance, checked non-null first, and
 * the Context read from the MultiHolder passed to the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements Factory {
   public final ContextProvider provider;

   public ContextFactory(MultiHolder provider) {
      this.provider = provider;
   }

   @Override
   public final ContextJob get() {
      WrappedExecutorService executor = MainExecutor.instance;
      Require.checkNotNull(executor);
      Context context = ((MultiHolder)this.provider).getContext();
      return new ContextJob(executor, context, (byte)6);
   }
}
