/*
 * Callback contract: an ad request parcel plus two parameterless notifications.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzm;

public interface AdLoadCallback2 {
    public void onAdRequest(zzm adRequestParcel);

    public void zzb();

    public void zzc();
}
