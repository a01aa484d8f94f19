/*
 * Tracks a layout owner's pending changes and a cache of integer values keyed by FunctionHolder.
 * The kind byte picks the source of geometry for every lookup: 0 reads NodeCoordinator data
 * directly, and any other value goes through the coordinator's MeasureNodeCoordinator.
 * updateMeasure carries a value from a coordinator up to the root, transforming it at each level,
 * and folds the result into the cache; rebuildCache refills the cache from the root.
 * invalidateParent pushes change flags up the owner chain, and resolveParent chooses which owner
 * is recorded as measuredParent.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import androidx.compose.ui.graphics.vector.DrawCache;
import androidx.compose.ui.node.NodeCoordinator;

public final class LayoutState {
    public boolean hasDrawChange;
    public boolean hasLayoutChange;
    public boolean hasPositionChange;
    public boolean hasSizeChange;
    public boolean hasVisibilityChange;
    /**
     * Maps FunctionHolder to Integer. updateMeasure merges into it, and rebuildCache refills it
     * from the root's child map.
     */
    public final HashMap cache;
    /**
     * 0 selects the direct NodeCoordinator path; every other value selects the
     * MeasureNodeCoordinator path.
     */
    public final byte kind;
    public LayoutOwner measuredParent;
    public final LayoutOwner owner;
    /**
     * True after construction and after invalidateParent; rebuildCache sets it false.
     */
    public boolean valid;

    public LayoutState(LayoutOwner layoutOwner, byte b) {
        this.kind = b;
        this.owner = layoutOwner;
        this.valid = true;
        this.cache = new HashMap();
    }

    /**
     * Packs i as the same float in both halves of an offset, then walks up the coordinators,
     * transforming the offset at each level. An ancestor below the root whose child map holds
     * holder replaces the offset with its own value, and the walk continues from there. At the
     * root the low half is chosen for a HorizontalAxis holder and the high half otherwise, then
     * rounded. For example, a final (8.4, 9.6) gives 10 for HorizontalAxis, and with 7 already
     * cached the stored value is holder.function(7, 10).
     */
    public final void updateMeasure(FunctionHolder holder, int i, NodeCoordinator nodeCoordinator) {
        float value = i;
        long xBits = Float.floatToRawIntBits(value);
        long yBits = Float.floatToRawIntBits(value);
        long high = xBits << 32;
        long low = yBits & 0xffffffffL;
        while (true) {
            // Rebuilt after an ancestor supplies a new value, so the walk restarts from that value
            // and applies that ancestor's own transform next.
            long m = high | low;
            // walk up to the root, mapping the position through each coordinator
            while (true) {
                switch (this.kind) {
                    case 0:
                        {
                            DrawCache drawCache = nodeCoordinator.drawCache;
                            if (drawCache != null) {
                                DrawCacheNode drawCacheNode = (DrawCacheNode) drawCache;
                                float[] matrix = drawCacheNode.getFloats();
                                // A skipped draw cache leaves the offset unmapped; the coordinator
                                // offset is still applied.
                                if (!drawCacheNode.isSkipped) {
                                    m = ListFactory2.mapOffset(m, matrix);
                                }
                            }
                            m = InAppReviewUtils.addOffsets(m, nodeCoordinator.offset);
                            break;
                        }
                    default:
                        {
                            MeasureNodeCoordinator measureNode = nodeCoordinator.getMeasureNode();
                            measureNode.getClass();
                            long position = measureNode.position;
                            // The measure node position holds two ints. Each is converted to a
                            // float so it can be combined with the float-packed offset.
                            long xPart = Float.floatToRawIntBits((int) (position >> 32));
                            m = DistanceUtil.plus(Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL | xPart << 32, m);
                            break;
                        }
                }
                nodeCoordinator = nodeCoordinator.parent;
                // A null parent throws here, so the walk needs the root in the coordinator's
                // ancestor chain.
                nodeCoordinator.getClass();
                if (!nodeCoordinator.equals(this.owner.getRoot())) {
                    if (getChildMap(nodeCoordinator).containsKey(holder)) {
                        float childValue = getChildValue(nodeCoordinator, holder);
                        long childXBits = Float.floatToRawIntBits(childValue);
                        long childYBits = Float.floatToRawIntBits(childValue);
                        high = childXBits << 32;
                        low = childYBits & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                int rounded = Math.round(holder instanceof HorizontalAxis ? Float.intBitsToFloat((int) (m & 0xffffffffL))
                        : Float.intBitsToFloat((int) (m >> 32)));
                HashMap hashMap = this.cache;
                // A repeat update for the same holder is merged through holder.function(previous,
                // new) instead of overwriting.
                if (hashMap.containsKey(holder)) {
                    int previous = ((Number) Assets.getValue(holder, hashMap)).intValue();
                    HorizontalAxis axis = AxisDefaults.HORIZONTAL;
                    rounded = ((Number) holder.function.invoke(previous, rounded)).intValue();
                }
                hashMap.put(holder, rounded);
                return;
            }
        }
    }

    public final Map getChildMap(NodeCoordinator nodeCoordinator) {
        switch (this.kind) {
            case 0:
                return nodeCoordinator.getMeasureResult().toMap();
            default:
                MeasureNodeCoordinator measureNode = nodeCoordinator.getMeasureNode();
                measureNode.getClass();
                return measureNode.getMeasureResult().toMap();
        }
    }

    public final int getChildValue(NodeCoordinator nodeCoordinator, FunctionHolder functionHolder) {
        switch (this.kind) {
            case 0:
                return nodeCoordinator.getLookupValue(functionHolder);
            default:
                MeasureNodeCoordinator measureNode = nodeCoordinator.getMeasureNode();
                measureNode.getClass();
                return measureNode.getLookupValue(functionHolder);
        }
    }

    /**
     * Position changes are not counted, so an owner with only hasPositionChange is not dirty.
     */
    public final boolean isDirty() {
        return this.hasSizeChange || this.hasDrawChange || this.hasLayoutChange || this.hasVisibilityChange;
    }

    public final boolean hasResolvedParent() {
        resolveParent();
        return this.measuredParent != null;
    }

    /**
     * Marks this state valid and signals the parent owner by the strongest change: a size change
     * invalidates its layout, while a draw or position change only requests layout. It then
     * signals the owner itself for layout and visibility changes, and repeats on the parent's
     * state up to an owner without a parent. The flags are left set.
     */
    public final void invalidateParent() {
        this.valid = true;
        LayoutOwner layoutOwner = this.owner;
        LayoutOwner parent = layoutOwner.getParent();
        if (parent == null) {
            return;
        }
        if (this.hasSizeChange) {
            parent.invalidateLayout();
        } else if (this.hasDrawChange || this.hasPositionChange) {
            parent.requestLayout();
        }
        if (this.hasLayoutChange) {
            layoutOwner.invalidateLayout();
        }
        if (this.hasVisibilityChange) {
            layoutOwner.requestLayout();
        }
        parent.getLayoutState().invalidateParent();
    }

    /**
     * Clears the cache, attaches an observer bound to this state, copies the root's child map in,
     * and marks the state not valid.
     */
    public final void rebuildCache() {
        HashMap hashMap = this.cache;
        hashMap.clear();
        DelegatingFunction2 delegatingFunction2 = new DelegatingFunction2(this, (byte) 17);
        LayoutOwner layoutOwner = this.owner;
        layoutOwner.attachObserver(delegatingFunction2);
        hashMap.putAll(getChildMap(layoutOwner.getRoot()));
        this.valid = false;
    }

    /**
     * A dirty state records its own owner. Otherwise, if a parent is present, it takes the
     * parent's measuredParent when that one is dirty. Failing that, a clean current measuredParent
     * is replaced by the resolved measuredParent of that owner's parent, or by null. With no
     * parent, or a null or dirty current measuredParent, the field is left unchanged.
     */
    public final void resolveParent() {
        boolean dirty = isDirty();
        LayoutOwner parent = this.owner;
        if (!dirty) {
            LayoutOwner parent2 = parent.getParent();
            if (parent2 == null) {
                return;
            }
            parent = parent2.getLayoutState().measuredParent;
            if (parent == null || !parent.getLayoutState().isDirty()) {
                LayoutOwner layoutOwner = this.measuredParent;
                if (layoutOwner == null || layoutOwner.getLayoutState().isDirty()) {
                    return;
                }
                LayoutOwner parent3 = layoutOwner.getParent();
                if (parent3 != null) {
                    LayoutState layoutState3 = parent3.getLayoutState();
                    if (layoutState3 != null) {
                        layoutState3.resolveParent();
                    }
                }
                LayoutOwner parent4 = layoutOwner.getParent();
                if (parent4 != null) {
                    LayoutState layoutState4 = parent4.getLayoutState();
                    if (layoutState4 != null) {
                        parent = layoutState4.measuredParent;
                    } else {
                        parent = null;
                    }
                } else {
                    parent = null;
                }
            }
        }
        this.measuredParent = parent;
    }
}
