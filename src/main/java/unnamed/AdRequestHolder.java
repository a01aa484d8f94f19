/*
 * Bundles request info, an ad configuration and response info into one object whose three public
 * final fields are set once in the constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;

public final class AdRequestHolder {
    public final Keyed requestInfo;
    public final zzcch adConfig;
    public final Accessor responseInfo;

    public AdRequestHolder(Keyed requestInfo, zzcch adConfig, Accessor responseInfo) {
        this.requestInfo = requestInfo;
        this.adConfig = adConfig;
        this.responseInfo = responseInfo;
    }
}
