/*
 * Keeps per-key animation controllers for the items of a lazy layout and moves their placement
 * offsets between layout passes. updateItems does the per-pass work: it creates or updates a
 * NodeBucket of SwipeAnimationController objects for each visible item with an animated child, and
 * shifts known offsets by the scroll delta. It also stacks items that come into view from another
 * index against startBound or endBound. Keys that left the visible list are laid out beyond the
 * visible items and added to items, handed to the disappearing list, or disposed. The untyped
 * fields hold the working collections, and the scratch ones are emptied at the end of every pass.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import kotlinx.coroutines.CoroutineScope;

/**
 * The layout role of MeshLayoutSolver, in a class of its own:
 * built without arguments, that class tracked the placement animations of lazy layout items. It is
 * a compiled copy of Compose foundation's LazyLayoutItemAnimator (served by
 * androidx.compose.foundation), merged into the body warp mesh's class, with which it shared only
 * the untyped fields below (their meaning in this role is told at MeshLayoutSolver's fields). Its
 * callers are compiled copies of the same library (DisappearingItemsDrawNode,
 * DisplayingDisappearingItemsElement, MeasuredItemFactory, ComposeSearchScreensKt.applyModifier,
 * SwitchThunk); like them it stays out of the build.
 */
public final class ItemPlacementAnimator
{
    /**
     * Map from item key to its NodeBucket of controllers, filled by updateItems and emptied by
     * disposeNode and disposeAll.
     */
    public final Object slots;
    /**
     * Scratch key set for updateItems: every cached key goes in, visible keys come out, and the
     * rest are handled as leaving; it is emptied at the end of each pass.
     */
    public final Object keyPool;
    /**
     * Scratch list of visible items that got a new bucket and whose previous index was before the
     * previous first index; they are stacked back from startBound.
     */
    public Object cachedGrid;
    /**
     * Scratch list of the same kind for items whose previous index was at or after that first
     * index; they are stacked forward from endBound.
     */
    public Object gridWeights;
    /**
     * Scratch list of frames for keys no longer visible whose new index lies before the first
     * visible index; they are put in front of items.
     */
    public Object gridCounts;
    /**
     * Scratch list of frames for keys no longer visible whose new index is at or after the first
     * visible index; they are appended to items.
     */
    public Object gridActiveIndex;
    /**
     * Controllers still running after their key left the data; computeExtent measures them, and
     * the draw node in positions is invalidated whenever this list changes.
     */
    public Object gridActive;
    /**
     * Index of the first item of the latest pass, 0 when that pass had no items; the next pass
     * compares previous indices against it.
     */
    public int lastIndex;
    /**
     * Key-to-index map of the previous pass, replaced by the new one at the start of updateItems;
     * null until the first pass.
     */
    public Object cellCache;
    /**
     * DisappearingItemsDrawNode to invalidate when the disappearing list changes; when null,
     * nothing is invalidated.
     */
    public Object positions;

    /**
     * Moves every controller of the bucket to a base built by PositionValue.withAxis from child
     * 0's offset, with mainAxisOffset as the third argument when vertical and the second
     * otherwise. Each child's own offset minus child 0's is added to that base, so children keep
     * their distances from child 0. Null slots are skipped but still advance the child index.
     */
    public static void placeItem(ItemSource itemSource, int mainAxisOffset, NodeBucket nodeBucket, boolean vertical)
    {
        long offset = itemSource.getOffset(0);
        long packed;
        if (vertical) {
            packed = PositionValue.withAxis(offset, 0, mainAxisOffset, 1);
        } else {
            packed = PositionValue.withAxis(offset, mainAxisOffset, 0, 2);
        }
        int index = 0;
        for (SwipeAnimationController controller : nodeBucket.nodes) {
            if (controller != null) {
                controller.lowerBound = PositionValue.add(packed, PositionValue.subtract(itemSource.getOffset(index), offset));
            }
            index++;
        }
    }

