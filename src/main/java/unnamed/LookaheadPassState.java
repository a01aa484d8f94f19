/*
 * Keeps one layout node's bookkeeping for a main and a lookahead pass: a state value, pending
 * flags, two flag pairs and two counters that summarise them up the tree. A node adds one to a
 * counter while either flag of its pair is set, and a parent adds one for each child whose counter
 * is non-zero. So, when flags change only through their setters, a non-zero counter means the node
 * or something below it has the flag. onLayoutFinished sets flags from the owner's state,
 * remeasureLookahead measures under read observation, and updateLookaheadPlaceable refreshes
 * parent data.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.node.NodeCoordinator;

public final class LookaheadPassState {
    public final LayoutNode owner;
    /**
     * Starts Idle; remeasureLookahead sets LookaheadMeasuring on the delegate's pass state only
     * while the measure block runs.
     */
    public LayoutState4 state;
    public final MeasurePassDelegate measurePassDelegate;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLayingOutPending;
    public boolean layingOutRequested;
    public int placementPending;
    public int measurePending;
    public boolean layingOut;
    public boolean lookaheadLayingOut;
    /**
     * One for this node while layingOut or lookaheadLayingOut is set, plus one for each child
     * whose own count is non-zero.
     */
    public int layingOutCount;
    public boolean lookaheadPlacedFlag;
    public boolean placedFlag;
    /**
     * Same scheme as layingOutCount, for the pair placedFlag and lookaheadPlacedFlag.
     */
    public int lookaheadPlacedCount;
    public LookaheadDelegate lookaheadDelegate;
    public boolean lookaheadPending;
    public boolean lookaheadMeasured;

    public LookaheadPassState(LayoutNode owner) {
        this.owner = owner;
        this.state = LayoutState4.Idle;
        this.measurePassDelegate = new MeasurePassDelegate(this);
    }

    public final NodeCoordinator getOuterDelegate() {
        return (NodeCoordinator) this.owner.nodes.outer;
    }

    /**
     * Reads the state held in the owner's layoutDelegate. In either laying-out state it sets
     * layingOut when layoutPending is set, and lookaheadLayingOut otherwise. In the lookahead
     * laying-out state it also sets a placed flag, chosen by whether the lookahead delegate is
     * placed. Flags are only set here, never cleared.
     */
    public final void onLayoutFinished() {
        LayoutState4 ownerState = this.owner.layoutDelegate.state;
        LayoutState4 layingOutState = LayoutState4.LayingOut;
        LayoutState4 lookaheadLayingOutState = LayoutState4.LookaheadLayingOut;
        if (ownerState == layingOutState || ownerState == lookaheadLayingOutState) {
            if (this.measurePassDelegate.layoutPending) {
                this.setLayingOut(true);
            } else {
                this.setLookaheadLayingOut(true);
            }
        }

        if (ownerState == lookaheadLayingOutState) {
            LookaheadDelegate delegate = this.lookaheadDelegate;
            if (delegate != null && delegate.isPlaced) {
                this.setPlaced(true);
            } else {
                this.setLookaheadPlaced(true);
            }
        }

    }

    /**
     * Does nothing without a lookahead delegate. Otherwise it marks the delegate's pass state as
     * measuring, clears lookaheadMeasured, stores the constraints and runs the measure block, then
     * records that lookahead measure and layout are pending.
     */
    public final void remeasureLookahead(long constraints) {
        LookaheadDelegate delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LookaheadPassState passState = delegate.layoutDelegate;
            passState.state = LayoutState4.LookaheadMeasuring;
            LayoutNode node = passState.owner;
            passState.lookaheadMeasured = false;
            delegate.constraints = constraints;
            NodeSnapshotObserver snapshotObserver = ((ComposeView2) NodeOwners.requireOwner(node)).getSnapshotObserver();
            MeasureLambda measureBlock = delegate.measureBlock;
            ByteSwitchFunction2 measureCallback = snapshotObserver.measureCallback;
            // Reads made inside the measure block are recorded against node, so a later change to
            // any of them reaches measureCallback for that node.
            snapshotObserver.readObserver.observeReads(node, measureCallback, measureBlock);
            passState.lookaheadMeasurePending = true;
            passState.layingOutRequested = true;
            boolean lookaheadRoot = ComposeHelpers.isLookaheadRoot(node);
            MeasurePassDelegate measureDelegate = passState.measurePassDelegate;
            // A lookahead root asks for relayout and alignment updates; any other node asks for a
            // remeasure.
            if (lookaheadRoot) {
                measureDelegate.relayoutPending = true;
                measureDelegate.alignmentsPending = true;
            } else {
                measureDelegate.remeasurePending = true;
            }

            // Reset only on normal return: if the measure block throws, the state stays
            // LookaheadMeasuring.
            passState.state = LayoutState4.Idle;
        }

    }

    // Propagates to the parent whenever the count switches between zero and non-zero.
    public final void updateLayingOutCount(int count) {
        int previous = this.layingOutCount;
        this.layingOutCount = count;
        // Example: a child going from 0 to 1 raises its parent from 0 to 1, which in turn raises
        // the grandparent; had the parent been at 2, it would move to 3 and the walk would stop
        // there.
        if ((previous == 0) != (count == 0)) {
            LayoutNode parent = this.owner.getParentNode();
            LookaheadPassState parentState;
            if (parent != null) {
                parentState = parent.layoutDelegate;
            } else {
                parentState = null;
            }

            if (parentState != null) {
                int parentCount = parentState.layingOutCount;
                if (count == 0) {
                    --parentCount;
                    parentState.updateLayingOutCount(parentCount);
                } else {
                    parentState.updateLayingOutCount(parentCount + 1);
                }
            }
        }

    }

    /**
     * Mirrors updateLayingOutCount for the placed counts, walking up the tree the same way.
     */
    public final void updateLookaheadCount(int count) {
        int previous = this.lookaheadPlacedCount;
        this.lookaheadPlacedCount = count;
        if ((previous == 0) != (count == 0)) {
            LayoutNode parent = this.owner.getParentNode();
            LookaheadPassState parentState;
            if (parent != null) {
                parentState = parent.layoutDelegate;
            } else {
                parentState = null;
            }

            if (parentState != null) {
                int parentCount = parentState.lookaheadPlacedCount;
                if (count == 0) {
                    --parentCount;
                    parentState.updateLookaheadCount(parentCount);
                } else {
                    parentState.updateLookaheadCount(parentCount + 1);
                }
            }
        }

    }

    /**
     * The two laying-out flags count as one unit: setting the second while the first is already
     * set, or clearing one while the other stays set, leaves the count alone.
     */
    public final void setLookaheadLayingOut(boolean value) {
        if (this.lookaheadLayingOut != value) {
            this.lookaheadLayingOut = value;
            if (value && !this.layingOut) {
                this.updateLayingOutCount(this.layingOutCount + 1);
            } else if (!value && !this.layingOut) {
                this.updateLayingOutCount(this.layingOutCount - 1);
            }
        }

    }

    public final void setLayingOut(boolean value) {
        if (this.layingOut != value) {
            this.layingOut = value;
            if (value && !this.lookaheadLayingOut) {
                this.updateLayingOutCount(this.layingOutCount + 1);
            } else if (!value && !this.lookaheadLayingOut) {
                this.updateLayingOutCount(this.layingOutCount - 1);
            }
        }

    }

    /**
     * Flips placedFlag under the same one-unit rule, paired with lookaheadPlacedFlag.
     */
    public final void setLookaheadPlaced(boolean value) {
        if (this.placedFlag != value) {
            this.placedFlag = value;
            if (value && !this.lookaheadPlacedFlag) {
                this.updateLookaheadCount(this.lookaheadPlacedCount + 1);
            } else if (!value && !this.lookaheadPlacedFlag) {
                this.updateLookaheadCount(this.lookaheadPlacedCount - 1);
            }
        }

    }

    /**
     * Flips lookaheadPlacedFlag, paired with placedFlag.
     */
    public final void setPlaced(boolean value) {
        if (this.lookaheadPlacedFlag != value) {
            this.lookaheadPlacedFlag = value;
            if (value && !this.placedFlag) {
                this.updateLookaheadCount(this.lookaheadPlacedCount + 1);
            } else if (!value && !this.placedFlag) {
                this.updateLookaheadCount(this.lookaheadPlacedCount - 1);
            }
        }

    }

    /**
     * Refreshes cached parent data for both passes and, when it is marked dirty, asks the parent
     * to remeasure so the parent's layout reads the new value.
     */
    public final void updateLookaheadPlaceable() {
        MeasurePassDelegate measureDelegate = this.measurePassDelegate;
        LookaheadPassState delegateState = measureDelegate.layoutDelegate;
        Object parentData = measureDelegate.parentData;
        LayoutNode node = this.owner;
        // The dirty flag is cleared only when a cached or current parent data value exists; with
        // both null it stays set for a later call.
        if ((parentData != null || delegateState.getOuterDelegate().getParentData() != null) && measureDelegate.parentDataDirty) {
            measureDelegate.parentDataDirty = false;
            measureDelegate.parentData = delegateState.getOuterDelegate().getParentData();
            LayoutNode parent = node.getParentNode();
            if (parent != null) {
                LayoutNode.requestRemeasure(parent, false, 7);
            }
        }

        LookaheadDelegate lookahead = this.lookaheadDelegate;
        if (lookahead != null) {
            LookaheadPassState lookaheadState = lookahead.layoutDelegate;
            // The lookahead side reads parent data from the coordinator wrapped by the measure
            // coordinator, not from the outer one.
            if (lookahead.parentData != null || lookaheadState.getOuterDelegate().getMeasureCoordinator().wrapped.getParentData() != null) {
                if (lookahead.parentDataDirty) {
                    lookahead.parentDataDirty = false;
                    MeasureNodeCoordinator coordinator = lookaheadState.getOuterDelegate().getMeasureCoordinator();
                    coordinator.getClass();
                    lookahead.parentData = coordinator.wrapped.getParentData();
                    // A lookahead root triggers a normal remeasure of its parent; other nodes
                    // trigger a lookahead remeasure.
                    if (ComposeHelpers.isLookaheadRoot(node)) {
                        LayoutNode parent = node.getParentNode();
                        if (parent != null) {
                            LayoutNode.requestRemeasure(parent, false, 7);
                        }
                    } else {
                        LayoutNode parent = node.getParentNode();
                        if (parent != null) {
                            LayoutNode.requestLookaheadRemeasure(parent, false, 7);
                        }
                    }
                }

            }
        }
    }
}
