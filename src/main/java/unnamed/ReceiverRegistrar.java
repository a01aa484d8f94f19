/*
 * Static helper that registers a broadcast receiver with a permission, a handler and flags in a
 * single call.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverRegistrar {
    /**
     * Passes every argument straight to Context.registerReceiver and returns its result: the
     * current sticky intent that matches the filter, or null.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
        return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, i);
    }
}
