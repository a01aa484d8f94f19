/*
 * Holds one shared coroutine dispatcher, MAIN. It is built once at class load on a Handler bound
 * to the main thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.android.HandlerDispatcher;

public abstract class MainThreadHolder2 {
   public static final HandlerDispatcher MAIN;

   static {
      Looper mainLooper = Looper.getMainLooper();
      Scheduler2 scheduler = SchedulerHolder.DEFAULT;
      MAIN = new HandlerDispatcher(new Handler(mainLooper));
   }
}
