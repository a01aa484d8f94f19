/*
 * Gives each CloseableViewModel a single coroutine scope stored as a tagged closeable under a
 * fixed key. The shared lock makes the lookup and the creation one step, so concurrent callers get
 * the same scope. A new scope uses the immediate main dispatcher when one is available, otherwise
 * an empty context, plus a supervisor job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ViewModelScopes {
   public static final MediaFeatureHelper lock = new MediaFeatureHelper((byte)10);

   public static final CloseableScope getOrCreateViewModelScope(CloseableViewModel viewModel) {
      // getClass serves as a null check on the view model.
      viewModel.getClass();
      CloseableScope existingScope;
      synchronized (ViewModelScopes.lock) {
         existingScope = (CloseableScope)viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
         if (existingScope == null) {
            ScopeContext context = EmptyContext.INSTANCE;
            try {
               CoroutineContext defaultDispatcher = DispatcherHolder.defaultDispatcher;
               context = MainDispatcherHolder.dispatcher.getImmediate();
            } catch (NotImplementedError | IllegalStateException e) {
               // No main dispatcher available; the empty context is used instead.
            }
            existingScope = new CloseableScope(context.plus(JobFactory.supervisorJob()));
            // Storing it under the same key makes later calls return this scope instead of
            // creating another.
            viewModel.addTaggedCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", existingScope);
         }
      }

      return existingScope;
   }
}
