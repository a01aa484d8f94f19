/*
 * Content observer whose change callbacks are delivered through the handler passed in.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public static final int flags = 0;

    public SettingsObserver(Handler handler) {
        super(handler);
    }
}
