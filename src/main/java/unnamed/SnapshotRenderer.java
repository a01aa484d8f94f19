/*
 * Compose lambda object that captures every argument of a KotlinTypeUtils.ActionItemList call and
 * replays that call each time it is invoked with a Composer. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SnapshotRenderer implements Function2 {
    public final List items;
    public final Function0 brush;
    public final long offsetX, offsetY, width, height;
    public final LinearGradientShader shape;
    public final ItemContent border;
    /**
     * Holds the modifier constructor argument.
     */
    public final Modifier padding;
    public final float alpha;
    public final boolean enabled;

    public SnapshotRenderer(
            List items, Function0 brush, long offsetX, long offsetY, long width,
            long height, LinearGradientShader shape, ItemContent border, Modifier modifier, float alpha,
            boolean enabled, int flags) {
        this.items = items;
        this.brush = brush;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.border = border;
        this.padding = modifier;
        this.alpha = alpha;
        this.enabled = enabled;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer2 = (Composer) composer;
        int changedFlags;
        // The changed mask handed to ActionItemList is computed from a fixed constant through
        // RecomposeScopeImplKt.updateChangedFlags.
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(12610609);
        // Passes the captured fields in constructor order, followed by the composer and the mask.
        KotlinTypeUtils.ActionItemList(items, brush, offsetX, this.offsetY, this.width, this.height, this.shape,
                border, this.padding, this.alpha, this.enabled, composer2, changedFlags
        );
        return Unit.INSTANCE;
    }
}
