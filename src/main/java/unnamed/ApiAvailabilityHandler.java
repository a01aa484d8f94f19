/*
 * Handles message 1 by checking availability against PlayServicesVersions.MIN_VERSION, and for
 * statuses 1, 2, 3 and 9 it shows an error notification through the availability object. Any other
 * message code is logged as a warning and ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends KindHandler {
    public final ApiAvailability availability;
    public final Context appContext;

    public ApiAvailabilityHandler(ApiAvailability availability, Context context) {
        // Uses the calling thread's looper, or the main looper when that thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 3);
        this.availability = availability;
        // Keeps the application context rather than the context passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int code = msg.what;
        if (code != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + code);
            return;
        }
        int minVersion = PlayServicesVersions.MIN_VERSION;
        ApiAvailability availability = this.availability;
        Context appContext = this.appContext;
        int status = availability.checkAvailability(appContext, minVersion);
        int errorCode = PlayServicesUtil.errorCode;
        // Only user-resolvable states get a notification
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return;
        }
        // When there is no resolution intent, the notification is shown with a null pending
        // intent.
        Intent intent = availability.getErrorResolutionIntent(appContext, status, "n");
        availability.showErrorNotification(appContext, status, intent == null ? null : PendingIntents.getActivity(appContext, 0, intent, 134217728, false));
    }
}
