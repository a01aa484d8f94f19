/*
 * Callback with one method, invoked with a zzt value once an ad is ready.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzt;

public interface AdLoadCallback {
    void onAdReady(zzt info);
}
