/*
 * Callable that runs the wrapped session's executeRemote and returns null; RemoteException and
 * zzfmq propagate to whoever invokes call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzfmq;

import java.util.concurrent.Callable;

public final class RemoteAdCallable implements Callable {
   public final RemoteAdSession delegate;

   public RemoteAdCallable(RemoteAdSession delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object call() throws RemoteException, zzfmq {
      RemoteAdSession session = this.delegate;
      session.executeRemote();
      return null;
   }
}
