/*
 * Calls zza with the stored index on each operand, which must be a zzfp, and returns that call's
 * result.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzfp;

import java.util.function.UnaryOperator;

public final class ZzfpIndexOperator implements UnaryOperator {

    public final int index;

    public ZzfpIndexOperator(int i) {
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        return ((zzfp) obj).zza(this.index);
    }
}
