/*
 * Produces an offline-utilities object for the stored context and creator by one of two routes:
 * createOfflineUtils loads a creator implementation by class name and calls it, while createRemote
 * asks a supplied zzco. Both pass the wrapped context, the creator and the same integer constant;
 * getOrNull returns null.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzco;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbwc;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.ads.zzcab;

public final class OfflineUtilsCreatorProvider extends SignalGenerator {
    public final Context context;
    public final zzbwc creator;

    @Override
    public final Object getOrNull() {
        return null;
    }

    @Override
    public final Object createOfflineUtils() {
        IObjectWrapper zzd = ObjectWrapper.wrap(this.context);
        zzcab zza;
        try {
            // The loaded object is cast to IBinder and converted by zzcaa.zza; any exception on
            // this path ends the method with null.
            zza = zzcaa.zza((IBinder) CompatHelper.forContext(this.context).instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl"));
        } catch (Exception e) {
            // A failed load is wrapped and then dropped
            try {
                throw new zzr(e);
            } catch (zzr wrapped) {
                return null;
            }
        }
        try {
            return zza.zze(zzd, this.creator, 263305000);
        } catch (RemoteException | NullPointerException e) {
            // Remote failures and a NullPointerException from the call also yield null, so callers
            // must accept null.
            return null;
        }
    }

    @Override
    public final Object createRemote(zzco remote) throws RemoteException {
        // Unlike createOfflineUtils, a RemoteException reaches the caller here.
        return remote.zzn(ObjectWrapper.wrap(this.context), this.creator, 263305000);
    }

    public OfflineUtilsCreatorProvider(AdRequestHandler3 adRequestHandler, Context context, zzbwc creator) {
        this.context = context;
        this.creator = creator;
    }
}