    /**
     * Adds the item's main-axis insets to each lane it covers, from getStart() for size() lanes,
     * and returns the largest lane total; callers use the running totals to stack items per lane.
     * Example with two lanes: an item in lane 0 with insets 30 turns spans [0,0] into [30,0] and
     * returns 30. An item over lanes 0 and 1 with insets 20 then gives [50,20] and returns 50.
     */
    public static int measureSpan(int[] spans, ItemSource item, boolean vertical)
    {
        int start = item.getStart();
        int size = item.size() + start;
        int max = 0;
        while (start < size) {
            spans[start] = spans[start] + ComposeWidgets.totalInsets(item, vertical);
            max = Math.max(max, spans[start]);
            start++;
        }
        return max;
    }

    /**
     * Returns the controller at the given child index of the key's bucket, or null when the key
     * has no bucket or that slot is empty; index must lie within the bucket's nodes array.
     */
    public SwipeAnimationController getNode(int index, Object key)
    {
        NodeBucket nodeBucket = (NodeBucket) ((FragmentCache) this.slots).get(key);
        if (nodeBucket != null) {
            return nodeBucket.nodes[index];
        }
        return null;
    }

    /**
     * Returns, per packed half, the largest lowerBound plus handle size among disappearing
     * controllers that have an animation handle, starting from 0 so no half comes out negative.
     * Example: lowerBound (10, 40) with size (100, 50) and lowerBound (0, 120) with size (80, 30)
     * give (110, 150). An empty list, or one without handles, gives 0.
     */
    public long computeExtent()
    {
        ArrayList disappearing = (ArrayList) this.gridActive;
        int size = disappearing.size();
        long extent = 0L;
        for (int k = 0; k < size; k++) {
            SwipeAnimationController controller = (SwipeAnimationController) disappearing.get(k);
            AnimationHandle animationHandle = controller.currentHandle;
            if (animationHandle != null) {
                // The high and low 32 bits are read as signed ints and maximised separately, then
                // packed back with the high result shifted up.
                int high = Math.max((int) (extent >> 32), (int) (controller.lowerBound >> 32) + (int) (animationHandle.size >> 32));
                extent = Math.max((int) (extent & 0xffffffffL), (int) (controller.lowerBound & 0xffffffffL) + (int) (animationHandle.size & 0xffffffffL)) & 0xffffffffL | (long) high << 32;
            }
        }
        return extent;
    }

