/*
 * Adapts load callbacks to a sink: a failure is converted by a static method of the sink's class
 * and passed on, while a success is cast to LoadedAd and forwarded with the stored tag.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeez;

public final class ConsumerAdapter2 extends LoadCallback {
    public final String tag;
    public final zzeez sink;

    public ConsumerAdapter2(zzeez service, String originalAdUnitId) {
        this.tag = originalAdUnitId;
        this.sink = service;
    }

    @Override
    public final void onFailure(AdLoadFailure adError) {
        this.sink.zzf(zzeez.zzg(adError));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.sink.zzd(this.tag, (LoadedAd) obj);
    }
}
