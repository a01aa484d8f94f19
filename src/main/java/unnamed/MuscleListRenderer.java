/*
 * Replays one call to MuscleListKt.drawMuscleList as a Compose restart lambda. The constructor
 * stores every argument except the last int, and invoke passes them back in with the Composer it
 * is given.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class MuscleListRenderer implements Function2 {
    public final Modifier modifier;
    public final Function1 onSexChange;
    public final List muscles;
    public final int selected;
    public final boolean vip;
    public final Padding textStyle;
    public final long color;

    /**
     * The trailing int parameter is not stored. invoke always sends updateChangedFlags(1) as the
     * changed flags, whatever value was passed here.
     */
    public MuscleListRenderer(List muscles, int i, boolean vip, Function1 onSexChange, Modifier modifier, Padding textStyle, long color, int i3) {
        this.muscles = muscles;
        this.selected = i;
        this.vip = vip;
        this.onSexChange = onSexChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
        MuscleListKt.drawMuscleList(this.muscles, this.selected, this.vip, this.onSexChange, this.modifier, this.textStyle, this.color, composer, i2);
        return Unit.INSTANCE;
    }
}
