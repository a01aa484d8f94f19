/*
 * Background task whose work sets the shared holder's value to null and returns null.
 */
package unnamed;

public final class ClearCacheTask extends BackgroundTask {
   public ClearCacheTask(ExecutorHolder2 holder) {
      super(holder);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      holder.value = null;
      return null;
   }
}
