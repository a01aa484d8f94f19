/*
 * Builds one of two objects on each zzb call from the same three providers, chosen by a mode byte
 * that the constructor overload fixes. Mode 0 yields an sti from the context, settings, version
 * parcel and the shared mji.a executor; mode 1 hands the same three values to a fresh h1g built
 * with byte 16.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdsServiceProvider implements e1l {
    /**
     * Either 0 or 1, fixed by which constructor ran; the two overloads differ only in parameter
     * order.
     */
    public final byte mode;
    public final tni contextProvider;
    public final coi versionInfoProvider;
    public final d1l serviceProvider;

    public AdsServiceProvider(tni contextProvider, d1l serviceProvider, coi versionInfoProvider) {
        this.mode = 0;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    public AdsServiceProvider(tni contextProvider, coi versionInfoProvider, d1l serviceProvider) {
        this.mode = 1;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object zzb() {
        byte mode = this.mode;
        d1l serviceProvider = this.serviceProvider;
        coi versionInfoProvider = this.versionInfoProvider;
        tni contextProvider = this.contextProvider;
        switch(mode) {
            case 0: {
                Context context = contextProvider.a();
                spj settings = (spj)serviceProvider.zzb();
                VersionInfoParcel parcel = versionInfoProvider.a();
                // The executor is passed to uel.d before it is handed to the sti constructor.
                lji executor = mji.a;
                uel.d(executor);
                return new sti(context, settings, parcel, executor);
            }
            default: {
                // This branch asks the version provider before the service provider, the reverse
                // of mode 0's order.
                Context context = contextProvider.a();
                VersionInfoParcel parcel = versionInfoProvider.a();
                spj settings = (spj)serviceProvider.zzb();
                h1g holder = new h1g((byte)16);
                return holder.t(context, parcel, settings);
            }
        }
    }
}
