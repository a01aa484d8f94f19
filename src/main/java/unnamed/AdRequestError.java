/*
 * Passes a message and two integers unchanged to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzil;

public final class AdRequestError extends zzil {
    public AdRequestError(String str, int i, int i2) {
        super(str, i, i2);
    }
}
