/*
 * Performs one of three actions on an AdjustFragment, chosen by kind. Kind 0 exits adjust mode
 * with false, kind 1 clears its session, and any other kind returns the fragment's current
 * renderer instead of Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class KindedThunk implements Function0 {
    public final byte kind;

    public final AdjustFragment owner;

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        AdjustFragment adjustFragment = this.owner;
        switch (b) {
            case 0:
                adjustFragment.exitAdjustMode(false);
                return unit;
            case 1:
                adjustFragment.session = null;
                return unit;
            default:
                // Read when invoked, not when constructed, so a later change to the renderer field
                // is seen.
                return adjustFragment.renderer;
        }
    }

    public KindedThunk(AdjustFragment adjustFragment, byte kind) {
        this.kind = kind;
        this.owner = adjustFragment;
    }
}
