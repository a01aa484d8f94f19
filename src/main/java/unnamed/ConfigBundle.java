/*
 * Mutable holder for five ads-library configuration objects, which start as null, and two
 * SmallArrayMap instances that the constructor creates with argument 0 and that are never
 * reassigned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbob;
import com.google.android.gms.internal.ads.zzboe;
import com.google.android.gms.internal.ads.zzboo;
import com.google.android.gms.internal.ads.zzbor;
import com.google.android.gms.internal.ads.zzbto;

public final class ConfigBundle {
    public zzboe firstConfig;
    public zzbob secondConfig;
    public zzbor thirdConfig;
    public zzboo fourthConfig;
    public zzbto fifthConfig;
    public final SmallArrayMap firstLock;
    public final SmallArrayMap secondLock;

    public ConfigBundle() {
        super();
        this.firstLock = new SmallArrayMap(0);
        this.secondLock = new SmallArrayMap(0);
    }

}
