/*
 * Function over a Bundle chosen by kind. Kind 0 passes the bundle and string key to an external
 * lookup; every other kind returns true exactly when the bundle lacks that key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;

public final class BundleKeyCheck implements Function1 {
    public final byte kind;
    public final Bundle bundle;

    public BundleKeyCheck(Bundle bundle, byte kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MaxAdRevenueListener.a(this.bundle, (String) obj);
            case 1:
                String key = (String) obj;
                // getClass() throws NullPointerException on a null key before the bundle is
                // queried.
                key.getClass();
                return Boolean.valueOf(!this.bundle.containsKey(key));
            default:
                String otherKey = (String) obj;
                otherKey.getClass();
                return Boolean.valueOf(!this.bundle.containsKey(otherKey));
        }
    }
}
