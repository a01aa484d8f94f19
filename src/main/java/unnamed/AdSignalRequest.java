/*
 * Browser request that also carries a zzbmv signals object; the other five constructor arguments
 * go unchanged to BaseBrowserRequest.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbmv;

public final class AdSignalRequest extends BaseBrowserRequest {
    public final zzbmv signals;

    public AdSignalRequest(Context context, String name, Bundle bundle, Bundle extras, String label, zzbmv signals) {
        super(context, name, bundle, extras, label);
        this.signals = signals;
    }
}
