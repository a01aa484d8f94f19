/*
 * Holds the ad request settings taken from a ConfigBundle in final fields. Five bundle values are
 * stored by reference, and each of the two lock values is wrapped in a new ConfigMap.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbob;
import com.google.android.gms.internal.ads.zzboe;
import com.google.android.gms.internal.ads.zzboo;
import com.google.android.gms.internal.ads.zzbor;
import com.google.android.gms.internal.ads.zzbto;

public final class AdRequestConfig {

    public AdRequestConfig(ConfigBundle bundle) {
        this.requestInfo = bundle.firstConfig;
        this.deviceInfo = bundle.secondConfig;
        this.signalInfo = bundle.thirdConfig;
        this.headerMap = new ConfigMap(bundle.firstLock);
        this.trustedHeaders = new ConfigMap(bundle.secondLock);
        this.mediaInfo = bundle.fourthConfig;
        this.cookies = bundle.fifthConfig;
    }

    public final zzboe requestInfo;
    public final zzbob deviceInfo;
    public final zzbor signalInfo;
    public final ConfigMap headerMap;
    public final ConfigMap trustedHeaders;
    public final zzboo mediaInfo;
    public final zzbto cookies;
    /**
     * Built once when the class loads, from a ConfigBundle made with its no-argument constructor,
     * and kept as a single shared instance.
     */
    public static final AdRequestConfig DEFAULT = new AdRequestConfig(new ConfigBundle());
}
