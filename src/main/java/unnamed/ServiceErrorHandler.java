/*
 * Error callback bound to an activity and to a service's name, id and extras. onError posts a
 * TaskCallback of kind 5 with these values and false to the activity's UI thread, then hands the
 * bundle to the superclass; both HPOA callbacks throw UnsupportedOperationException.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class ServiceErrorHandler extends OutputWriter {
    public final Activity activity;
    public final String serviceName;
    public final String serviceId;
    public final HashMap extras;

    @Override
    public final void onHpoaRequest() {
        throw new UnsupportedOperationException("HPOA service should not be called in service based HSDP.");
    }

    @Override
    public final void onHpoaResponse() {
        throw new UnsupportedOperationException("HPOA service should not be called in service based HSDP.");
    }

    @Override
    public final void onError(Bundle bundle) {
        Activity activity = this.activity;
        String serviceName = this.serviceName;
        String serviceId = this.serviceId;
        HashMap keyValueMap = this.extras;
        // Off the UI thread, runOnUiThread only queues the callback, so super.onError runs before
        // it; on the UI thread the callback runs first.
        activity.runOnUiThread(new TaskCallback((byte) 5,
                activity, serviceName, serviceId, keyValueMap, false));

        super.onError(bundle);
    }

    public ServiceErrorHandler(com.google.android.play.core.hsdp.service.d service, TaskHolder taskHolder, Activity activity, String serviceName, String serviceId, HashMap extras) {
        super(taskHolder, (byte) 12);
        this.activity = activity;
        this.serviceName = serviceName;
        this.serviceId = serviceId;
        this.extras = extras;
    }
}
