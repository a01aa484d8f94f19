/*
 * Posts a notification either directly through NotificationManager or, when its extras set the
 * android.support.useSideChannel flag, as a NotifyTask sent to a process-wide SideChannelManager's
 * handler. The manager is created once, under sideChannelLock, and kept in a static field shared
 * by all senders.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationSender {
    public final Context context;
    public final NotificationManager notificationManager;

    public static final Object listenerLock = new Object();
    public static HashSet enabledPackages;
    public static final Object sideChannelLock = new Object();
    public static SideChannelManager sideChannelManager;
    public static String cachedPackageName;

    static {
        enabledPackages = new HashSet();
    }

    public NotificationSender(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void notify(int id, Notification notification) {
        NotifyTask notifyTask = null;
        // A notification with null extras, or without the flag, takes the direct path.
        boolean shouldNotify = notification.extras != null && notification.extras.getBoolean("android.support.useSideChannel");
        if (shouldNotify) {
            notifyTask = new NotifyTask(this.context.getPackageName(), id, notification);
            Object object = sideChannelLock;
            synchronized (object) {
                SideChannelManager sideChannelManager = NotificationSender.sideChannelManager;
                if (sideChannelManager == null) {
                    Context context = this.context.getApplicationContext();
                    // Built from the application context because the static field outlives any
                    // single sender's context.
                    NotificationSender.sideChannelManager = sideChannelManager = new SideChannelManager(context);
                }
                sideChannelManager.handler.obtainMessage(0, notifyTask).sendToTarget();
            }
            // Removes any copy of this id that was posted directly, leaving the side-channel
            // delivery as the only one.
            this.notificationManager.cancel(null, id);
        } else {
            this.notificationManager.notify(null, id, notification);
        }
    }
}
