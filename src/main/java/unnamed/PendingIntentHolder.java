/*
 * Mutable box for a single pending intent that can be set after creation.
 */
package unnamed;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    public PendingIntent pendingIntent;
}
