/*
 * Compose calls it with a composer and a boxed flags integer to redraw the overlay. The scope,
 * callback and holder captured at construction are passed through unchanged, so each rerun uses
 * the same values.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-runs PhotoFixComposables.renderOverlayContent with its captured arguments (SwitchLambda5 case 5). */
public final class OverlayContentRestart implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The trailing int is not stored. The callback goes into third and the holder into second, the
     * reverse of their parameter order.
     */
    public OverlayContentRestart(Object object, Function0 function0, Object object2, int n) {
        this.first = object;
        this.third = function0;
        this.second = object2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        AnimatedContentScope listener7 = (AnimatedContentScope)this.first;
        Function0 function0 = (Function0)this.third;
        BitmapListHolder bitmapListHolder = (BitmapListHolder)this.second;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The incoming flags integer is only dereferenced and otherwise ignored. Each call passes
        // the same fixed word through updateChangedFlags instead.
        PhotoFixComposables.renderOverlayContent(listener7, function0, bitmapListHolder, composer, RecomposeScopeImplKt.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
}
