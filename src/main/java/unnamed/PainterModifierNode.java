/*
 * Restart lambda that redraws BottomSheetDefaults.DragHandle with the stored modifier, width,
 * height, shape and color, invoked with a Composer and a boxed flags int.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class PainterModifierNode implements Function2 {
    public final BottomSheetDefaults painter;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final EventTarget shape;
    public final long color;

    /**
     * The last int argument is not stored.
     */
    public PainterModifierNode(BottomSheetDefaults bottomSheetDefaults, Modifier modifier2, float f, float f2, EventTarget eventTarget, long j, int i) {
        this.painter = bottomSheetDefaults;
        this.modifier = modifier2;
        this.width = f;
        this.height = f2;
        this.shape = eventTarget;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        this.painter.DragHandle(this.modifier, this.width, this.height, this.shape, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
