/*
 * Runs the Compose measure pass for a constraint-solved layout. Each pass checks whether the
 * engine's cached widgets and frames can be kept. If not, it rebuilds the root width and height
 * from the packed constraints, applies the start and end content measures, and feeds in optional
 * JSON constraint text. It then solves the layout, measures each child at the exact size of its
 * solved frame, and returns a layout that a PlacementBlock places. Between passes the shared
 * CanvasLayoutState carries the engine, root, params, placeable and frame maps, and the last
 * constraints.
 */
package unnamed;

import android.util.Log;

import androidx.constraintlayout.core.parser.CLParsingException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.CompositionSource;

public final class ConstraintMeasurePolicy implements PlacementPolicy {

    public final AnimatedFloat stateProvider;
    public final CanvasLayoutState state;
    public final Anchor startContentMeasure;
    public final Anchor endContentMeasure;
    public final NoOpLayoutRef constraintSource;
    public final MutableFloatHolder density;
    /**
     * Holds the CompositionSource of the latest change. It is read at the start of measure to
     * decide reuse and reset to Unknown at the end, so a Content source forces a rebuild only on
     * the pass that sees it.
     */
    public final BitmapListHolder layoutHolder;
    public final AdHelper layoutFactory;

    public ConstraintMeasurePolicy(MutableState stateProvider, CanvasLayoutState state, Anchor startContentMeasure,
                                   Anchor endContentMeasure, NoOpLayoutRef constraintSource, MutableFloatHolder density,
                                   BitmapListHolder layoutHolder, AdHelper layoutFactory) {
        this.stateProvider = stateProvider;
        this.state = state;
        this.startContentMeasure = startContentMeasure;
        this.endContentMeasure = endContentMeasure;
        this.constraintSource = constraintSource;
        this.density = density;
        this.layoutHolder = layoutHolder;
        this.layoutFactory = layoutFactory;
    }

