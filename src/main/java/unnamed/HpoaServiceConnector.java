/*
 * Keeps an activity and, when the service is available for it, a ToolPresenter for HpoaService
 * built with the given intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class HpoaServiceConnector implements ServiceClient {
    public final Activity activity;
    public final ToolPresenter connection;

    public HpoaServiceConnector(Intent intent, Activity activity) {
        this.activity = activity;
        if (ServiceSupport.isAvailable(activity)) {
            this.connection = new ToolPresenter(
                    activity.getApplicationContext(),
                    "HpoaService",
                    intent,
                    new ConnectorCallbacks((byte) 7)
            );
        } else {
            // Callers must check connection for null, because it stays null when the service is
            // unavailable.
            this.connection = null;
        }
    }
}
