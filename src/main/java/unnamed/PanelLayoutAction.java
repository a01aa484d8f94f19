/*
 * Places three children through a PlacementHelper: the first and second at half the gap between
 * z63.i of the stored constraints and their own a, and the fourth field's child at the full gap,
 * all at z-index 0. The one shown constructor sets kind to 1, and invoke runs the default branch.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PanelLayoutAction implements Function1 {
    public final byte kind;
    public final long width;
    /**
     * first, second and fourth hold lub placeables and third holds a BannerLayoutPolicy, matching
     * the casts in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // Kind 0 (the auto-size text's onTextLayout) and its constructor are StyledTextRenderer.onTextLayout.

    @Override
    public final Object invoke(Object event) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            // case 0 is StyledTextRenderer.onTextLayout.
            default:
                PlacementHelper placementHelper = (PlacementHelper) event;
                lub placeable = (lub) firstValue;
                long constraints = this.width;
                // Integer division rounds toward zero, so a gap of 101 gives an x of 50.
                placementHelper.placeAt(placeable, (z63.i(constraints) - placeable.a) / 2, 0, 0.0f);
                lub placeable2 = (lub) secondValue;
                // The second child's y is the first child's b minus the policy spacing converted
                // to rounded pixels.
                placementHelper.placeAt(placeable2, (z63.i(constraints) - placeable2.a) / 2, placeable.b - placementHelper.dpToRoundedPx(((BannerLayoutPolicy) thirdValue).spacing), 0.0f);
                lub placeable3 = (lub) fourthValue;
                placementHelper.placeAt(placeable3, z63.i(constraints) - placeable3.a, 0, 0.0f);
                return unit;
        }
    }

    public PanelLayoutAction(long constraints, lub contentPlaceable, lub center, BannerLayoutPolicy bannerPolicy, lub expandedPanelPlaceable) {
        this.kind = 1;
        this.width = constraints;
        this.first = contentPlaceable;
        this.second = center;
        this.third = bannerPolicy;
        this.fourth = expandedPanelPlaceable;
    }
}
