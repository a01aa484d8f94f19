/*
 * Builds a new object on every call: a ConfirmDialog using the host fragment's context for kind 0,
 * or a BeautyAdapter for the fragment for any other kind. Nothing is cached, so each invoke
 * returns a fresh instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KindedSupplier implements Function0 {
    public final byte kind;

    public final BeautyAdjustFragment host;

    @Override
    public final Object invoke() {
        byte b = this.kind;
        BeautyAdjustFragment beautyAdjustFragment = this.host;
        switch (b) {
            case 0:
                // The context is fetched at call time, so the dialog uses whatever context the
                // fragment has then.
                return new ConfirmDialog(beautyAdjustFragment.getContext());
            default:
                return new BeautyAdapter(beautyAdjustFragment);
        }
    }

    public KindedSupplier(BeautyAdjustFragment beautyAdjustFragment, byte b) {
        this.kind = b;
        this.host = beautyAdjustFragment;
    }
}
