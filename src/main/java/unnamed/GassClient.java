/*
 * A service client for the IGassService binder interface, with fixed id 116 and a minimum APK
 * version set per instance. Connection handling comes from ServiceClient. This class supplies the
 * descriptor, the start action and the binder-to-proxy conversion.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.internal.ads.GassServiceProxy;

public final class GassClient extends ServiceClient {
    public final int minApkVersion;

    public GassClient(int i, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener, Context context, Looper looper) {
        super(116, connectionCallbacks, onConnectionFailedListener, context, looper);
        this.minApkVersion = i;
    }

    @Override
    public final int getMinApkVersion() {
        return this.minApkVersion;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        return queryLocalInterface instanceof GassServiceProxy ? (GassServiceProxy) queryLocalInterface : new GassServiceProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.gass.START";
    }
}