    @Override
    public final MeasureResult measure_3p2s80s(final MeasureScope scope, List constraints, long constraintSetState) {
        // The same map is installed as state.placeables and later handed to the PlacementBlock, so
        // placement sees the placeables measured in this pass.
        LinkedHashMap placeableMap = new LinkedHashMap<>();

        // The value is discarded. In Compose, reading a MutableState during measure makes a change
        // to it trigger a new measure.
        stateProvider.getValue();
        LayoutDirection2 direction2 = scope.getLayoutDirection();
        float density = this.density.getFloatValue();
        CompositionSource contentMeasurePolicy = layoutHolder.value != null
                ? (CompositionSource) layoutHolder.value
                : CompositionSource.Unknown;

        CanvasLayoutEngine canvasEngine;
        CanvasLayoutParams layoutParams;
        CanvasPath canvasElement;
        CanvasLayoutState state = this.state;
        Map measurePolicy = state.frames;
        canvasElement = state.root;
        state.placeables = placeableMap;
        layoutParams = state.layoutParams;
        canvasEngine = state.engine;

        /* The previous measures are reused while the layout data is filled, the fixed constraints are unchanged
         * and the content did not change; otherwise everything is cleared and recomputed */
        boolean isDirty = true;
        // Reuse is only considered once the engine has widgets and the frame map is filled. Both
        // are empty on the first pass and right after a rebuild clears them.
        if (!canvasEngine.widgets.isEmpty() && !measurePolicy.isEmpty()) {
            // A fixed incoming height forces a rebuild when the root height still has an
            // initialValue or differs from it. For example, a root height value of 400 with no
            // initialValue is kept under a fixed 400 but rebuilt under a fixed 500.
            isDirty = PackedConstraints.hasFixedHeight(constraintSetState)
                    && (layoutParams.root.height.initialValue != null
                    || layoutParams.root.height.value != PackedConstraints.maxHeight(constraintSetState));
            if (!isDirty) {
                isDirty = PackedConstraints.hasFixedWidth(constraintSetState)
                        && (layoutParams.root.width.initialValue != null
                        || layoutParams.root.width.value != PackedConstraints.maxWidth(constraintSetState));
            }
            if (!isDirty) {
                // The old measures are refreshed only when the change did not come from the
                // content; a Content change always rebuilds.
                if (contentMeasurePolicy != CompositionSource.Content) {
                    ConstraintHelpers.reuseMeasures(layoutParams, constraints);
                } else {
                    isDirty = true;
                }
            }
        }

        if (isDirty) {

            // These four stores are cleared together, so no widget, placeable, cached measure or
            // frame from an older pass survives a rebuild.
            canvasEngine.widgets.clear();
            state.placeables.clear();
            state.measureCache.clear();
            state.frames.clear();

            DimensionSpec widthSpec;
            // A fixed width becomes an exact spec. Otherwise the root wraps its content, with the
            // incoming minimum applied only when it is non-negative. For example, a minimum of 0
            // sets min to 0.
            if (PackedConstraints.hasFixedWidth(constraintSetState)) {
                widthSpec = DimensionSpec.fixed(PackedConstraints.maxWidth(constraintSetState));
            } else {
                widthSpec = DimensionSpec.wrap();
                int minWidthValue = PackedConstraints.minWidth(constraintSetState);
                if (minWidthValue >= 0) {
                    widthSpec.min = minWidthValue;
                }
            }
            layoutParams.root.width = widthSpec;

            DimensionSpec heightSpec;
            if (PackedConstraints.hasFixedHeight(constraintSetState)) {
                heightSpec = DimensionSpec.fixed(PackedConstraints.maxHeight(constraintSetState));
            } else {
                heightSpec = DimensionSpec.wrap();
                int minHeightValue = PackedConstraints.minHeight(constraintSetState);
                if (minHeightValue >= 0) {
                    heightSpec.min = minHeightValue;
                }
            }
            layoutParams.root.height = heightSpec;

            layoutParams.constraints = constraintSetState;

            /* Handle layout direction */
            layoutParams.isLtr = !(direction2 == LayoutDirection2.Rtl);

            /* Apply both content measures to the layout root */
            state.applyMeasures(startContentMeasure, constraints, constraintSetState);
            // Each frame capture comes right after its own applyMeasures call: index 0 after the
            // start measure, index 1 after the end measure.
            canvasEngine.captureFrames(canvasElement, 0);
            state.applyMeasures(endContentMeasure, constraints, constraintSetState);
            canvasEngine.captureFrames(canvasElement, 1);

            /* Handle the JSON data */
            if (constraintSource != null) {
                try {
                    // A parse error is only logged. The pass goes on solving with whatever the
                    // engine already holds.
                    ConstraintParser.parse(constraintSource.content, canvasEngine);
                } catch (CLParsingException clParsingException) {
                    Log.e("", "Error parsing JSON " + clParsingException);
                }
            }
        }

        /* Solve the layout and copy the solved size to the root */
        canvasEngine.resolve(density, canvasElement.getWidth(), canvasElement.getHeight());
        canvasElement.setWidth(canvasEngine.resolvedWidth);
        canvasElement.setHeight(canvasEngine.resolvedHeight);

        /* Measure every child at the size of its solved frame */
        ArrayList children2 = canvasElement.children;
        int childrenCount = children2.size();
        for (int i = 0; i < childrenCount; i++) {
            ViewDelegate environment = (ViewDelegate) children2.get(i);
            // Children whose companion is not a Constraints are skipped.
            Constraints frameData = environment.companion instanceof Constraints ? (Constraints) environment.companion : null;
            if (frameData == null) continue;
            // Children that have no frame are neither measured nor recorded in the maps.
            WidgetConstraints ws = canvasEngine.getEntry(2, environment.key).frame;
            if (ws != null) {
                Map parts = state.placeables;
                // Negative spans are clamped to 0 (left 50, right 30 gives width 0). Minimum and
                // maximum are then set equal, so each child is measured at exactly its frame size.
                int width = Math.max(0, ws.right - ws.left);
                int height = Math.max(0, ws.bottom - ws.top);
                int minWidth = width;
                int maxWidth = width;
                int minHeight = height;
                int maxHeight = height;
                if (minWidth < 0 || maxWidth < 0 || minHeight < 0 || maxHeight < 0) {
                    Preconditions6.fail("width and height must be >= 0");

                }
                Placeable thisElement = frameData.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
                parts.put(frameData, thisElement);

                // Recording the frame by id fills the frame map, which the next pass's reuse check
                // needs to be non-empty.
                measurePolicy.put(MeasurableIds.idOf(frameData), ws);
            }
        }
        this.state.lastConstraints = new PackedConstraints(constraintSetState);

        // The packed size is split again below: width comes from the high 32 bits and height from
        // the low 32 bits.
        long contentSize = DensityUtils.packSize(canvasElement.getWidth(), canvasElement.getHeight());
        layoutHolder.value = CompositionSource.Unknown;
        PlacementBlock placementBlock = new PlacementBlock(state, constraints, placeableMap, (byte) 1);
        return scope.layout((int) (contentSize >> 32), (int) (contentSize & 4294967295L), Alignment.empty, placementBlock);
    }
}
