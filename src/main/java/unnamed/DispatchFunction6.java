/*
 * Compose callback that, given a Composer, calls one of two composables again with the captured
 * modifier, state, code, width, height and flags. The kind byte picks GuideScreens.guideTextItem
 * for 0 and BeautyComposables.GuideFeatureItem for any other value.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DispatchFunction6 implements Function2 {
    public final byte kind;
    public final Modifier owner;
    public final GuideHighlightState callback;
    public final short code;
    public final int width;
    public final int height;
    public final int mask;

    public DispatchFunction6(Modifier modifier2, GuideHighlightState guideHighlightState, int i, int i2, int i3, int i4, byte b) {
        this.kind = b;
        this.owner = modifier2;
        this.callback = guideHighlightState;
        // Narrowed to short, so only the low 16 bits survive: 70000 becomes 4464.
        this.code = (short) i;
        this.width = i2;
        this.height = i3;
        this.mask = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is set on the captured mask before updateChangedFlags derives the
                // flags that are passed on.
                int withChanged = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                GuideScreens.guideTextItem(this.owner, this.callback, this.code, this.width, this.height, composer, withChanged);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int withChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
                BeautyComposables.GuideFeatureItem(this.owner, this.callback, this.code, this.width, this.height, composer2, withChanged2);
                return Unit.INSTANCE;
        }
    }
}
