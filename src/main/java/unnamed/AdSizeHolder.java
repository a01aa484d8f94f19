/*
 * Keeps the zzr value handed to the constructor in a final field.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzr;

public final class AdSizeHolder extends Launcher {
    public final zzr adSize;

    public AdSizeHolder(zzr adSize) {
        this.adSize = adSize;
    }
}
