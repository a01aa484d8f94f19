/*
 * Reports as a Boolean whether external storage is currently mounted, so the check can run
 * wherever a Callable is accepted.
 */
package unnamed;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class StorageMountedCallable implements Callable {
   public static final StorageMountedCallable INSTANCE = new StorageMountedCallable();

   @Override
   public final Object call() {
      Object state = Environment.getExternalStorageState();
      if(Environment.MEDIA_MOUNTED.equals(state)) {
         state = Boolean.valueOf(true);
      } else {
         state = Boolean.valueOf(false);
      }

      return state;
   }
}
