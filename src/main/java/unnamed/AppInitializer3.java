package unnamed;

import com.google.android.gms.internal.ads.zzbwr;
import com.google.android.gms.internal.ads.zzbws;
import com.google.android.gms.internal.ads.zzbwv;

/**
 * kind chooses the queue field: 0 returns d, 1 returns c, and any other value returns b. Each is
 * cast to the matching type on return.
 */
public final class AppInitializer3 implements e1l {
    public final byte kind;
    public final eeh queue;

    public AppInitializer3(eeh queue, byte kind) {
        this.kind = kind;
        this.queue = queue;
    }

    @Override public final Object zzb() {
        switch(this.kind) {
            case 0:
                return (zzbwr) this.queue.d;
            case 1:
                return (zzbws) this.queue.c;
            default:
                return (zzbwv) this.queue.b;
            }
    }
}
