/*
 * Writes one of three sets of entries into a Bundle; variant, fixed at construction, picks the
 * set, and value and flag supply the data.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzx;

public final class BundleWriter implements BundleWritable {

    /**
     * 0 and 1 pick the first two cases; any other value takes the default case, which expects
     * value to be a zzx or null.
     */
    public final byte variant;
    public final Object value;
    public final boolean flag;

    public BundleWriter(Object value, boolean flag, byte variant) {
        this.variant = variant;
        this.value = value;
        this.flag = flag;
    }


    @Override
    public final void write(Object obj) {
        byte variant = this.variant;
        Object value = this.value;
        boolean flag = this.flag;
        switch (variant) {
            case 0:
                // Nothing is written for a null string; otherwise both entries go into the nested
                // "pii" bundle obtained or created through BundleHelper.
                String str = (String) value;
                Bundle bundle = (Bundle) obj;
                if (str != null) {
                    BaseBundle bundle2 = BundleHelper.getOrCreateBundle(bundle, "pii");
                    bundle2.putString("afai", str);
                    bundle2.putBoolean("is_afai_lat", flag);
                }
                return;
            case 1:
                Bundle bundle3 = (Bundle) obj;
                bundle3.putString("gct", (String) value);
                // The "de" entry is added only when flag is set; the "gct" string is written even
                // when it is null.
                if (flag) {
                    bundle3.putString("de", "1");
                }
                return;
            default:
                Bundle bundle4 = (Bundle) obj;
                ConfigFlag configFlag = ConfigKeys.APP_SWITCHED;
                // app_switched is written only while the APP_SWITCHED flag in FlagRegistry is on,
                // whatever value holds.
                if (((Boolean) FlagRegistry.instance.flags.get(configFlag)).booleanValue()) {
                    bundle4.putBoolean("app_switched", flag);
                }
                zzx zzxVar = (zzx) value;
                if (zzxVar != null) {
                    int i = zzxVar.zza;
                    // zza values 1 and 2 map to "p" and "l"; any other value, or a null value,
                    // adds no "avo" entry.
                    if (i == 1) {
                        bundle4.putString("avo", "p");
                        return;
                    } else if (i == 2) {
                        bundle4.putString("avo", "l");
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
