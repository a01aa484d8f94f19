/*
 * Connects a constraint-solver widget tree to Compose measurables and placement. measure converts
 * packed constraints into width and height dimension specs on the helper's root and clears the
 * per-pass maps. It re-applies layout rules only when rulesArranger reports them dirty, then
 * solves the root container. During solving, onEvent (registered as the measure callback in the
 * constructor) resolves each widget's per-axis bounds, measures it through measureContent, clamps
 * the result to its match-constraint min and max, and caches width, height and baseline.
 * applyResults then places each stored Placeable at the position recorded for its widget.
 * measureResults, cachedSizes and widgetStates are shared between these steps.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.AlignmentLines;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ChainHead;
import androidx.constraintlayout.core.widgets.analyzer.DependencyGraph;
import androidx.core.viewtree.ViewTree;

public class WidgetMeasurer implements ResultListener {
    public final CanvasPath container;

    /**
     * Keyed by widget stringId. Each value is an Integer[3] holding width, height and baseline,
     * with Integer.MIN_VALUE meaning no baseline.
     */
    public final LinkedHashMap cachedSizes;

    public final ViewTree helper;


    /**
     * Reused {min, max} scratch pairs that resolveDimension fills on every onEvent call.
     */
    public final int[] horizontalDimensions;
    public final int[] verticalDimensions;
    /**
     * Placeable per measurable. measure and applyResults replace it with the map their caller
     * passes in.
     */
    public Map measureResults;
    /**
     * Placement state keyed by layout id, filled by applyResults on its first call after measure
     * clears it.
     */
    public final LinkedHashMap widgetStates;
    public float lastValue;


    /**
     * Builds the root container by setting its fields directly. It registers this object as the
     * measure callback on both the root and its dependency graph, so the solver's measure requests
     * reach onEvent.
     */
    public WidgetMeasurer(DensityConverter density) {
        CanvasPath root = new CanvasPath(0, 0);
        ArrayList children = new ArrayList();
        root.children = children;
        root.layoutMeasurer = new AdCoordinator(root);
        DependencyGraph system = new DependencyGraph(root);
        root.dependencyGraph = system;
        root.measureCallback = null;
        root.pendingLayout = false;
        root.system = new LinearSystem();
        root.horizontalChainsSize = 0;
        root.verticalChainsSize = 0;
        root.horizontalChains = new ChainHead[4];
        root.verticalChains = new ChainHead[4];
        root.optimizationLevel = 257;
        root.horizontalWrap = false;
        root.verticalWrap = false;
        root.verticalWrapMin = null;
        root.horizontalWrapMin = null;
        root.verticalWrapMax = null;
        root.horizontalWrapMax = null;
        root.widgetsToAdd = new HashSet();
        root.reusableMeasure = new WidgetMeasure();
        root.measureCallback = this;
        system.measureCallback = this;
        this.container = root;
        measureResults = new LinkedHashMap();
        this.cachedSizes = new LinkedHashMap();
        widgetStates = new LinkedHashMap();
        this.helper = new ViewTree(density);
        this.horizontalDimensions = new int[2];
        this.verticalDimensions = new int[2];
        this.lastValue = Float.NaN;
    }

    // Writes the lower and upper size bound for one axis into outLimits
    public static void resolveDimension(DimensionBehaviour sizeMode, int size, int minSize, int maxSize, boolean hasSize, boolean isConstraint, int maxConstraint, int[] outLimits) {
        // Ordinal 0 pins both bounds to size, so size 120 gives [120, 120]. Ordinal 1 gives [0,
        // maxConstraint]. Ordinal 3 pins both to maxConstraint. Any other ordinal past 3 throws.
        int ordinal = sizeMode.ordinal();
        if (ordinal == 0) {
            outLimits[0] = size;
            outLimits[1] = size;
            return;
        }
        if (ordinal == 1) {
            outLimits[0] = 0;
            outLimits[1] = maxConstraint;
            return;
        }
        if (ordinal == 2) {
            // onEvent passes the measure strategy as maxSize. For example, strategy 1 with minSize
            // 1 and hasSize false gives false, so the bounds are [0, max]. Strategy 1 with minSize
            // 0 gives true, so the bounds are [size, size]. Strategy 2 or isConstraint true always
            // pins to size.
            boolean unconstrained = isConstraint || ((maxSize == 1 || maxSize == 2) && (maxSize == 2 || minSize != 1 || hasSize));

            outLimits[0] = unconstrained ? size : 0;
            outLimits[1] = unconstrained ? size : maxConstraint;

            return;
        }
        if (ordinal == 3) {
            outLimits[0] = maxConstraint;
            outLimits[1] = maxConstraint;
            return;
        }
        throw new IllegalStateException((sizeMode + " is not supported").toString());
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onEvent(ViewDelegate widget, WidgetMeasure arg1) {

        String constraintString = widget.stringId;
        Integer[] lastMeasuredSize = (Integer[]) cachedSizes.get(constraintString);
        DimensionBehaviour horizontalSizeMode = arg1.horizontalBehavior;


        int horizontalOriginalSize = arg1.horizontalDimension;
        int mWidgetWidth = widget.matchConstraintDefaultWidth;
        int typeIndex = arg1.measureStrategy;
        // Reads the previous cache entry for this widget. With no entry, 0 is used.
        int lastMeasuredWidth = lastMeasuredSize != null ? lastMeasuredSize[1] : 0;

        // True when the cached value equals the widget's current height. It feeds
        // resolveDimension's hasSize argument.
        boolean isConstraint = lastMeasuredWidth == widget.getHeight();
        boolean isHorizontalResizingConstrained = widget.isResolvedHorizontally();
        ViewTree helper1 = this.helper;
        int[] horizontalDimensions = this.horizontalDimensions;
        int maxHorizontal = Constraints.maxWidth(helper1.rootConstraints);
        resolveDimension(horizontalSizeMode, horizontalOriginalSize, mWidgetWidth, typeIndex, isConstraint, isHorizontalResizingConstrained, maxHorizontal, horizontalDimensions);
        int verticalOriginalSize = arg1.verticalDimension;
        DimensionBehaviour mWidgetHeightType = arg1.verticalBehavior;


        int widgetHeight = widget.matchConstraintDefaultHeight;
        int typeIndex1 = arg1.measureStrategy;
        int lastMeasuredHeight = lastMeasuredSize != null ? lastMeasuredSize[0] : 0;

        boolean isConstraint2 = lastMeasuredHeight == widget.getWidth();


        boolean isVerticalResizingConstrained = widget.isResolvedVertically();

        int maxVertical = Constraints.maxHeight(helper1.rootConstraints);

        int[] verticalDimensions = this.verticalDimensions;
        resolveDimension(mWidgetHeightType, verticalOriginalSize, widgetHeight, typeIndex1, isConstraint2, isVerticalResizingConstrained, maxVertical, verticalDimensions);
        // Packs the resolved horizontal and vertical {min, max} pairs into one constraints value.
        long previousConstraints = ConstraintsFactory.create(horizontalDimensions[0], horizontalDimensions[1], verticalDimensions[0], verticalDimensions[1]);


        // A widget that only matches its constraints on both axes is left to the solver
        if (arg1.measureStrategy == 1 || arg1.measureStrategy == 2 || !(arg1.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT && widget.matchConstraintDefaultWidth == 0 && arg1.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT && widget.matchConstraintDefaultHeight == 0)) {

            long measuredBounds = measureContent(widget, previousConstraints);
            widget.measureRequested = false;
            // Upper 32 bits are read as width, lower 32 bits as height.
            int rightBounds = (int) (measuredBounds >> 32);
            int mWidgetWidth1 = widget.matchConstraintMinWidth;
            Integer w = mWidgetWidth1 > 0 ? mWidgetWidth1 : null;
            Integer maxWidthArg = widget.matchConstraintMaxWidth > 0 ? widget.matchConstraintMaxWidth : null;
            // A min or max of 0 or below becomes null, leaving that side unbounded. For example, a
            // measured width of 300 with max 250 clamps to 250.
            int finalWidth = ((Number) EditorUtils.coerceIn(rightBounds, w, maxWidthArg)).intValue();
            int topBounds = (int) (measuredBounds & 4294967295L);

            Integer h1 = widget.matchConstraintMinHeight > 0 ? widget.matchConstraintMinHeight : null;
            int mWidgetHeight = widget.matchConstraintMaxHeight;
            Integer maxHeightArg = mWidgetHeight > 0 ? mWidgetHeight : null;
            int finalHeight = ((Number) EditorUtils.coerceIn(topBounds, h1, maxHeightArg)).intValue();


            boolean needsMeasurement = false;


            // A clamped axis is fixed to its exact clamped size and the widget is measured once
            // more, so the content lays out at the size being reported. One remeasure covers both
            // axes.
            if (finalWidth != rightBounds) {
                previousConstraints = ConstraintsFactory.create(finalWidth, finalWidth, Constraints.minHeight(previousConstraints), Constraints.maxHeight(previousConstraints));
                needsMeasurement = true;
            }
            if (finalHeight != topBounds) {
                previousConstraints = ConstraintsFactory.create(Constraints.minWidth(previousConstraints), Constraints.maxWidth(previousConstraints), finalHeight, finalHeight);
                needsMeasurement = true;
            }
            if (needsMeasurement) {

                measureContent(widget, previousConstraints);
                widget.measureRequested = false;
            }
        }
        // Only PositionProvider content is stored in measureResults; other widgets report their
        // own current size.
        Placeable measuredGroup = (Placeable) measureResults.get(widget.companionWidget);
        arg1.measuredWidth = measuredGroup != null ? measuredGroup.width : widget.getWidth();

        int i = measuredGroup != null ? measuredGroup.height : widget.getHeight();

        arg1.measuredHeight = i;
        int i1 = Integer.MIN_VALUE;

        if (measuredGroup != null) {

            ArrayList arrayList = helper1.baselineWidgets;
            // The baseline widget list is rebuilt from baselineIds only when marked dirty.
            // References whose widget is null are skipped.
            if (helper1.baselineDirty) {
                arrayList.clear();
                for (Object u : helper1.baselineIds) {
                    WidgetReference wrapper = (WidgetReference) helper1.references.get(u);
                    ViewDelegate w = wrapper.getWidget();
                    if (w != null) {
                        arrayList.add(w);
                    }
                }
                helper1.baselineDirty = false;
            }
            if (arrayList.contains(widget)) {
                // Only widgets in that list report a first baseline. Otherwise Integer.MIN_VALUE
                // stays as the "no baseline" marker.
                i1 = measuredGroup.get(AlignmentLines.firstBaseline);
            }
        }


        arg1.measuredHasBaseline = i1 != Integer.MIN_VALUE;
        arg1.measuredBaseline = i1;
        // The cache entry is created on first measurement and then updated in place.
        Integer[] lastSizeStorage = (Integer[]) cachedSizes.get(constraintString);
        if (lastSizeStorage == null) {
            int i3 = Integer.MIN_VALUE;
            lastSizeStorage = new Integer[]{0, 0, i3};
            cachedSizes.put(constraintString, lastSizeStorage);
        }
        Integer[] lastSizeStorage1 = lastSizeStorage;
        lastSizeStorage1[0] = arg1.measuredWidth;
        lastSizeStorage1[1] = arg1.measuredHeight;
        lastSizeStorage1[2] = arg1.measuredBaseline;

        // Asks for another solver pass when the measured size differs from the size the solver
        // proposed.
        arg1.measuredNeedsSolverPass = arg1.measuredWidth != arg1.horizontalDimension || arg1.measuredHeight != arg1.verticalDimension;
    }

    /**
     * Measures a widget with packed constraints and returns its size packed as width and height.
     */
    public final long measureContent(ViewDelegate widget, long constraints) {
        Object content = widget.companionWidget;
        String log = widget.stringId;
        long returnValue;
        if (widget instanceof ConstraintContainer) {
            Object m = widget;
            // Maps constraints to Android MeasureSpec modes: 1073741824 is EXACTLY,
            // Integer.MIN_VALUE is AT_MOST and 0 is UNSPECIFIED. The max bounds are used as the
            // sizes.
            int widthMode = Constraints.hasFixedWidth(constraints) ? 1073741824 : Constraints.hasBoundedWidth(constraints) ? Integer.MIN_VALUE : 0;
            int heightMode = Constraints.hasFixedHeight(constraints) ? 1073741824 : Constraints.hasBoundedHeight(constraints) ? Integer.MIN_VALUE : 0;
            int width = Constraints.maxWidth(constraints);
            int height = Constraints.maxHeight(constraints);
            ConstraintContainer ctw = (ConstraintContainer) m;
            ctw.measure(widthMode, width, heightMode, height);
            int i = ctw.resultWidth;
            int i2 = ctw.resultHeight;
            returnValue = IntPair3.pack(i, i2);
        } else if (content instanceof PositionProvider) {
            PositionProvider zar = (PositionProvider) content;
            Placeable group = zar.measure(constraints);
            // The Placeable is stored so that onEvent and applyResults can read it later.
            measureResults.put(content, group);
            long result = IntPair3.pack(group.width, group.height);
            returnValue = result;
        } else {
            Log.w("CCL", "Nothing to measure for widget: " + log);
            // Widgets with nothing to measure report 0 by 0.
            returnValue = IntPair3.pack(0, 0);
        }
        return returnValue;
    }

    public final void applyResults(PlacementHelper placementScaffold, List<PositionProvider> updatedWidgets, Map<Object, Placeable> previousResults) {
        // Uses the caller's map so placement reads the Placeables produced during measure.
        measureResults = previousResults;
        LinkedHashMap localWidgets = widgetStates;
        // Positions are snapshotted from each child's frame only while the map is empty, so later
        // calls in the same pass reuse them.
        if (localWidgets.isEmpty()) {
            ArrayList children = container.children;
            int childCount = children.size();
            for (int index = 0; index < childCount; index++) {
                ViewDelegate localWidget = (ViewDelegate) children.get(index);
                if (localWidget.companionWidget instanceof PositionProvider) {
                    WidgetConstraints widgetState = new WidgetConstraints(localWidget.frame.update());
                    Object widgetKey = LayoutIds.idOf((PositionProvider) localWidget.companionWidget);
                    localWidgets.put(widgetKey, widgetState);
                }

            }
        }
        int size = updatedWidgets.size();
        for (int index = 0; index < size; index++) {
            PositionProvider updatedWidget = updatedWidgets.get(index);
            Object widgetKey = LayoutIds.idOf(updatedWidget);
            WidgetConstraints state = (WidgetConstraints) localWidgets.get(widgetKey);
            if (state != null) {
                Placeable v4 = (Placeable) measureResults.get(updatedWidget);
                if (v4 != null) {
                    // Widgets whose visibility is 8 are not placed.
                    if (state.visibility != 8) {
                        if (state.hasDefaultTransform()) {
                            int i = state.left;
                            int i2 = state.top;
                            // Left goes in the upper 32 bits and top in the lower. Masking top
                            // keeps a negative value from overwriting left; left 10, top 20 packs
                            // to (10 << 32) | 20.
                            long position = (i2 & 4294967295L) | (((long) i) << 32);

                            PlacementHelper.place(placementScaffold, v4, position);
                        } else {
                            int i5 = state.left;
                            int i6 = state.top;

                            // A NaN zIndex is placed as 0, with a LayerAction built from the state
                            // passed as the layer block.
                            float pose = Float.isNaN(state.zIndex) ? 0.0F : state.zIndex;

                            LayerAction block = new LayerAction(state, (byte) 3);
                            placementScaffold.placeWithLayer(v4, i5, i6, pose, block);
                        }
                    }

                }
            }
        }
    }

    /**
     * Runs one measure pass and returns the root's solved size, packed.
     */
    public final long measure(long constraints, LayoutDirection layoutDirection, LayoutRules rulesArranger, List<PositionProvider> updatedWidgets, LinkedHashMap<Object, Placeable> previousResults) {
        long maxConstraints = constraints;
        measureResults = previousResults;
        // With no measurables, the minimum constraint size is returned without solving.
        if (updatedWidgets.isEmpty()) {
            int j = Constraints.minWidth(maxConstraints);
            int k = Constraints.minHeight(maxConstraints);
            return Angle.pack(j, k);
        }

        DimensionSpec horizontalDepList;
        // A fixed width becomes a fixed spec. Otherwise a wrap spec is used, with the minimum
        // width as its floor when it is 0 or more.
        if (Constraints.hasFixedWidth(maxConstraints)) {
            horizontalDepList = DimensionSpec.fixed(Constraints.maxWidth(maxConstraints));
        } else {
            horizontalDepList = DimensionSpec.wrap();
            int i = Constraints.minWidth(maxConstraints);
            if (i >= 0) {
                horizontalDepList.min = i;
            }
        }

        ViewTree helper = this.helper;
        RootState horizontalDimension = helper.root;
        RootState verticalDimension = helper.root;
        horizontalDimension.widthDimension = horizontalDepList;
        DimensionSpec verticalDepList;
        if (Constraints.hasFixedHeight(maxConstraints)) {
            verticalDepList = DimensionSpec.fixed(Constraints.maxHeight(maxConstraints));
        } else {
            verticalDepList = DimensionSpec.wrap();
            int j1 = Constraints.minHeight(maxConstraints);
            if (j1 >= 0) {
                verticalDepList.min = j1;
            }
        }

        verticalDimension.heightDimension = verticalDepList;
        // Both dimension locals point to helper.root, so this is the width spec just set. Index 0
        // applies it to width and index 1 applies height.
        DimensionSpec widthSpec = verticalDimension.widthDimension;
        CanvasPath parent = container;
        int j2 = 0;
        widthSpec.apply(parent, j2);
        verticalDepList = verticalDimension.heightDimension;
        j2 = 1;
        verticalDepList.apply(parent, j2);
        helper.rootConstraints = maxConstraints;
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        helper.isLtr = !rtl;
        // Per-pass maps are cleared so no size or position from an earlier pass is reused.
        measureResults.clear();
        cachedSizes.clear();
        widgetStates.clear();
        // Layout rules are reset and re-applied only when dirty. Otherwise only the measurables
        // are registered again.
        if (rulesArranger.isDirty(updatedWidgets)) {
            helper.reset();
            rulesArranger.applyTo(helper, updatedWidgets);
            ComposeUtils4.registerMeasurables(helper, updatedWidgets);
            helper.apply(parent);
        } else {
            ComposeUtils4.registerMeasurables(helper, updatedWidgets);
        }

        // The root is sized to the maximum constraints before solving.
        parent.setWidth(Constraints.maxWidth(maxConstraints));
        parent.setHeight(Constraints.maxHeight(maxConstraints));
        lastValue = Float.NaN;

        parent.layoutMeasurer.updateHierarchy(parent);

        parent.optimizationLevel = 257;

        // optimizedEngine is static, so this setting applies to every LinearSystem.
        LinearSystem.optimizedEngine = parent.optimizeFor(512);
        // Solving triggers the onEvent callbacks that measure each widget.
        parent.solveLayout(parent.optimizationLevel, 0, 0, 0, 0, 0, 0);
        int measuredWidth = parent.getWidth();
        return Angle.pack(measuredWidth, parent.getHeight());

    }
}
