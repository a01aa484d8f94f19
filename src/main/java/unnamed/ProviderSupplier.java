/*
 * Function0 that passes owner.q() through ne2.b and casts the result to f0a for kind 0 or to isf
 * for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final byte kind;
    public final qt1 owner;

    public ProviderSupplier(qt1 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (f0a) ne2.b(this.owner.q());
            default:
                return (isf) ne2.b(this.owner.q());
        }
    }
}
