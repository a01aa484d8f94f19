/*
 * Serves as a two-argument Compose callback taking a Composer and an Integer, and re-runs one of
 * three composable functions with the captured content and changed values; the variant byte picks
 * which one, and every call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class DispatchingLambda2 implements Function2 {
    public final byte variant;
    public final BodyStateHolder content;
    public final int changed;
    public final int changedFlags;

    public DispatchingLambda2(BodyStateHolder content, int changed, int changedFlags, byte variant) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 goes to multiPersonEditingToggle and 1 to renderPageIndicator; every other
        // value, not only 2, falls to the default branch.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked. Every branch passes changedFlags with
                // bit 1 set through RecomposeScopeImplKt.updateChangedFlags.
                ComposableLambdaBranch.multiPersonEditingToggle(content, changed, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // Each branch casts the first argument to Composer, so a value of another type
                // fails with ClassCastException before any composable runs.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposableLambdaBranch.renderPageIndicator(content, changed, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // BodyStateUi.renderContent = BodyStateUi.StatePanel (one function under three names).
                BodyStateUi.StatePanel(content, changed, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
