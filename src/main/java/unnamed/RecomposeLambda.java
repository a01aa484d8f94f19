/*
 * Lets Compose call SaturationValuePanels.render again with a new Composer, holding every other
 * render argument as a field. invoke casts its first argument to Composer and its second to
 * Integer, then repeats the render call with the stored arguments. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final Modifier state;
    public final float start;
    public final float end;
    public final float size;
    public final PanelShape shape;
    public final SaturationValuePanelTheme brush;
    public final Function0 content;
    public final Function0 overlay;
    public final ComposableLambda modifierState;
    /**
     * Each field matches one render parameter, in the same order: state through modifierState,
     * then composer and the flags. Changing render's parameter list needs the same change to these
     * fields, the constructor and invoke.
     */
    public final int flags;

    public RecomposeLambda(Modifier state, float start, float end, float size, PanelShape shape, SaturationValuePanelTheme brush, Function0 content, Function0 overlay, ComposableLambda modifierState, int flags) {
        this.state = state;
        this.start = start;
        this.end = end;
        this.size = size;
        this.shape = shape;
        this.brush = brush;
        this.content = content;
        this.overlay = overlay;
        this.modifierState = modifierState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        Modifier modifier = this.state;
        float f = this.start;
        float f2 = this.end;
        float f3 = this.size;
        // Sets bit 0 of the stored flags and passes the result through
        // RecomposeScopeImplKt.updateChangedFlags; that value becomes render's last argument.
        int h = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SaturationValuePanels.render(modifier, f, f2, f3, this.shape, this.brush, this.content, this.overlay, this.modifierState, composer, h);
        return Unit.INSTANCE;
    }
}
