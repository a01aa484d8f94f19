/*
 * Lambda whose byte picks one of three jobs on a LookaheadMeasureDelegate. Value 0 runs a pass
 * over the owner's children. It resets their place indices and runs the owner scope's
 * measure-holder update while each child's active flag is forced to the scope's value. It then
 * restores the flags and re-places children the update left unplaced. Value 1 samples the outer
 * delegate's layout state with the layer block. Any other value places the outer delegate's layout
 * state at the delegate's offset, in a placement scope chosen by the kind of owner.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Collection;

public final class MeasureLambda implements Function0 {
    public final byte $index;
    public final LookaheadMeasureDelegate delegate;

    public MeasureLambda(LookaheadMeasureDelegate lookaheadDelegate, byte i) {
        this.$index = i;
        this.delegate = lookaheadDelegate;
    }

    @Override
    public final Object invoke() {
        byte b = this.$index;
        Unit unit = Unit.INSTANCE;
        ActiveParamSet set = null;
        PlacementHelper placementScope = null;
        LookaheadMeasureDelegate lookaheadDelegate = this.delegate;
        switch (b) {
            case 0:
                LookaheadPassState lookaheadPassState = lookaheadDelegate.passState;
                lookaheadPassState.placementPending = 0;
                LayoutTreeNode owner = lookaheadPassState.owner;
                NodeVector children = owner.getChildren();
                Object[] objArr = children.elements;
                int childCount = children.size;
                for (int i = 0; i < childCount; i++) {
                    LookaheadMeasureDelegate child = ((LayoutTreeNode) objArr[i]).measurePass.delegate;
                    // Saving the old index and setting placeIndex to Integer.MAX_VALUE marks every
                    // child as unplaced for this pass. The check after the update treats an index
                    // still at MAX_VALUE as not placed.
                    child.previousIndex = child.placeIndex;
                    child.placeIndex = Integer.MAX_VALUE;
                    // InLayoutBlock usage is cleared to NotUsed before the pass, and other usages
                    // are kept.
                    if (child.usage == UsageState.InLayoutBlock) {
                        child.usage = UsageState.NotUsed;
                    }
                }
                NodeVector children2 = owner.getChildren();
                Object[] objArr2 = children2.elements;
                int size2 = children2.size;
                // Position-change flags are cleared so that only changes made during this pass are
                // copied to hasDrawChange at the end.
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LayoutTreeNode) objArr2[i2]).measurePass.delegate.layoutState.hasPositionChange = false;
                }
                SwitchFunction2 withOwnerScope = lookaheadDelegate.getOwner().intrinsicSize;
                // Without an owner scope, the pass reports an error and returns null instead of
                // Unit.
                if (withOwnerScope == null) {
                    FlowLayout.error("Expected lookahead delegate");
                    return null;
                }
                Collection childList = owner.getChildrenList();
                int childListSize = childList.size();
                int i3 = 0;
                // Children that were active go into a set, which is created only on the first hit.
                // Every child with a layout state then takes the scope's active value for the
                // update, and children without one are skipped.
                while (i3 < childListSize) {
                    LayoutTreeNode layoutNode = (LayoutTreeNode) ((WrappedList) childList).get(i3);
                    ViewState state = ((CoordinatorNode) layoutNode.nodeHolder.coordinator).getLayoutState();
                    if (state != null) {
                        if (state.active) {
                            if (set == null) {
                                set = new ActiveParamSet();
                            }
                            set.add(layoutNode);
                        }
                        state.active = withOwnerScope.active;
                    }
                    i3++;
                }
                // update runs while the children's active flags match the scope's.
                withOwnerScope.getMeasureHolder().update();
                Collection childList2 = owner.getChildrenList();
                int childListSize2 = childList2.size();
                for (int i4 = 0; i4 < childListSize2; i4++) {
                    LayoutTreeNode layoutNode2 = (LayoutTreeNode) ((WrappedList) childList2).get(i4);
                    // restore the flag only for children that had it before the update
                    boolean wasActive = set != null && set.contains(layoutNode2);
                    ViewState state2 = ((CoordinatorNode) layoutNode2.nodeHolder.coordinator).getLayoutState();
                    if (state2 != null) {
                        state2.active = wasActive;
                    }
                }
                NodeVector children3 = owner.getChildren();
                Object[] objArr3 = children3.elements;
                int size3 = children3.size;
                for (int i5 = 0; i5 < size3; i5++) {
                    LookaheadMeasureDelegate lookaheadDelegate2 = ((LayoutTreeNode) objArr3[i5]).measurePass.delegate;
                    // Example: with previousIndex 2 and placeIndex still MAX_VALUE, the child was
                    // placed before but not in this pass, so updatePlacement(true) runs. A child
                    // with both indices at MAX_VALUE is skipped.
                    if (lookaheadDelegate2.previousIndex != lookaheadDelegate2.placeIndex && lookaheadDelegate2.placeIndex == Integer.MAX_VALUE) {
                        lookaheadDelegate2.updatePlacement(true);
                    }
                }
                NodeVector children4 = owner.getChildren();
                Object[] objArr4 = children4.elements;
                int size4 = children4.size;
                for (int i6 = 0; i6 < size4; i6++) {
                    LookaheadMeasureDelegate lookaheadDelegate3 = ((LayoutTreeNode) objArr4[i6]).measurePass.delegate;
                    LayoutStateFlags layoutState = lookaheadDelegate3.layoutState;
                    // hasDrawChange ends up equal to whether this pass changed the child's
                    // position.
                    layoutState.hasDrawChange = layoutState.hasPositionChange;
                }
                return unit;
            case 1:
                SampleTarget coordinator = lookaheadDelegate.passState.getOuterDelegate().getLayoutState();
                // getClass() throws NullPointerException if the layout state is null, before any
                // sampling.
                coordinator.getClass();
                coordinator.sampleAt(lookaheadDelegate.layerBlock);
                return unit;
            default:
                LookaheadPassState lookaheadPassState2 = lookaheadDelegate.passState;
                // Outside a compose owner and with no lookahead pending, the scope comes from the
                // outer coordinator's layout state. Otherwise it comes straight from the outer
                // coordinator.
                if (!ComposeHelpers.isComposeOwner(lookaheadPassState2.owner) && !lookaheadPassState2.lookaheadPending) {
                    CoordinatorNode coordinator2 = lookaheadPassState2.getOuterDelegate().coordinator;
                    if (coordinator2 != null) {
                        ViewState state3 = coordinator2.getLayoutState();
                        if (state3 != null) {
                            placementScope = state3.placementScope;
                        }
                    }
                } else {
                    ViewState coordinator3 = lookaheadPassState2.getOuterDelegate().coordinator;
                    if (coordinator3 != null) {
                        placementScope = coordinator3.placementScope;
                    }
                }
                // If neither path gives a scope, the owner view's placement scope is used instead.
                if (placementScope == null) {
                    placementScope = ((ComposeView2) LayoutNodes.ownerOf(lookaheadPassState2.owner)).getPlacementScope();
                }
                MeasureNodeCoordinator coordinator4 = lookaheadPassState2.getOuterDelegate().getLayoutState();
                coordinator4.getClass();
                PlacementHelper.placeAt(placementScope, coordinator4, lookaheadDelegate.offset);
                return unit;
        }
    }
}
