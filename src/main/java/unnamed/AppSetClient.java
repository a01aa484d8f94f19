/*
 * Configures a service client for the app set service: it names the binder interface descriptor
 * and the start action, sets a minimum APK version and a required feature list, requires both the
 * Play app and sign-in, and turns a connected binder into a service interface object. The
 * constructor passes all six arguments unchanged to ServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class AppSetClient extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        if (binder != null) {
            IInterface service = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            // queryLocalInterface returns an object only when an implementation with this
            // descriptor lives in the same process. If that object is already a zzg it is reused;
            // otherwise the binder is wrapped in a new zzg.
            return service instanceof com.google.android.gms.internal.appset.zzg ? (com.google.android.gms.internal.appset.zzg) service : new com.google.android.gms.internal.appset.zzg(binder);
        }
        return null;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return AppSetFeatures.features;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlayApp() {
        return true;
    }

    @Override
    public final boolean requiresSignInForAccess() {
        return true;
    }

    public AppSetClient(Context context, Looper looper, int i, ClientConfig abstractClientBuilder, ConnectionCallback connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, i, abstractClientBuilder, connectionCallbacks, onConnectionFailedListener);
    }
}
