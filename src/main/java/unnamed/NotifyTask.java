/*
 * Holds a package name, an id and a Notification together; toString prints them with a tag that is
 * always null.
 */
package unnamed;

import android.app.Notification;

public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public final String toString() {
        return "NotifyTask[" +
            "packageName:" + this.packageName +
            ", id:" + this.id +
            ", tag:" + null + ']';
    }
}
