/*
 * Wraps a ShapeMaskView in a one-argument Kotlin callback whose kind byte chooses between hiding
 * the view after saving its visible flag and putting the saved flag back.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ExpandStateCallback implements Function1 {
    public final byte kind;

    public final ShapeMaskView owner;

    public ExpandStateCallback(ShapeMaskView view, byte b) {
        kind = b;
        owner = view;
    }

    @Override
    public Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 has to run before any other kind, so that pendingUpdate holds the flag to
            // restore; any nonzero kind restores it.
            case 0:
                owner.pendingUpdate = owner.visibleFlag;
                owner.setVisibleFlag(false);
                return unit;
            default:
                owner.setVisibleFlag(owner.pendingUpdate);
                return unit;
        }
    }
}
