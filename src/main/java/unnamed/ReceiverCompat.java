package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

public abstract class ReceiverCompat {
    public static void startForegroundServiceCompat(Context context, Intent serviceIntent) {
        context.startForegroundService(serviceIntent);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // Below API 33, flag 4 without a permission falls back to a permission derived from the
        // context; from API 33 the flags are passed on whole.
        if (Build.VERSION.SDK_INT < 33 && (flags & 4) != 0 && broadcastPermission == null) {
            String permission = PermissionHelper.receiverPermission(context);
            Intent registered = context.registerReceiver(receiver, filter, permission, scheduler);
            return registered;
        }
        Intent registered = context.registerReceiver(receiver, filter, broadcastPermission, scheduler, Build.VERSION.SDK_INT >= 33 ? flags : flags & 1);
        return registered;
    }
}
