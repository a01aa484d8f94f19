/*
 * Remote callback that makes one call on a binder interface, with the pairing of owner and
 * interface chosen by kind. Kind 0 treats the owner as zzflh and the interface as zzdn, and any
 * other kind uses zzfln and zzby. In both cases zze is called only when the owner's zzv() returns
 * non-null. A RemoteException from the call is logged with a fixed message and never rethrown, so
 * execute always returns normally after a failed call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzby;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.internal.ads.zzbfg;
import com.google.android.gms.internal.ads.zzflh;
import com.google.android.gms.internal.ads.zzfln;

public final class RemoteCallRunnable implements RemoteCallback {
    public final byte kind;
    public final IInterface remote;
    public final zzbfg owner;

    public RemoteCallRunnable(final zzbfg owner, final IInterface remote, final byte kind) {
        this.kind = kind;
        this.remote = remote;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        final byte kind = this.kind;
        final IInterface remote = this.remote;
        final zzbfg owner = this.owner;
        // The casts depend on kind, so a constructor call must pass an owner and interface
        // matching the kind it gives.
        switch (kind) {
            case 0: {
                final zzflh zzflh = (zzflh) owner;
                // If zzv() is null the remote call is skipped entirely and nothing is logged.
                if (zzflh.zzv() != null) {
                    try {
                        ((zzdn) remote).zze();
                    } catch (RemoteException ex) {
                        final int level = AdLogger.level;
                        AdLogger.logError("#007 Could not call remote method.", ex);
                    }
                }
                break;
            }
            default: {
                final zzfln zzfln = (zzfln) owner;
                if (zzfln.zzv() != null) {
                    try {
                        ((zzby) remote).zze();
                    } catch (RemoteException ex2) {
                        final int level2 = AdLogger.level;
                        AdLogger.logError("#007 Could not call remote method.", ex2);
                    }
                }
                break;
            }
        }
    }
}
