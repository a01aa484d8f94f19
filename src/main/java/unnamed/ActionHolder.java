/*
 * A value holder whose fields are set once in the constructor; hasBeenLaunched is its only
 * non-final field, starting false, so it alone can change after construction.
 */
package unnamed;

import android.app.PendingIntent;

/**
 * 只保存前两个整数与第一个 PendingIntent，其余参数不保留。
 */
public final class ActionHolder {
    public final int requestCode;

    public final PendingIntent contentIntent;
    public final int flags;
    public boolean hasBeenLaunched = false;
    public ActionHolder(
            int requestCode,
            int flags,
            long id,
            long rpk,
            PendingIntent contentIntent,
            PendingIntent btn1,
            PendingIntent btn2,
            PendingIntent btn3
    ) {
        this.requestCode = requestCode;
        this.flags = flags;
        this.contentIntent = contentIntent;

    }
}
