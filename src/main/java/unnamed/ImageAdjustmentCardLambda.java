/*
 * Holds every argument of one ImageAdjustmentCard call so Compose can run that card's composition
 * again. When Compose invokes it with a composer, it repeats the call with these stored values.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AdjustmentComposables.ImageAdjustmentCard's restart: composes the card again with the same arguments. */
public final class ImageAdjustmentCardLambda implements Function2 {
    private final Modifier modifier;
    private final int index;
    private final Arrangement.Vertical arrangement;
    private final Alignment.Horizontal alignment;
    private final ComposableLambda title;
    private final ComposableLambda body;
    /**
     * These are the caller's change flags. On each re-run, invoke ORs in bit 0 and passes the
     * result through updateChangedFlags.
     */
    private final int changed;
    /**
     * This is passed back unchanged, so the re-run treats the same parameters as defaulted.
     */
    private final int defaults;

    public ImageAdjustmentCardLambda(Modifier modifier, int index, Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            ComposableLambda title, ComposableLambda body, int changed, int defaults) {
        this.modifier = modifier;
        this.index = index;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.title = title;
        this.body = body;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the composer argument is used; the second argument Compose passes in is ignored.
        AdjustmentComposables.ImageAdjustmentCard(modifier, index, arrangement, alignment, title, body, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
