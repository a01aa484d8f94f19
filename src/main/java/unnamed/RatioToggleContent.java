/*
 * A Compose restart lambda that draws a styled row by calling TutorialUiHelper.StyledRow with the
 * values captured in its constructor. Each invoke ignores the incoming changed value, apart from
 * checking that it is an Integer, and passes flags computed by updateChangedFlags(561).
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RatioToggleContent implements Function2 {
    public final Function0 action;
    public final boolean enabled;
    public final float shape;
    public final HairStyle textStyle;
    public final BitmapLoader2 width;

    /**
     * The trailing int argument is not stored.
     */
    public RatioToggleContent(float f, HairStyle hairStyle, BitmapLoader2 bitmapLoader2, boolean z, Function0 factory2, int i) {
        this.shape = f;
        this.textStyle = hairStyle;
        this.width = bitmapLoader2;
        this.enabled = z;
        this.action = factory2;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(561);
        TutorialUiHelper.StyledRow(this.shape, this.textStyle, this.width, this.enabled, this.action, composer, $dirty);
        return Unit.INSTANCE;
    }
}
