/*
 * Measures up to five children, chosen by layout ids 0 to 4, as a vertical stack. Each child is
 * measured against the constraints left after the margins of the children measured before it. The
 * layout's width is the largest child size and its height the sum of the margins. Mode 1 measures
 * the id 4 child first and reports 0 through the callback; any other mode measures it last and
 * reports the height left after the id 0 and id 1 children. Placement is left to an
 * IntrinsicRowLayoutBlock that receives the placeables and the boxed width and height.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import androidx.compose.ui.layout.LayoutIdKt;

public final class IntrinsicRowMeasurePolicy implements IntrinsicMeasurePolicy2 {
    /**
     * Only the value 1 switches to the order that measures the id 4 child first; every other value
     * takes the second branch.
     */
    public final int mode;
    /**
     * Called once in every measure pass with the height computed for that mode.
     */
    public PaddingCallback callback;

    public IntrinsicRowMeasurePolicy(int mode, PaddingCallback statusBarPadding) {
        this.mode = mode;
        this.callback = statusBarPadding;
    }

    @Override
    public final MeasuredLayout measure_3p2s80s(LayoutMeasureScope measureScope, List measurables, long constraints) {
        Integer zero = 0;
        boolean compatRendering = mode == 1;
        int size = measurables.size();
        MeasurableNode loadTip = null;
        MeasurableNode logoId = null;
        MeasurableNode loader = null;
        MeasurableNode appName = null;
        MeasurableNode platformLabel = null;
        // Children with ids other than 0 to 4 are ignored; when two children share an id, the
        // later one in the list is kept. A missing id leaves its slot null, and that child then
        // adds no width, no height and no constraint offset.
        for (int i = 0; i < size; ++i) {
            MeasurableNode it = (MeasurableNode) measurables.get(i);
            Object id = LayoutIdKt.getLayoutId(it);
            if (Intrinsics.areEqual(id, zero)) {
                logoId = it;
            } else if (Intrinsics.areEqual(id, 1)) {
                loader = it;
            } else if (Intrinsics.areEqual(id, 2)) {
                appName = it;
            } else if (Intrinsics.areEqual(id, 3)) {
                platformLabel = it;
            } else if (Intrinsics.areEqual(id, 4)) {
                loadTip = it;
            }
        }

        Alignment2 align = Alignment2.INSTANCE;
        if (compatRendering) {
            // Base constraints come from the incoming ones via ConstraintsBuilder.create; each
            // later child's constraints are the previous ones shifted by applyMargin, so the
            // available height shrinks down the stack.
            long loadTipConstraints = ConstraintsBuilder.create(
                    0,
                    0,
                    0,
                    0,
                    10,
                    constraints
            );
            PlacedNode loadTipPlaceable = loadTip != null
                    ? loadTip.sampleAt(loadTipConstraints)
                    : null;
            long logoConstraints = applyMargin(loadTipConstraints, loadTipPlaceable);
            PlacedNode logoPlaceable = logoId != null
                    ? logoId.sampleAt(logoConstraints)
                    : null;
            long loaderConstraints = applyMargin(logoConstraints, logoPlaceable);
            PlacedNode loaderPlaceable = loader != null
                    ? loader.sampleAt(loaderConstraints)
                    : null;
            long appNameConstraints = applyMargin(loaderConstraints, loaderPlaceable);
            PlacedNode appNamePlaceable = appName != null
                    ? appName.sampleAt(appNameConstraints)
                    : null;
            long platformConstraints = applyMargin(appNameConstraints, appNamePlaceable);
            PlacedNode platformPlaceable = platformLabel != null
                    ? platformLabel.sampleAt(platformConstraints)
                    : null;
            // Boxed so the IntrinsicRowLayoutBlock built below receives the same holders the sums
            // were written into.
            BoxedInt maxWidth = new BoxedInt();
            maxWidth.element = 0;
            BoxedInt totalHeight = new BoxedInt();
            totalHeight.element = 0;
            if (loadTipPlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        loadTipPlaceable.size
                );
                totalHeight.element += loadTipPlaceable.margin;
            }
            if (logoPlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        logoPlaceable.size
                );
                totalHeight.element += logoPlaceable.margin;
            }
            if (loaderPlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        loaderPlaceable.size
                );
                totalHeight.element += loaderPlaceable.margin;
            }
            if (appNamePlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        appNamePlaceable.size
                );
                totalHeight.element += appNamePlaceable.margin;
            }
            if (platformPlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        platformPlaceable.size
                );
                totalHeight.element += platformPlaceable.margin;
            }

            // The layout and the callback use these adjusted totals, not the raw sums.
            maxWidth.element = ConstraintsFactory.constrainMin(
                    maxWidth.element,
                    constraints
            );
            totalHeight.element = ConstraintsFactory.constrainMax(
                    totalHeight.element,
                    constraints
            );
            this.callback.invoke(zero);
            return measureScope.layout(
                    maxWidth.element,
                    totalHeight.element,
                    align,
                    new IntrinsicRowLayoutBlock(this, logoPlaceable, loaderPlaceable, appNamePlaceable, platformPlaceable, loadTipPlaceable, maxWidth, totalHeight)
            );
        } else {
            long logoConstraints = ConstraintsBuilder.create(
                    0,
                    0,
                    0,
                    0,
                    10,
                    constraints
            );
            PlacedNode logoPlaceable = logoId != null
                    ? logoId.sampleAt(logoConstraints)
                    : null;
            long loaderConstraints = applyMargin(logoConstraints, logoPlaceable);
            PlacedNode loaderPlaceable = loader != null
                    ? loader.sampleAt(loaderConstraints)
                    : null;
            long appNameConstraints = applyMargin(loaderConstraints, loaderPlaceable);
            PlacedNode appNamePlaceable = appName != null
                    ? appName.sampleAt(appNameConstraints)
                    : null;
            long platformConstraints = applyMargin(appNameConstraints, appNamePlaceable);
            PlacedNode platformPlaceable = platformLabel != null
                    ? platformLabel.sampleAt(platformConstraints)
                    : null;
            // The id 4 child reuses the platform label's input constraints, so the platform
            // label's margin is not taken off before this child is measured.
            PlacedNode loadTipPlaceable = loadTip != null
                    ? loadTip.sampleAt(platformConstraints)
                    : null;
            BoxedInt maxWidth = new BoxedInt();
            maxWidth.element = 0;
            BoxedInt totalHeight = new BoxedInt();
            totalHeight.element = 0;
            if (logoPlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        logoPlaceable.size
                );
                totalHeight.element += logoPlaceable.margin;
            }
            if (loaderPlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        loaderPlaceable.size
                );
                totalHeight.element += loaderPlaceable.margin;
            }
            if (appNamePlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        appNamePlaceable.size
                );
                totalHeight.element += appNamePlaceable.margin;
            }
            if (platformPlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        platformPlaceable.size
                );
                totalHeight.element += platformPlaceable.margin;
            }
            if (loadTipPlaceable != null) {
                maxWidth.element = Math.max(
                        maxWidth.element,
                        loadTipPlaceable.size
                );
                totalHeight.element += loadTipPlaceable.margin;
            }

            maxWidth.element = ConstraintsFactory.constrainMin(
                    maxWidth.element,
                    constraints
            );
            totalHeight.element = ConstraintsFactory.constrainMax(
                    totalHeight.element,
                    constraints
            );
            // Worked example: margins 100, 50, 30, 20 and 40 for ids 0 to 4 sum to 240. With no
            // clamping, 240 minus 150 gives 90 for the callback. If the height adjustment yields
            // 120, the difference is -30 and Math.max reports 0.
            int usedHeight = (logoPlaceable != null ? logoPlaceable.margin : 0)
                    + (loaderPlaceable != null
                    ? loaderPlaceable.margin
                    : 0);
            int remainingHeight = totalHeight.element - usedHeight;
            int loadingHeight = Math.max(remainingHeight, 0);
            this.callback.invoke(loadingHeight);
            return measureScope.layout(
                    maxWidth.element,
                    totalHeight.element,
                    align,
                    new IntrinsicRowLayoutBlock(
                            totalHeight,
                            logoPlaceable,
                            loaderPlaceable,
                            appNamePlaceable,
                            platformPlaceable,
                            loadTipPlaceable,
                            maxWidth
                    )
            );
        }
    }

    /**
     * Shifts the constraints by the negated margin of a measured child through
     * ConstraintsFactory.offset with a horizontal part of 0, so a margin of 40 yields offset(0,
     * -40, constraints). A null child or a margin of 0 or less returns the constraints unchanged.
     */
    public static long applyMargin(long constraints, PlacedNode margin) {
        return margin != null && margin.margin > 0
                ? ConstraintsFactory.offset(
                0,
                -margin.margin,
                constraints
        )
                : constraints;
    }
}
