/*
 * Restartable composable body that calls one of two widgets again with the saved modifier, color,
 * change callback and change flags. Compose invokes it with a Composer and an Integer, the Integer
 * is ignored, and the result is always Unit. Which widget is drawn is fixed by the variant byte
 * given at construction.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda25 implements Function2 {
    public final byte variant;
    public final Modifier modifier;
    public final long color;
    public final Function1 onChange;
    public final int changedFlags;

    public ContentLambda25(Modifier modifier, long color, Function1 onChange, int changedFlags, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.color = color;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        // Variant 0 draws the color slider; every other value, not just 1, falls through to the
        // header row.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 into the saved flags sets the low bit that Compose uses to force the
                // call to run on restart, and updateChangedFlags adjusts the result before it is
                // passed on.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComposeWidgets.DrawColorSlider(this.modifier, this.color, this.onChange, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComposeWidgets.ComposeHeaderRow(this.modifier, this.color, this.onChange, composer, flags);
                return unit;
            }
        }
    }
}
