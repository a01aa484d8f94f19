package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverCompat {
    public static void startForegroundServiceCompat(Context context, Intent serviceIntent) {
        context.startForegroundService(serviceIntent);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // Flag 4 without a permission falls back to a permission derived from the context.
        if ((flags & 4) != 0 && broadcastPermission == null) {
            String permission = PermissionHelper.receiverPermission(context);
            Intent registered = context.registerReceiver(receiver, filter, permission, scheduler);
            return registered;
        }
        Intent registered = context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & 1);
        return registered;
    }
}
