/*
 * Wraps a PageState so that it can act as both a list collector and a density-aware measure scope.
 * Measuring and unit conversions go straight to the state's LayoutMeasureScope. collectList walks
 * the state's node maps to find, create or reuse the node for a slot, then returns that node's
 * child delegates. collectList changes the shared PageState: the approach slot list, its index,
 * the precompose count and three node maps.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasureScope implements ListCollector, DensityMeasureScope {
    public final PageState delegate;
    public final LayoutMeasureScope measureScope;

    public DelegatingMeasureScope(PageState lazyLayoutMeasureScope) {
        this.delegate = lazyLayoutMeasureScope;
        // Copied once at construction, so a later reassignment of the state's measureScope field
        // is not seen here.
        this.measureScope = lazyLayoutMeasureScope.measureScope;
    }

    @Override
    public final MeasureOutcome query(int width, int height, Map alignmentLines, UnaryCallback extraBlock, UnaryCallback placementBlock) {
        return this.measureScope.query(width, height, alignmentLines, extraBlock, placementBlock);
    }

    @Override
    public final MeasureOutcome queryDefault(int width, int height, Map map, UnaryCallback placementBlock) {
        // Same as query, but with no extra block.
        return this.measureScope.query(width, height, map, null, placementBlock);
    }

    @Override
    public final List collectList(Object slotId, Function2 content) {
        PageState lazyLayoutMeasureScope = this.delegate;
        LayoutTreeNode intervalContent = lazyLayoutMeasureScope.root;
        FragmentCache itemProvider = lazyLayoutMeasureScope.slotNodes;
        LayoutTreeNode node = (LayoutTreeNode) itemProvider.get(slotId);
        // A slot whose node already sits before currentIndex among the root's children is reused
        // directly, which skips all of the approach bookkeeping below.
        if (node != null && ((GrowableList) ((WrappedList) intervalContent.children()).backing).indexOf(node) < lazyLayoutMeasureScope.currentIndex) {
            return node.measurables();
        }
        FragmentCache compositionContext = lazyLayoutMeasureScope.precomposeHandles;
        FragmentCache lookaheadCompositionContext = lazyLayoutMeasureScope.approachNodes;
        GrowableList precomposeHandle = lazyLayoutMeasureScope.approachSlotIds;
        // approachIndex may equal the list size, which means append, but it must not exceed it.
        if (precomposeHandle.size < lazyLayoutMeasureScope.approachIndex) {
            FailuresKt.failIllegalArgument("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        LayoutTreeNode precomposeHandle2 = (LayoutTreeNode) itemProvider.get(slotId);
        // At the end of the list the slot id is appended; otherwise it replaces the id already
        // held at approachIndex, so the list follows the order in which slots are requested.
        if (precomposeHandle.size == lazyLayoutMeasureScope.approachIndex) {
            precomposeHandle.add(slotId);
        } else {
            precomposeHandle.elements[lazyLayoutMeasureScope.approachIndex] = slotId;
        }
        lazyLayoutMeasureScope.approachIndex++;
        boolean hasApproachNode = lookaheadCompositionContext.containsKey(slotId);
        // Case one: neither map holds a node for the slot, so the content is subcomposed and a
        // precompose handle is stored for it.
        if (!hasApproachNode && precomposeHandle2 == null) {
            lazyLayoutMeasureScope.subcompose(slotId, content, false);
            compositionContext.put(slotId, lazyLayoutMeasureScope.precompose(slotId));
        } else {
            // Case two: the slot has a node in slotNodes but none in approachNodes. The node is
            // moved to the end of the root's children, counted as precomposed, and moved from
            // slotNodes to approachNodes before its handle is created. The index is read first
            // because moveNode takes the node's current position.
            if (!hasApproachNode && precomposeHandle2 != null) {
                lazyLayoutMeasureScope.moveNode(((GrowableList) ((WrappedList) intervalContent.children()).backing).indexOf(precomposeHandle2), ((GrowableList) ((WrappedList) intervalContent.children()).backing).size);
                lazyLayoutMeasureScope.precomposedCount++;
                itemProvider.remove(slotId);
                lookaheadCompositionContext.put(slotId, precomposeHandle2);
                compositionContext.put(slotId, lazyLayoutMeasureScope.precompose(slotId));
                // Listeners are told about the move only while the root is attached.
                if (intervalContent.isAttached()) {
                    lazyLayoutMeasureScope.onNodesMoved();
                }
            }
            LayoutTreeNode node2 = (LayoutTreeNode) lookaheadCompositionContext.get(slotId);
            // A node that is still loading is subcomposed again with the given content, and a
            // state that carries an error is passed to applyState; a node with no recorded state
            // gets neither.
            RequestState measureAndCachePlaceHolder = node2 != null ? (RequestState) lazyLayoutMeasureScope.nodeStates.get(node2) : null;
            if (measureAndCachePlaceHolder != null && measureAndCachePlaceHolder.loading) {
                lazyLayoutMeasureScope.subcomposeNode(node2, slotId, false, content);
            }
            if ((measureAndCachePlaceHolder != null ? measureAndCachePlaceHolder.error : null) != null) {
                lazyLayoutMeasureScope.applyState(measureAndCachePlaceHolder, true);
            }
        }
        LayoutTreeNode node3 = (LayoutTreeNode) lookaheadCompositionContext.get(slotId);
        if (node3 != null) {
            // Each delegate is flagged as placed by its parent before the list is returned; a slot
            // that still has no approach node yields an empty list.
            List delegates = node3.delegate.measurePass.childDelegates();
            int size = delegates.size();
            for (int i = 0; i < size; i++) {
                ((MeasureDelegate) ((WrappedList) delegates).get(i)).placement.placedByParent = true;
            }
            return delegates;
        }
        return EmptyList2.INSTANCE;
    }

    @Override
    public final long toSize(long j) {
        return this.measureScope.toSize(j);
    }

    @Override
    public final float toPx(long j) {
        return this.measureScope.toPx(j);
    }

    @Override
    public final long toSp(int i) {
        return this.measureScope.toSp(i);
    }

    @Override
    public final long toSp(float f) {
        return this.measureScope.toSp(f);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final float toDp(int i) {
        return this.measureScope.toDp(i);
    }

    @Override
    public final float toDp(float f) {
        return this.measureScope.toDp(f);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.density;
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScale;
    }

    @Override
    public final LayoutDirectionValue getLayoutDirection() {
        return this.measureScope.layoutDirection;
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final float toPx(float f) {
        // Multiplies density by f here instead of forwarding; with density 2.0, an input of 8f
        // becomes 16f.
        return this.measureScope.getDensity() * f;
    }

    @Override
    public final float toDp(long j) {
        return this.measureScope.toDp(j);
    }

    @Override
    public final long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.measureScope.toDpSize(j);
    }
}
