/*
 * Restart lambda that calls MetricsHolder.render again with its stored arguments when Compose
 * recomposes its scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapeContent implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Modifier background;
    public final wbb shape;
    public final float elevation;
    public final short padding;
    public final byte style;

    public ShapeContent(Modifier modifier, boolean enabled, Modifier background, wbb shape, float elevation, int padding,
            int style) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.background = background;
        this.shape = shape;
        this.elevation = elevation;
        // Stored as a short and read back with & 0xFFFF, so values 0..65535 survive. For example,
        // 40000 is stored as -25536 and reads back as 40000.
        this.padding = (short) padding;
        this.style = (byte) style;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).getClass();
        // The | 1 sets bit 0 before updateChangedFlags. The Integer argument is only null-checked.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags((this.padding & 0xFFFF) | 1);
        MetricsHolder.render(modifier, enabled, this.background, shape, elevation, composer, updatedFlags, style);
        return Unit.INSTANCE;
    }
}
