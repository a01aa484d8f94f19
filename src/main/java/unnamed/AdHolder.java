/*
 * Holds one mutable zzbnd reference in a public field and has no logic of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbnd;

public final class AdHolder {
    public zzbnd ad;
}
