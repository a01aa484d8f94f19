/*
 * Compose measure policy for three children tagged with layout ids 0, 1 and 2, which the log text
 * calls banner, main and close. It picks each child by id, measures them in an order set by
 * layoutMode, and hands the placeables to a placement object while reporting the full maximum
 * constraint size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.LayoutIdKt;

public final class BannerLayoutPolicy implements IntrinsicMeasurePolicy2 {
    /**
     * In mode 1 the banner is measured first and its width is taken out of the main child's
     * constraints; in any other mode main is measured first and its height feeds the banner's
     * constraints.
     */
    public final int layoutMode;
    public final float spacing;

    public BannerLayoutPolicy(int layoutMode, float spacing) {
        this.layoutMode = layoutMode;
        this.spacing = spacing;
    }

    @Override // unnamed.IntrinsicMeasurePolicy2
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List list, long constraints) {
        Placeable closePlaceable;
        // Null check on the child list; a null list throws here.
        list.getClass();
        int size = list.size();
        Measurable banner = null;
        Measurable main = null;
        Measurable close = null;
        for (int i = 0; i < size; i++) {
            Measurable child = (Measurable) list.get(i);
            Object layoutId = LayoutIdKt.getLayoutId(child);
            // A later child with the same id replaces an earlier one, so only the last match for
            // each id is used.
            if (Intrinsics.areEqual(layoutId, 0)) {
                banner = child;
            } else if (Intrinsics.areEqual(layoutId, 1)) {
                main = child;
            } else if (Intrinsics.areEqual(layoutId, 2)) {
                close = child;
            }
        }
        // When FeatureFlags2.initialized is true, a missing child is logged by name and
        // measurement returns null instead of a layout.
        if (FeatureFlags2.initialized && (banner == null || main == null || close == null)) {
            LogUtils.error(MiscUtils3.concatFour("Expected to find measurables with layoutId 0, 1, 2, but found: ", banner != null ? "BANNER " : "", main != null ? "MAIN " : "", close != null ? "CLOSE" : ""));
            return null;
        }
        Alignment2 alignment2 = Alignment2.INSTANCE;
        // With a child missing or with unbounded width or height, no child is measured and the
        // layout takes the minimum width and height with a TaggedInvoker placement block.
        if (banner == null || main == null || close == null || !Constraints.hasBoundedWidth(constraints) || !Constraints.hasBoundedHeight(constraints)) {
            return measureScope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), alignment2, new TaggedInvoker((byte) 2));
        }
        if (this.layoutMode == 1) {
            // banner width is capped by both the height ratio and a third of the width
            Placeable bannerPlaceable = banner.measure(ConstraintsFactory.create(0, Math.min((int) (Constraints.maxHeight(constraints) * 0.46875f), Constraints.maxWidth(constraints) / 3), 0, Constraints.maxHeight(constraints), 5));
            Placeable mainPlaceable = main.measure(ConstraintsFactory.createFrom(constraints, -bannerPlaceable.width, 0, 2));
            closePlaceable = close.measure(Constraints.constrain(0, 0, 0, 0, 10, constraints));
            return measureScope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), alignment2, new BannerPlacement(constraints, bannerPlaceable, mainPlaceable, closePlaceable, (byte) 2));
        }
        Placeable mainPlaceable = main.measure(Constraints.constrain(0, 0, 0, 0, 11, constraints));
        // The banner's height adjustment is the negated main height plus the spacing in pixels,
        // which is why main must be measured before the banner in this mode.
        Placeable bannerPlaceable = banner.measure(ConstraintsFactory.createFrom(constraints, 0, (-mainPlaceable.height) + measureScope.toPx(this.spacing), 1));
        closePlaceable = close.measure(Constraints.constrain(0, 0, 0, 0, 10, constraints));
        return measureScope.layout(Constraints.maxWidth(constraints), Constraints.maxHeight(constraints), alignment2, new PanelLayoutAction(constraints, bannerPlaceable, mainPlaceable, this, closePlaceable));
    }
}
