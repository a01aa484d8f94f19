/*
 * Adapts a ComposableLambda3 into a three-argument function. Variant 0 ignores its arguments and
 * calls the content with the composer and 0. The other variants pass a VirtualFragmentRoute with
 * change flags and skip the content when the composer allows skipping.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import androidx.compose.runtime.Composer;

public final class RouteComposable implements Function3 {
    public final byte variant;
    public final ComposableLambda3 content;

    public RouteComposable(ComposableLambda3 content, byte variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        ComposableLambda3 content = this.content;
        switch (this.variant) {
            case 0: {
                Void ignored = (Void) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                content.invoke(composer, Integer.valueOf(0));
                return unit;
            }
            case 1: {
                VirtualFragmentRoute route = (VirtualFragmentRoute) obj;
                Composer composer2 = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // When bits 1–2 (mask 6) carry no state, the composer is asked: bit 3 selects
                // changedInstance over changed, and the answer adds 4 for changed or 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((ActiveComposer) composer2).changed(route) : ((ActiveComposer) composer2).changedInstance(route)) ? 4 : 2;
                }
                // Skipping is possible only when bits 0, 1 and 4 equal 18, for example changed =
                // 0x12. Any other pattern, such as 0x14 after a change, runs the content.
                boolean shouldRun = (changed & 0x13) != 18;
                ActiveComposer activeComposer = (ActiveComposer) composer2;
                if (activeComposer.shouldExecute(changed & 1, shouldRun)) {
                    // Only the bits in 0xe are forwarded to the content.
                    content.invoke(route, activeComposer, Integer.valueOf(changed & 0xe));
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            // The default branch repeats variant 1 step for step.
            default: {
                VirtualFragmentRoute route2 = (VirtualFragmentRoute) obj;
                Composer composer3 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= ((changed2 & 8) == 0 ? ((ActiveComposer) composer3).changed(route2) : ((ActiveComposer) composer3).changedInstance(route2)) ? 4 : 2;
                }
                boolean shouldRun2 = (changed2 & 0x13) != 18;
                ActiveComposer activeComposer2 = (ActiveComposer) composer3;
                if (activeComposer2.shouldExecute(changed2 & 1, shouldRun2)) {
                    content.invoke(route2, activeComposer2, Integer.valueOf(changed2 & 0xe));
                } else {
                    activeComposer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
