/*
 * Returns the app's channel as text, read from the UMENG_CHANNEL key in the application's manifest
 * meta-data.
 */
package unnamed;

import android.content.pm.PackageManager;
import com.ralbenex.codeutils.AppContextHolder;
import kotlin.jvm.functions.Function0;

/** FeatureFlags2.stringFlag: the channel named by the app's UMENG_CHANNEL meta-data. Moved out of the flag factory (ProviderFactory2.2 kind 22). */
public final class UmengChannelFlag implements Function0 {
    @Override
    public final Object invoke() {
        boolean ret = false;
        Object unit;
        String pt;
        try {
            pt = "";
            PackageManager pm = AppContextHolder.getApplication().getPackageManager();
            String pn = AppContextHolder.getApplication().getPackageName();
            try {
                // The value 128 is PackageManager.GET_META_DATA, which makes metaData filled in. A
                // missing key turns into the text "null" through String.valueOf.
                pt = String.valueOf(pm.getApplicationInfo(pn, 128).metaData.get("UMENG_CHANNEL"));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Throwable th) {
            // Any other failure, such as a null metaData bundle, gives "unknown"; a missing
            // package leaves the value at its starting value instead.
            pt = "unknown";
        }
        unit = pt;
        return unit;
    }
}
