/*
 * Turns an effect scope into an EffectDisposer bound to the captured HairColorSelection. The kind
 * byte picks the disposer variant.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OmFactory implements Function1 {
    public final byte kind;
    public final HairColorSelection source;

    public OmFactory(HairColorSelection source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p0) {
        byte kind = this.kind;
        EffectScope scope = (EffectScope) p0;
        // Only kind 0 yields variant 0. Every other kind, not just 1, falls to the default branch
        // and yields variant 1.
        switch (kind) {
            case 0:
                {
                    scope.getClass();
                    return new EffectDisposer(source, (byte) 0);
                }
            default:
                {
                    scope.getClass();
                    return new EffectDisposer(source, (byte) 1);
                }
        }
    }
}
