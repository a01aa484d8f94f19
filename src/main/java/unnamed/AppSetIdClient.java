/*
 * Client for an app-set ID request. A static API definition ties the "AppSet.API" name to a client
 * builder and a key. getAppSetIdInfo checks availability first, then either fails at once or sends
 * one built request through doWrite and returns its result channel.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.bumptech.glide.RequestBuilder;

public final class AppSetIdClient extends ApiClientBase implements AppSetIdApi {
    public static final CloudPhotoRepository API;
    public final Context context;
    public final AvailabilityChecker availabilityChecker;

    static {
        ListFactory clientKey = new ListFactory((byte) 18);
        ClientBuilder clientBuilder = new ClientBuilder((byte) 5);
        API = new CloudPhotoRepository("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetIdClient(Context context, AvailabilityChecker availabilityChecker) {
        super(context, API, Keyed.NO_OPTIONS, ClientSettings.DEFAULT);
        this.context = context;
        this.availabilityChecker = availabilityChecker;
    }

    @Override
    public final FlowChannel getAppSetIdInfo() {
        // Any nonzero availability result returns an already-failed task carrying status code 17,
        // so no request is built or sent.
        if (this.availabilityChecker.checkAvailability(this.context, 212800000) != 0) {
            return TaskFactory.failed(new ApiException(new Status(17)));
        }
        // The request names the required feature, binds a callback to this client, turns off
        // auto-reconnect and carries feature id 27601 before it goes to doWrite with 0.
        RequestBuilder requestBuilder = RequestBuilder.builder();
        requestBuilder.features = new Feature[]{Features.APPSET_FEATURE};
        requestBuilder.callback = new com.google.android.gms.internal.appset.a_2(this);
        requestBuilder.autoReconnect = false;
        requestBuilder.requestFeatureId = 27601;
        return doWrite(0, requestBuilder.build());
    }
}
