/*
 * Sends one request to a remote service once the client connects, picked by requestType: type 2
 * passes the stored request object to zzg, type 3 passes the cache key to zzh, and any other type
 * fails resultFuture. The lock and connected flag keep onConnected from running the work twice.
 * Every failure path, including a failed connection, completes resultFuture with zzeic(1);
 * unexpected throwables are also reported first.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzcbu;
import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzehl;
import com.google.android.gms.internal.ads.zzehm;
import com.google.android.gms.internal.ads.zzeic;

public final class RemoteUrlAndCacheKeyTask extends RemoteClientTask {
  public String cacheKey;
  public byte requestType;

  @Override
  public final void onConnected() {
    synchronized (this.lock) {
      // Checked and set under the lock, so repeated or concurrent onConnected calls after the
      // first return without calling the service again.
      if (this.connected) {
        return;
      }
      this.connected = true;

      try {
        if (this.requestType == (byte)2) {
          zzcbu service = (zzcbu)this.client.getService();
          zzcch request = this.request;
          ConfigFlag flag = ConfigKeys.CALLBACK_FLAG;
          // The config flag decides the callback: when it is true, zzehm gets the result future
          // and request directly; when it is false, zzehl gets this task.
          service.zzg(request,
                  ((Boolean)FlagRegistry.instance.flags.get(flag)).booleanValue()
                          ? new zzehm(this.resultFuture, this.request) : new zzehl(this));
        } else if (this.requestType == (byte)3) {
          zzcbu service = (zzcbu)this.client.getService();
          String key = this.cacheKey;
          ConfigFlag flag = ConfigKeys.CALLBACK_FLAG;
          service.zzh(key,
                  ((Boolean)FlagRegistry.instance.flags.get(flag)).booleanValue()
                          ? new zzehm(this.resultFuture, this.request) : new zzehl(this));
        } else {
          this.resultFuture.setException(new zzeic(1));
        }
      } catch (RemoteException | IllegalArgumentException e) {
        this.resultFuture.setException(new zzeic(1));
      } catch (Throwable e) {
        ServiceContainer.INSTANCE.exceptionReporter.report("RemoteUrlAndCacheKeyClientTask.onConnected", e);
        this.resultFuture.setException(new zzeic(1));
      }
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    int level = AdLogger2.level;
    AdLogger2.log("Cannot connect to remote service, fallback to local instance.");
    zzeic error = new zzeic(1);
    this.resultFuture.setException(error);
  }
}
