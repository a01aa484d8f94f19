/*
 * Runnable that adds one listener to a network-change receiver's listener set and registers the
 * app-wide connectivity broadcast receiver when that listener is the first.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Build;

import com.ralbenex.codeutils.NetworkUtils$NetworkChangedReceiver;

import java.util.concurrent.CopyOnWriteArraySet;

public final class NetworkReceiverRegistration implements Runnable {
   public final NetworkUtils$NetworkChangedReceiver receiver;
   public final ConnectionListener listener;

   public NetworkReceiverRegistration(NetworkUtils$NetworkChangedReceiver receiver, ConnectionListener connectionListener) {
      this.receiver = receiver;
      this.listener = connectionListener;
   }

   @Override
   public final void run() {
      NetworkUtils$NetworkChangedReceiver changedReceiver = this.receiver;
      CopyOnWriteArraySet listeners = changedReceiver.listeners;
      // Checking size before and after the add means registration only happens on the change from
      // empty to one; adding a listener already present leaves the size unchanged.
      int previousSize = listeners.size();
      listeners.add(this.listener);
      // The system receiver is registered only when the first listener arrives
      if (previousSize == 0 && listeners.size() == 1) {
         // The current network state is recorded before the broadcast receiver starts delivering
         // changes.
         changedReceiver.networkType = NetworkStatus.getCurrentState();
         IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
         // Above API 33 the flags overload of registerReceiver is used, passing 4.
         if (Build.VERSION.SDK_INT > 33) {
            SystemUtils.getApplication().registerReceiver(NetworkMonitor.networkChangedReceiver, filter, 4);
         } else {
            SystemUtils.getApplication().registerReceiver(NetworkMonitor.networkChangedReceiver, filter);
         }
      }

   }
}
