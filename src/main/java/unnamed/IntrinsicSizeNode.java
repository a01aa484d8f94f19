/*
 * Lookahead-pass layout coordinator for a Compose layout node. The four intrinsic-size queries
 * share one path: fetch the node's intrinsics policy, then ask its measure policy using the node's
 * outer coordinator and the children's lookahead measurables. measure clears each child's
 * lookahead usage mark, runs the node's measure policy on the same measurables, and returns itself
 * as the Placeable. getChildValue lays out children to resolve an alignment line, records how the
 * line was used, and caches the answer in cachedAlignmentLines.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LookaheadDelegate;

public final class IntrinsicSizeNode extends MeasureNodeCoordinator {
    @Override
    public final int minIntrinsicWidth(int i) {
        // getIntrinsicsPolicy returns a holder whose layoutNode is cast to CompositionLocal, the
        // layout-node type used throughout this class, to reach its coordinators and lookahead
        // measurables.
        Rect rect = coordinator.layoutNode.getIntrinsicsPolicy();
        PlacementPolicy measurePolicy = rect.getMeasurePolicy();
        CompositionLocal node = (CompositionLocal) rect.layoutNode;
        return measurePolicy.minIntrinsicWidth((LayoutNodeState) node.nodes.outerCoordinator, node.getChildLookaheadMeasurables(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        Rect rect = coordinator.layoutNode.getIntrinsicsPolicy();
        PlacementPolicy measurePolicy = rect.getMeasurePolicy();
        CompositionLocal node = (CompositionLocal) rect.layoutNode;
        return measurePolicy.maxIntrinsicWidth((LayoutNodeState) node.nodes.outerCoordinator, node.getChildLookaheadMeasurables(), i);
    }

    @Override
    public final Placeable measure(long j) {
        applyConstraints(j);
        LayoutNodeState wrapped = this.coordinator;
        ObjectList children = wrapped.layoutNode.getChildren();
        Object[] content = children.content;
        int size = children.size;
        // Every direct child is reset to NotUsed before the measure policy runs, so marks from an
        // earlier pass do not carry into this one.
        for (int i = 0; i < size; i++) {
            LookaheadDelegate passDelegate = ((CompositionLocal) content[i]).layoutDelegate.lookaheadPassDelegate;
            passDelegate.measuredByParent = UsageState.NotUsed;
        }
        CompositionLocal node = wrapped.layoutNode;
        setMeasureResult(node.measurePolicy.measure_3p2s80s(this, node.getChildLookaheadMeasurables(), j));
        // The node itself serves as the measured Placeable.
        return this;
    }

    @Override
    public final void measureLookahead() {
        LookaheadDelegate passDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        passDelegate.onNodePlaced();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        Rect rect = coordinator.layoutNode.getIntrinsicsPolicy();
        PlacementPolicy measurePolicy = rect.getMeasurePolicy();
        CompositionLocal node = (CompositionLocal) rect.layoutNode;
        return measurePolicy.maxIntrinsicHeight((LayoutNodeState) node.nodes.outerCoordinator, node.getChildLookaheadMeasurables(), i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        Rect rect = coordinator.layoutNode.getIntrinsicsPolicy();
        PlacementPolicy measurePolicy = rect.getMeasurePolicy();
        CompositionLocal node = (CompositionLocal) rect.layoutNode;
        return measurePolicy.minIntrinsicHeight((LayoutNodeState) node.nodes.outerCoordinator, node.getChildLookaheadMeasurables(), i);
    }

    @Override
    public final int getChildValue(FunctionHolder gr) {
        LookaheadDelegate passDelegate = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        AlignmentLinesState alignmentLines = passDelegate.alignmentLines;
        // Unless alignment usage is ignored, this records who asked for the line. During lookahead
        // measuring, the lines count as used by parent measurement, and dirty lines also flag a
        // pending lookahead layout for alignment. In any other layout state, they count as used by
        // parent layout.
        if (!passDelegate.alignmentUsageIgnored) {
            NodeLayoutDelegate layoutDelegate = passDelegate.layoutDelegate;
            if (layoutDelegate.layoutState == LayoutPhase.LookaheadMeasuring) {
                alignmentLines.usedDuringParentMeasurement = true;
                if (alignmentLines.dirty) {
                    layoutDelegate.lookaheadLayoutPending = true;
                    layoutDelegate.lookaheadLayoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedDuringParentLayout = true;
            }
        }
        // Lay out children while flagged as placing for alignment, then restore the previous flag
        CoordinatorLookahead lookahead = passDelegate.getInnerCoordinator().lookaheadDelegate;
        Boolean wasPlacing;
        if (lookahead != null) {
            // wasPlacing is null when there is no lookahead delegate, and the restore below then
            // writes false.
            wasPlacing = lookahead.isPlacingForAlignment;
        } else {
            wasPlacing = null;
        }
        CoordinatorLookahead lookahead1 = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (lookahead1 != null) {
            lookahead1.isPlacingForAlignment = true;
        }
        passDelegate.layoutChildren();
        CoordinatorLookahead lookahead2 = passDelegate.getInnerCoordinator().lookaheadDelegate;
        if (lookahead2 != null) {
            lookahead2.isPlacingForAlignment = wasPlacing != null ? wasPlacing.booleanValue() : false;
        }
        // A line absent from the map yields Integer.MIN_VALUE, and that value is cached like a
        // real position.
        Integer integer = (Integer) alignmentLines.alignmentLineMap.get(gr);
        int intValue;
        if (integer != null) {
            intValue = integer;
        } else {
            intValue = Integer.MIN_VALUE;
        }
        cachedAlignmentLines.put(gr, intValue);
        return intValue;
    }

    public IntrinsicSizeNode(LayoutNodeState coordinator) {
        super(coordinator);
    }
}
