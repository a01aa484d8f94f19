/*
 * Supplies the target held by a GestureAction, cast to zzbkm, for kind 0, or the GestureAction
 * itself for any other kind. A target of another type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbkm;

public final class GestureActionValueSupplier implements ValueSupplier {
    public final byte kind;
    public final GestureAction source;

    public GestureActionValueSupplier(GestureAction source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return (zzbkm) this.source.target;
            default:
                return this.source;
        }
    }
}