    /**
     * Resets every controller in every bucket and then empties the key map; when the map has no
     * entries, nothing is reset or cleared.
     */
    public void disposeAll()
    {
        FragmentCache fragmentCache = (FragmentCache) this.slots;
        if (fragmentCache.hasEntries()) {
            Object[] values = fragmentCache.values;
            long[] control = fragmentCache.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walk the occupied slots of the hash table, eight control bytes per group
                while (true) {
                    long word = control[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // The last group scans 7 slots and the others 8. For control.length 3,
                        // lastGroup is 1, so group 0 gives 8 - 0 and group 1 gives 8 - 1; a 7-slot
                        // group ends the walk through the break below.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 marks a filled slot, whose value sits at
                            // index group * 8 + slot.
                            if ((0xffL & word) < 128L) {
                                for (SwipeAnimationController controller : ((NodeBucket) values[(group << 3) + slot]).nodes) {
                                    if (controller != null) {
                                        controller.reset();
                                    }
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            fragmentCache.clear();
        }
    }

    /**
     * Removes the key's bucket and resets each of its controllers; a key without a bucket changes
     * nothing.
     */
    public void disposeNode(Object key)
    {
        NodeBucket nodeBucket = (NodeBucket) ((FragmentCache) this.slots).remove(key);
        if (nodeBucket != null) {
            for (SwipeAnimationController controller : nodeBucket.nodes) {
                if (controller != null) {
                    controller.reset();
                }
            }
        }
    }

    /**
     * Moves each controller's lowerBound to the item's current offset for that child. When a set
     * lowerBound changes and the controller has an exitAnimation, offsetState is first moved back
     * by the change and the controller is marked collapsing. A ResumableTask is then launched in
     * its scope from that start, with animating stored on the controller.
     */
    public void applyNodeOffsets(ItemSource item, boolean animating)
    {
        NodeBucket nodeBucket = (NodeBucket) ((FragmentCache) this.slots).get(item.getKey());
        // The key must already have a bucket; getClass() on a null bucket throws
        // NullPointerException.
        nodeBucket.getClass();
        int index = 0;
        for (SwipeAnimationController controller : nodeBucket.nodes) {
            if (controller != null) {
                ObservableValue offsetState = controller.offsetState;
                long target = item.getOffset(index);
                long previous = controller.lowerBound;
                // Both halves at Int.MAX_VALUE mark an offset that is not set yet
                if (!PositionValue.isEqual(previous, 9223372034707292159L) && !PositionValue.isEqual(previous, target)) {
                    // Example: previous (0, 100) and target (0, 140) give a delta of (0, 40), so
                    // offsetState moves by (0, -40) before the task starts.
                    long delta = PositionValue.subtract(target, previous);
                    MotionSpec motionSpec = controller.exitAnimation;
                    if (motionSpec != null) {
                        long start = PositionValue.subtract(((PositionValue) offsetState.getValue()).packed, delta);
                        offsetState.setValue(new PositionValue(start));
                        controller.isCollapsing.setValue(Boolean.TRUE);
                        controller.isAnimating = animating;
                        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(controller, motionSpec, start, null));
                    }
                }
                // The new offset is recorded whether or not an animation started, so the next
                // comparison starts from it.
                controller.lowerBound = target;
            }
            index++;
        }
    }

    /**
     * Runs one pass of the animator over the measured items and changes items in place, adding
     * frames for keys that left the visible list. Order matters here. The key map swap and first
     * index are recorded before buckets are compared, and entering items are placed before leaving
     * keys are examined. The spans array is zeroed between groups, so each group stacks from its
     * own bound.
     */
    public void updateItems(int scrollDelta, int layoutWidth, int layoutHeight, ArrayList items, androidx.compose.foundation.lazy.layout.b keyIndexMap, OutputWriter outputWriter, boolean vertical, boolean anchorToFirstItem, int laneCount, boolean deferOffsetUpdates, int startBound, int endBound, CoroutineScope coroutineScope4, LayoutContext frameContext)
    {
        ArrayList disappearing = (ArrayList) this.gridActive;
        ChildSet childSet = (ChildSet) this.keyPool;
        ArrayList enteringAfter = (ArrayList) this.gridWeights;
        ArrayList enteringBefore = (ArrayList) this.cachedGrid;
        ArrayList leavingAfter = (ArrayList) this.gridActiveIndex;
        ArrayList leavingBefore = (ArrayList) this.gridCounts;
        FragmentCache fragmentCache = (FragmentCache) this.slots;
        androidx.compose.foundation.lazy.layout.b previousKeyIndexMap = (androidx.compose.foundation.lazy.layout.b) this.cellCache;
        // The new map is stored before the early return, so the next pass compares against this
        // pass's indices even when nothing animates.
        this.cellCache = keyIndexMap;
        boolean hasAnimations = false;
        int itemCount = items.size();
        // Looks for any child whose parent data is a TripleStateNode; the first one found ends
        // both loops.
        outer:
        for (int k = 0; k < itemCount; k++) {
            ItemSource itemSource = (ItemSource) items.get(k);
            int childCount = itemSource.getItems().size();
            for (int c = 0; c < childCount; c++) {
                Object parentData = ((MeasuredChild) itemSource.getItems().get(c)).getParentData();
                if ((parentData instanceof TripleStateNode ? (TripleStateNode) parentData : null) != null) {
                    hasAnimations = true;
                    break outer;
                }
            }
        }
        // With no animated child and no bucket there is nothing to track; lastIndex is left
        // unchanged on this path.
        if (!hasAnimations && fragmentCache.isEmpty()) {
            disposeAll();
            return;
        }
        int previousFirstIndex = this.lastIndex;
        ItemSource firstItem = (ItemSource) CollectionsKt.firstOrNull(items);
        // An empty items list records 0 as the first index.
        this.lastIndex = firstItem != null ? firstItem.getIndex() : 0;
        long delta;
        // The scroll delta goes into the low 32 bits when vertical and the high 32 bits otherwise.
        // Vertical scrollDelta -5 gives a low half of -5 and a high half of 0.
        if (vertical) {
            delta = scrollDelta & 0xffffffffL;
        } else {
            delta = (long) scrollDelta << 32;
        }
        // Existing-bucket offsets, entering placements and leaving-node offset updates are applied
        // only when anchorToFirstItem is set or deferOffsetUpdates is not.
        boolean adjustOffsets = anchorToFirstItem || !deferOffsetUpdates;
        Object[] cacheKeys = fragmentCache.keys;
        long[] cacheControl = fragmentCache.control;
        int lastCacheGroup = cacheControl.length - 2;
        if (lastCacheGroup >= 0) {
            int group = 0;
            // Start by treating every known key as leaving; visible items are removed below
            while (true) {
                long word = cacheControl[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastCacheGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 0xffL) < 128L) {
                            childSet.add(cacheKeys[(group << 3) + slot]);
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastCacheGroup) {
                    break;
                }
                group++;
            }
        }
        int visibleCount = items.size();
        for (int k = 0; k < visibleCount; k++) {
            ItemSource item = (ItemSource) items.get(k);
            // A visible key is no longer pending, so the leaving walk below skips it.
            childSet.remove(item.getKey());
            int childCount = item.getItems().size();
            int c = 0;
            while (true) {
                // Reached only when no child of the item is animated; the item then loses its
                // bucket, if it has one.
                if (c >= childCount) {
                    disposeNode(item.getKey());
                    break;
                }
                Object parentData = ((MeasuredChild) item.getItems().get(c)).getParentData();
                if ((parentData instanceof TripleStateNode ? (TripleStateNode) parentData : null) == null) {
                    c++;
                    continue;
                }
                NodeBucket bucket = (NodeBucket) fragmentCache.get(item.getKey());
                // previousIndex is -1 on the first pass or for a key missing from the old map;
                // isNew is true only in the second case.
                int previousIndex = previousKeyIndexMap != null ? previousKeyIndexMap.a(item.getKey()) : -1;
                boolean isNew = previousIndex == -1 && previousKeyIndexMap != null;
                // The key has no bucket yet, so one is created, bound to the item and stored.
                if (bucket == null) {
                    NodeBucket created = new NodeBucket(this);
                    NodeBucket.bind(created, item, coroutineScope4, frameContext, startBound, endBound, vertical);
                    fragmentCache.put(item.getKey(), created);
                    // The key sat at another index before, so it is placed later against a bound:
                    // before the start if its old index was below the previous first index, else
                    // past the end. Example: with previous first index 10, old index 4 joins the
                    // before list and old index 25 the after list.
                    if (item.getIndex() != previousIndex && previousIndex != -1) {
                        if (previousIndex < previousFirstIndex) {
                            enteringBefore.add(item);
                        } else {
                            enteringAfter.add(item);
                        }
                    } else {
                        // Otherwise the item stays at its own first-child main-axis offset, and
                        // for a key new to the data each controller has toggleAnimation called.
                        long firstOffset = item.getOffset(0);
                        placeItem(item, (int) (vertical ? firstOffset & 0xffffffffL : firstOffset >> 32), created, vertical);
                        if (isNew) {
                            for (SwipeAnimationController controller : created.nodes) {
                                if (controller != null) {
                                    controller.toggleAnimation();
                                }
                            }
                        }
                    }
                } else if (adjustOffsets) {
                    // An existing bucket is rebound to the item and every set lowerBound is
                    // shifted by the scroll delta, so applyNodeOffsets below compares new offsets
                    // against scroll-adjusted ones.
                    NodeBucket.bind(bucket, item, coroutineScope4, frameContext, startBound, endBound, vertical);
                    for (SwipeAnimationController controller : bucket.nodes) {
                        if (controller != null && !PositionValue.isEqual(controller.lowerBound, 9223372034707292159L)) {
                            controller.lowerBound = PositionValue.add(controller.lowerBound, delta);
                        }
                    }
                    // For a key new to the data, a closing controller is pulled out of the
                    // disappearing list with the draw node invalidated, and every controller has
                    // toggleAnimation called.
                    if (isNew) {
                        for (SwipeAnimationController controller : bucket.nodes) {
                            if (controller != null) {
                                if (controller.isClosing()) {
                                    disappearing.remove(controller);
                                    DisappearingItemsDrawNode drawNode = (DisappearingItemsDrawNode) this.positions;
                                    if (drawNode != null) {
                                        TreatmentButton.invalidate(drawNode);
                                    }
                                }
                                controller.toggleAnimation();
                            }
                        }
                    }
                    applyNodeOffsets(item, false);
                }
                // Only the first animated child decides how the item is handled; its remaining
                // children are not examined.
                break;
            }
        }
        // Per-lane running totals for measureSpan, one entry per lane, all starting at 0.
        int[] spans = new int[laneCount];
        // Entering placement needs the previous map, both for sorting and because entering items
        // only arise from it.
        if (adjustOffsets && previousKeyIndexMap != null) {
            if (!enteringBefore.isEmpty()) {
                if (enteringBefore.size() > 1) {
                    SortUtils.sort(enteringBefore, new KeyIndexComparator(previousKeyIndexMap, (byte) 2));
                }
                int count = enteringBefore.size();
                for (int k = 0; k < count; k++) {
                    ItemSource entering = (ItemSource) enteringBefore.get(k);
                    // Each entering-before item ends at startBound minus the running lane total.
                    // Example: startBound 0 and two items in one lane with insets 30 then 20 are
                    // placed at -30 and -50.
                    int mainOffset = startBound - measureSpan(spans, entering, vertical);
                    Object found = fragmentCache.get(entering.getKey());
                    found.getClass();
                    placeItem(entering, mainOffset, (NodeBucket) found, vertical);
                    applyNodeOffsets(entering, false);
                }
                // Lanes are zeroed so the after list stacks from its own bound.
                Arrays.fill(spans, 0, laneCount, 0);
            }
            if (!enteringAfter.isEmpty()) {
                if (enteringAfter.size() > 1) {
                    SortUtils.sort(enteringAfter, new KeyIndexComparator(previousKeyIndexMap, (byte) 0));
                }
                int count = enteringAfter.size();
                for (int k = 0; k < count; k++) {
                    ItemSource entering = (ItemSource) enteringAfter.get(k);
                    // Each entering-after item starts at endBound plus the lane total before it;
                    // the total already includes its own insets, so those are subtracted. Example:
                    // endBound 800 and insets 30 then 20 in one lane give 800 and 830.
                    int mainOffset = measureSpan(spans, entering, vertical) + endBound - ComposeWidgets.totalInsets(entering, vertical);
                    Object found = fragmentCache.get(entering.getKey());
                    found.getClass();
                    placeItem(entering, mainOffset, (NodeBucket) found, vertical);
                    applyNodeOffsets(entering, false);
                }
                Arrays.fill(spans, 0, laneCount, 0);
            }
        }
        // Walks the keys still pending: those with a cached entry that are not among this pass's
        // visible items.
        Object[] pendingKeys = childSet.keys;
        long[] pendingControl = childSet.control;
        int lastPendingGroup = pendingControl.length - 2;
        if (lastPendingGroup >= 0) {
            int group = 0;
            while (true) {
                long word = pendingControl[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastPendingGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 0xffL) < 128L) {
                            Object key = pendingKeys[(group << 3) + slot];
                            NodeBucket bucket = (NodeBucket) fragmentCache.get(key);
                            if (bucket != null) {
                                int newIndex = keyIndexMap.a(key);
                                // The bucket's lanes are clamped to the current lane count.
                                // Example: laneCount 2, laneSpan 3 and lane 1 become laneSpan 2
                                // and lane 0.
                                bucket.laneSpan = Math.min(laneCount, bucket.laneSpan);
                                bucket.lane = Math.min(laneCount - bucket.laneSpan, bucket.lane);
                                // The key is still in the data but not visible, so a frame is
                                // allocated for its new index with the bucket's stored
                                // constraints, which must be set.
                                if (newIndex != -1) {
                                    ConstraintsRef constraints = bucket.constraints;
                                    constraints.getClass();
                                    ItemSource frame = outputWriter.allocateFrame(constraints.handle, newIndex, bucket.lane, bucket.laneSpan);
                                    frame.reset();
                                    boolean collapsing = false;
                                    for (SwipeAnimationController controller : bucket.nodes) {
                                        if (controller != null && (Boolean) controller.isCollapsing.getValue()) {
                                            collapsing = true;
                                            break;
                                        }
                                    }
                                    // If nothing is collapsing and the index did not change, the
                                    // bucket is dropped. Otherwise the bucket is updated from the
                                    // frame, which is queued by whether its new index is before
                                    // this pass's first index.
                                    if (!collapsing && previousKeyIndexMap != null && newIndex == previousKeyIndexMap.a(key)) {
                                        disposeNode(key);
                                    } else {
                                        bucket.update(frame, coroutineScope4, frameContext, startBound, endBound, bucket.span);
                                        if (newIndex < this.lastIndex) {
                                            leavingBefore.add(frame);
                                        } else {
                                            leavingAfter.add(frame);
                                        }
                                    }
                                } else {
                                    // The key is gone from the data; keep records whether any
                                    // controller must stay alive.
                                    boolean keep = false;
                                    int index = 0;
                                    for (SwipeAnimationController controller : bucket.nodes) {
                                        if (controller != null) {
                                            // A closing controller keeps the bucket alive as it
                                            // is.
                                            if (controller.isClosing()) {
                                                keep = true;
                                            } else if ((Boolean) controller.isDragging.getValue()) {
                                                // A dragging controller is reset and removed from
                                                // its slot and from the disappearing list.
                                                controller.reset();
                                                bucket.nodes[index] = null;
                                                disappearing.remove(controller);
                                                DisappearingItemsDrawNode drawNode = (DisappearingItemsDrawNode) this.positions;
                                                if (drawNode != null) {
                                                    TreatmentButton.invalidate(drawNode);
                                                }
                                            } else {
                                                // Any other controller with a handle and a
                                                // pendingAnimation is made visible, and a
                                                // SuspendTaskRunner3 is launched in its scope with
                                                // that spec and handle.
                                                AnimationHandle animationHandle = controller.currentHandle;
                                                if (animationHandle != null) {
                                                    MotionSpec motionSpec = controller.pendingAnimation;
                                                    if (!controller.isClosing() && motionSpec != null) {
                                                        controller.isVisible.setValue(Boolean.TRUE);
                                                        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskRunner3(controller, motionSpec, animationHandle, null, (byte) 6));
                                                    }
                                                }
                                                // isClosing is read again after that launch. A
                                                // controller still not closing is reset and dropped,
                                                // while a closing one joins the disappearing list
                                                // and keeps the bucket.
                                                if (!controller.isClosing()) {
                                                    controller.reset();
                                                    bucket.nodes[index] = null;
                                                } else {
                                                    disappearing.add(controller);
                                                    DisappearingItemsDrawNode drawNode = (DisappearingItemsDrawNode) this.positions;
                                                    if (drawNode != null) {
                                                        TreatmentButton.invalidate(drawNode);
                                                    }
                                                    keep = true;
                                                }
                                            }
                                        }
                                        index++;
                                    }
                                    // A bucket with no controller left alive is disposed.
                                    if (!keep) {
                                        disposeNode(key);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastPendingGroup) {
                    break;
                }
                group++;
            }
        }
        // Leaving-before frames are sorted by KeyIndexComparator over the new map and stacked
        // backwards, each ending one lane total before its anchor.
        if (!leavingBefore.isEmpty()) {
            if (leavingBefore.size() > 1) {
                SortUtils.sort(leavingBefore, new KeyIndexComparator(keyIndexMap, (byte) 3));
            }
            int count = leavingBefore.size();
            for (int k = 0; k < count; k++) {
                ItemSource leaving = (ItemSource) leavingBefore.get(k);
                Object found = fragmentCache.get(leaving.getKey());
                found.getClass();
                NodeBucket bucket = (NodeBucket) found;
                int span = measureSpan(spans, leaving, vertical);
                int mainOffset;
                // The anchor is the first visible item's main-axis offset when anchorToFirstItem
                // is set, else the bucket's stored anchor. Example: anchor 0 and insets 30 then 20
                // in one lane lay out at -30 and -50.
                if (anchorToFirstItem) {
                    long firstOffset = ((ItemSource) CollectionsKt.first(items)).getOffset(0);
                    mainOffset = (int) (vertical ? firstOffset & 0xffffffffL : firstOffset >> 32);
                } else {
                    mainOffset = bucket.anchor;
                }
                leaving.layout(mainOffset - span, bucket.span, layoutWidth, layoutHeight);
                if (adjustOffsets) {
                    applyNodeOffsets(leaving, true);
                }
            }
            Arrays.fill(spans, 0, laneCount, 0);
        }
        // Leaving-after frames stack forward from each bucket's endAnchor: the lane total minus
        // the frame's own insets puts the first one at endAnchor. Example: both with endAnchor 900
        // and insets 30 then 20 give 900 and 930.
        if (!leavingAfter.isEmpty()) {
            if (leavingAfter.size() > 1) {
                SortUtils.sort(leavingAfter, new KeyIndexComparator(keyIndexMap, (byte) 1));
            }
            int count = leavingAfter.size();
            for (int k = 0; k < count; k++) {
                ItemSource leaving = (ItemSource) leavingAfter.get(k);
                Object found = fragmentCache.get(leaving.getKey());
                found.getClass();
                NodeBucket bucket = (NodeBucket) found;
                int span = measureSpan(spans, leaving, vertical);
                leaving.layout(bucket.endAnchor - ComposeWidgets.totalInsets(leaving, vertical) + span, bucket.span, layoutWidth, layoutHeight);
                if (adjustOffsets) {
                    applyNodeOffsets(leaving, true);
                }
            }
        }
        // The before list was laid out nearest its anchor first, so it is reversed and put in
        // front of items, while the after list goes at the end.
        Collections.reverse(leavingBefore);
        items.addAll(0, leavingBefore);
        items.addAll(leavingAfter);
        // The scratch lists and pending keys are emptied so the next pass starts from nothing; the
        // fields keep the same objects.
        enteringBefore.clear();
        enteringAfter.clear();
        leavingBefore.clear();
        leavingAfter.clear();
        childSet.clear();
    }

    /**
     * Starts with an empty key map, an empty pending set and five empty lists; cellCache and
     * positions stay null and lastIndex 0 until set.
     */
    public ItemPlacementAnimator()
    {
        long[] emptyControl = FragmentCacheDefaults.EMPTY_CONTROL;
        this.slots = new FragmentCache();
        ChildSet emptySet = ChildSetDefaults.EMPTY;
        this.keyPool = new ChildSet();
        this.cachedGrid = new ArrayList<>();
        this.gridWeights = new ArrayList<>();
        this.gridCounts = new ArrayList<>();
        this.gridActiveIndex = new ArrayList<>();
        this.gridActive = new ArrayList<>();
    }

}
