/*
 * Drives drag-to-reorder over a lazy list whose layout info supplies orientation, visible items
 * and viewport bounds. onDragStart hit-tests the pointer against visible items and records the
 * start item and its index. Each onDrag adds the pointer delta to a packed offset, gathers visible
 * items overlapping the moved start box, picks the one the dragged item has passed, reports the
 * swap, moves the tracked index to it and may start auto-scroll. onDragEnd launches a settle
 * animation, clears all three state holders, cancels auto-scroll and reports start and final
 * index; onDrag does nothing until onDragStart has found an item.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class LazyReorderState {
    /**
     * Only source of geometry: orientation, the visible item list, viewport start and end offsets
     * and the first visible index are read from it on each call, so results follow the latest
     * layout.
     */
    public final AlbumSelectionState lazyListState;
    public final CoroutineScope scope;
    /**
     * Passed to computeAutoScrollDelta as the maximum scroll step, so it caps the auto-scroll
     * delta before easing.
     */
    public final float autoScrollThreshold;
    /**
     * Receives the (index, key) pairs of the dragged item and the target when a swap happens away
     * from the first visible item.
     */
    public final Function2 onSwap;
    /**
     * May be null; when set it receives the (index, key) of the item picked by onDragStart.
     */
    public final Function1 onSelected;
    /**
     * May be null; when set it receives the start index and the final index once a drag ends.
     */
    public final Function2 onMoveEnd;
    public final TaggedHolder3 config;
    public final EventChannel dragEvents;
    public final EventChannel dragCompletions;
    /**
     * Auto-scroll coroutine started by onDrag; kept so a new one starts only when none is active
     * and so onDragEnd can cancel it.
     */
    public ErrorLoggingScope animationJob;
    /**
     * Index the dragged item currently sits at, null outside a drag; it moves to the target's
     * index after every swap, so it can differ from the start item's index.
     */
    public final ValueState draggedIndexState;
    /**
     * Accumulated pointer movement since drag start, packed as two floats; reset to 0 when the
     * drag ends.
     */
    public final ValueState dragOffsetState;
    /**
     * Layout snapshot of the item hit at drag start; its left and top stay the origin the
     * accumulated offset is measured from, even after the list re-lays out.
     */
    public final ValueState draggedItemState;

    /**
     * Reusable parallel lists filled by collectCandidates: candidates[i] has squared center
     * distance candidateDistances[i], both ascending. Each call clears them, so the returned list
     * is only valid until the next call.
     */
    public final ArrayList candidates;
    public final ArrayList candidateDistances;

    /**
     * Easing applied in computeAutoScrollDelta to the fraction of the item pushed past the
     * viewport edge; easeTimeCurve is applied there to the remaining-scroll fraction.
     */
    public static final SwitchFunction2 easeDistanceCurve;
    public static final SwitchFunction2 easeTimeCurve;

    public LazyReorderState(AlbumSelectionState lazyListState, CoroutineScope scope, float autoScrollThreshold, Function2 onSwap, Function1 onSelected, Function2 onMoveEnd, TaggedHolder3 config) {
        this.lazyListState = lazyListState;
        this.scope = scope;
        this.autoScrollThreshold = autoScrollThreshold;
        this.onSwap = onSwap;
        this.onSelected = onSelected;
        this.onMoveEnd = onMoveEnd;
        this.config = config;
        this.draggedIndexState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.dragEvents = MiscUtils2.createChannel$default(0, null, null, 7);
        this.dragCompletions = MiscUtils2.createChannel$default(0, null, null, 7);
        this.dragOffsetState = SnapshotStateKt.mutableStateOf(new DistanceUtil(0L), SnapshotStateKt.structuralEqualityPolicy());
        this.draggedItemState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.candidates = new ArrayList();
        this.candidateDistances = new ArrayList();
    }

    // x offset in the high 32 bits, y offset in the low 32 bits, both as float bits
    public final long getDragOffsetPacked() {
        return ((DistanceUtil)this.dragOffsetState.getValue()).packedValue;
    }

    public final Integer getDraggedIndex() {
        return (Integer)this.draggedIndexState.getValue();
    }

    public final boolean isVertical() {
        return this.lazyListState.getLayoutInfo().orientation == Orientation2.Vertical;
    }

    /**
     * In vertical lists every item has left and right 0, in horizontal ones top and bottom 0, so
     * these edge helpers carry only main-axis extents; a vertical item at offset 200 with size 80
     * has top 200 and bottom 280.
     */
    public final int getLeft(Object item) {
        ReorderItemInfo info = (ReorderItemInfo)item;
        return this.isVertical() ? 0 : info.getOffset();
    }

    public final int getTop(Object item) {
        ReorderItemInfo info = (ReorderItemInfo)item;
        return this.isVertical() ? info.getOffset() : 0;
    }

    public final int getRight(Object item) {
        ReorderItemInfo info = (ReorderItemInfo)item;
        if (this.isVertical()) {
            return 0;
        }
        int offset = info.getOffset();
        return info.getSize() + offset;
    }

    public final int getBottom(Object item) {
        ReorderItemInfo info = (ReorderItemInfo)item;
        if (!this.isVertical()) {
            return 0;
        }
        int offset = info.getOffset();
        return info.getSize() + offset;
    }

    public final int getIndex(Object item) {
        return ((ReorderItemInfo)item).getIndex();
    }

    public final Object getKey(Object item) {
        return ((ReorderItemInfo)item).getKey();
    }

    /**
     * Linear scan for the visible item whose index equals the tracked dragged index; returns null
     * when no drag is active or that index has scrolled out of the visible range.
     */
    public final Object findDraggedItem() {
        Object found;
        Iterator iterator = this.lazyListState.getLayoutInfo().visibleItemsInfo.iterator();

        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            Object item = iterator.next();
            int index = this.getIndex(item);
            Integer draggedIndex = this.getDraggedIndex();
            if (draggedIndex != null && index == draggedIndex.intValue()) {
                found = item;
                break;
            }
        } while(true);

        return found;
    }

    /**
     * Translation that keeps the item at the dragged index under the pointer: start left plus
     * accumulated x offset minus its present left. Example: start left 100, offset 30, and after a
     * swap the item sits at left 160, giving 100 + 30 - 160 = -30. Returns 0 when that item is not
     * visible.
     */
    public final float getDragDeltaX() {
        Object draggedItem = this.findDraggedItem();
        if (draggedItem == null) {
            return 0.0F;
        } else {
            Object startItem = this.draggedItemState.getValue();
            return (float)(startItem != null ? this.getLeft(startItem) : 0) + Float.intBitsToFloat((int)(this.getDragOffsetPacked() >> 32)) - (float)this.getLeft(draggedItem);
        }
    }

    /**
     * Same as getDragDeltaX for the vertical axis, using the low 32 bits of the packed offset and
     * top edges.
     */
    public final float getDragDeltaY() {
        Object draggedItem = this.findDraggedItem();
        if (draggedItem == null) {
            return 0.0F;
        } else {
            Object startItem = this.draggedItemState.getValue();
            return (float)(startItem != null ? this.getTop(startItem) : 0) + Float.intBitsToFloat((int)(this.getDragOffsetPacked() & 4294967295L)) - (float)this.getTop(draggedItem);
        }
    }

    /**
     * overscrollLeft and overscrollTop are the dragged item's displaced left and top, not deltas;
     * subtracting its current edge gives the movement sign per axis. A candidate qualifies when it
     * lies between the target's own edge and the displaced edge, and the largest gap wins, i.e.
     * the first item overtaken. Example: target bottom 150, displaced bottom 230, candidate
     * bottoms 180 and 200 give gaps 50 and 30, so the item ending at 180 is returned; null if none
     * qualifies.
     */
    public final Object findNearestTarget(Object target, List others, int overscrollLeft, int overscrollTop) {
        ReorderItemInfo targetInfo = (ReorderItemInfo)target;
        int right = (this.isVertical() ? 0 : targetInfo.getSize()) + overscrollLeft;
        int bottom = (this.isVertical() ? targetInfo.getSize() : 0) + overscrollTop;
        int dragDeltaX = overscrollLeft - this.getLeft(target);
        int dragDeltaY = overscrollTop - this.getTop(target);
        Object nearest = null;
        // one running maximum shared by all four directions
        int maxDiff = -1;
        int index = 0;

        for(int size = others.size(); index < size; ++index) {
            Object it = others.get(index);
            if (dragDeltaX > 0) {
                int diff = this.getRight(it) - right;
                if (diff < 0 && this.getRight(it) > this.getRight(target) && Math.abs(diff) > maxDiff) {
                    nearest = it;
                    maxDiff = Math.abs(diff);
                }
            }

            if (dragDeltaX < 0) {
                int diff = this.getLeft(it) - overscrollLeft;
                if (diff > 0 && this.getLeft(it) < this.getLeft(target) && Math.abs(diff) > maxDiff) {
                    nearest = it;
                    maxDiff = Math.abs(diff);
                }
            }

            if (dragDeltaY < 0) {
                int diff = this.getTop(it) - overscrollTop;
                if (diff > 0 && this.getTop(it) < this.getTop(target) && Math.abs(diff) > maxDiff) {
                    nearest = it;
                    maxDiff = Math.abs(diff);
                }
            }

            if (dragDeltaY > 0) {
                int diff = this.getBottom(it) - bottom;
                if (diff < 0 && this.getBottom(it) > this.getBottom(target) && Math.abs(diff) > maxDiff) {
                    nearest = it;
                    maxDiff = Math.abs(diff);
                }
            }
        }

        return nearest;
    }

    /**
     * The offsets shift the given item's box (onDrag passes the start item and the accumulated
     * main-axis offset); each visible item other than the one at the dragged index whose edges
     * touch or overlap that box is kept. Example: box top 140, bottom 190 has center 165; an item
     * spanning 150 to 200 has center 175 and squared distance 100.
     */
    public final ArrayList collectCandidates(int overscrollLeft, int overscrollTop, Object target) {
        this.candidates.clear();
        this.candidateDistances.clear();
        int left = this.getLeft(target) + overscrollLeft;
        int right = this.getRight(target) + overscrollLeft;
        int top = this.getTop(target) + overscrollTop;
        int bottom = this.getBottom(target) + overscrollTop;
        int centerX = (left + right) / 2;
        int centerY = (top + bottom) / 2;
        List visibleItems = this.lazyListState.getLayoutInfo().visibleItemsInfo;

        int count = visibleItems.size();
        for(int itemIndex = 0; itemIndex < count; ++itemIndex) {
            Object it = visibleItems.get(itemIndex);
            int itIndex = this.getIndex(it);
            Integer draggedIndex = this.getDraggedIndex();
            if ((draggedIndex == null || itIndex != draggedIndex.intValue()) && this.getBottom(it) >= top && this.getTop(it) <= bottom && this.getRight(it) >= left && this.getLeft(it) <= right) {
                // Integer midpoints; the squared distance is used only as the sort key below.
                int dx = Math.abs(centerX - (this.getLeft(it) + this.getRight(it)) / 2);
                int dy = Math.abs(centerY - (this.getTop(it) + this.getBottom(it)) / 2);
                int squaredDistance = dy * dy + dx * dx;
                int index = 0;

                // keep the candidates sorted by distance to the dragged item's center
                for(int size = this.candidates.size(); index < size && squaredDistance > (Integer)this.candidateDistances.get(index); ++index) {
                }

                // The scan stops at the first stored distance that is not smaller, so a new item
                // goes ahead of earlier ones with the same distance.
                this.candidates.add(index, it);
                this.candidateDistances.add(index, squaredDistance);
            }
        }

        return this.candidates;
    }

    /**
     * Ignored unless onDragStart found an item. The offset is always updated first, but if the
     * item at the dragged index is no longer visible the method returns before any swap or
     * auto-scroll.
     */
    public final void onDrag(int overscrollLeft, int overscrollTop) {
        Object startItem = this.draggedItemState.getValue();
        if (startItem != null) {
            float dragDeltaX = Float.intBitsToFloat((int)(this.getDragOffsetPacked() >> 32)) + (float)overscrollLeft;
            float dragDeltaY = Float.intBitsToFloat((int)(this.getDragOffsetPacked() & 4294967295L)) + (float)overscrollTop;
            long packedOffset = (long)Float.floatToRawIntBits(dragDeltaY) & 4294967295L | (long)Float.floatToRawIntBits(dragDeltaX) << 32;
            this.dragOffsetState.setValue(new DistanceUtil(packedOffset));
            Object draggedItem = this.findDraggedItem();
            if (draggedItem == null) {
                return;
            }

            // Displaced near edges of the dragged item, equal to its start edge plus the offset;
            // these go to findNearestTarget as positions, while the candidate box uses the offset
            // truncated to int.
            float top = this.getDragDeltaY() + (float)this.getTop(draggedItem);
            float left = this.getDragDeltaX() + (float)this.getLeft(draggedItem);
            int offsetX = (int)Float.intBitsToFloat((int)(this.getDragOffsetPacked() >> 32));
            int offsetY = (int)Float.intBitsToFloat((int)(this.getDragOffsetPacked() & 4294967295L));
            ArrayList candidates;
            if (this.isVertical()) {
                candidates = this.collectCandidates(0, offsetY, startItem);
            } else {
                candidates = this.collectCandidates(offsetX, 0, startItem);
            }

            Object nearest = this.isVertical() ? this.findNearestTarget(draggedItem, candidates, 0, (int)top) : this.findNearestTarget(draggedItem, candidates, (int)left, 0);
            if (nearest != null) {
                int nearestIndex = this.getIndex(nearest);
                // Swaps not touching the first visible item go straight to onSwap; when either the
                // target or the dragged item is at the first visible index, the pair is handed to
                // a SuspendWorkBlock coroutine instead.
                if (nearestIndex != this.lazyListState.getFirstVisibleItemIndex() && this.getIndex(draggedItem) != this.lazyListState.getFirstVisibleItemIndex()) {
                    this.onSwap.invoke(new IndexedKey(this.getIndex(draggedItem), this.getKey(draggedItem)), new IndexedKey(this.getIndex(nearest), this.getKey(nearest)));
                } else {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendWorkBlock(this, draggedItem, (ReorderItemInfo)nearest, null, (byte)24));
                }

                // In both branches the tracked index moves to the target, so the next
                // findDraggedItem call finds the item at its new slot.
                this.draggedIndexState.setValue(this.getIndex(nearest));
            }

            // remainingScrollPx is 0 here, so the time easing sees fraction 0 on every drag event.
            float autoScrollDelta = this.computeAutoScrollDelta(0L, this.autoScrollThreshold);
            if (autoScrollDelta != 0.0F) {
                // A SlidingValueJob is launched only when no earlier job is still active, so a
                // stream of drag events does not stack scroll jobs.
                CancellableJob job = this.animationJob;
                if (autoScrollDelta == 0.0F) {
                    if (job != null) {
                        job.cancel(null);
                    }

                    this.animationJob = null;
                } else if (job == null || !job.isActive()) {
                    this.animationJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlidingValueJob(autoScrollDelta, this, null));
                }

            }
        }
    }

    /**
     * DragEndAnimation gets the final (index, start key) pair and the current pixel delta before
     * any state is cleared, because getDragDeltaX and getDragDeltaY read that state and would
     * return 0 afterwards.
     */
    public final void onDragEnd() {
        Integer current = this.getDraggedIndex();
        if (current != null) {
            Object startItem = this.draggedItemState.getValue();
            IndexedKey targetPair = new IndexedKey(current, startItem != null ? this.getKey(startItem) : null);
            float dragDeltaX = this.getDragDeltaX();
            float dragDeltaY = this.getDragDeltaY();
            long packedDelta = (long)Float.floatToRawIntBits(dragDeltaX) << 32 | (long)Float.floatToRawIntBits(dragDeltaY) & 4294967295L;
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DragEndAnimation(this, targetPair, packedDelta, null));
        }

        // Start and final index are read before the reset for the same reason; onMoveEnd then gets
        // (start index, final index), also when they are equal, and is skipped when either is
        // null.
        Object startItem = this.draggedItemState.getValue();
        Integer draggedObjectIndex = startItem != null ? this.getIndex(startItem) : null;
        Integer draggedIndex = this.getDraggedIndex();
        this.draggedItemState.setValue(null);
        CircleSolver.setOffset(0L, this.dragOffsetState);
        this.draggedIndexState.setValue(null);
        CancellableJob job = this.animationJob;
        if (job != null) {
            job.cancel(null);
        }

        this.animationJob = null;
        if (this.onMoveEnd != null && draggedObjectIndex != null && draggedIndex != null) {
            this.onMoveEnd.invoke(draggedObjectIndex, draggedIndex);
        }

    }

    /**
     * Adding viewportStartOffset on the main axis moves the point into the same space as item
     * offsets; with viewportStartOffset 20, a touch at y 100 in a vertical list is tested at 120.
     */
    public final boolean onDragStart(int overscrollLeft, int overscrollTop) {
        if (this.isVertical()) {
            overscrollTop += this.lazyListState.getLayoutInfo().viewportStartOffset;
        } else {
            overscrollLeft += this.lazyListState.getLayoutInfo().viewportStartOffset;
        }

        Iterator iterator = this.lazyListState.getLayoutInfo().visibleItemsInfo.iterator();

        Object target;
        do {
            if (!iterator.hasNext()) {
                target = null;
                break;
            }

            Object it = iterator.next();
            // Edges are inclusive, so a point exactly on the border of two items selects the one
            // that comes first in the visible list.
            if (this.getRight(it) >= overscrollLeft && this.getLeft(it) <= overscrollLeft && this.getBottom(it) >= overscrollTop && this.getTop(it) <= overscrollTop) {
                target = it;
                break;
            }
        } while(true);

        if (target != null) {
            this.draggedItemState.setValue(target);
            this.draggedIndexState.setValue(this.getIndex(target));
        }

        // True only when an item was hit; onSelected then receives its (index, key) if a listener
        // is set.
        boolean result = target != null;
        Integer draggedObjectIndex;
        Function1 listener;
        if (result && (draggedObjectIndex = this.getDraggedIndex()) != null && (listener = this.onSelected) != null) {
            Object draggedObject = this.draggedItemState.getValue();
            listener.invoke(new IndexedKey(draggedObjectIndex, draggedObject != null ? this.getKey(draggedObject) : null));
        }

        return result;
    }

    /**
     * Measures how far the displaced dragged item sticks out past the viewport edge it is moving
     * toward, the direction coming from the sign of the accumulated main-axis offset; returns 0
     * when the item is not visible, that offset is 0, or nothing sticks out.
     */
    public final float computeAutoScrollDelta(long remainingScrollPx, float maxScrollSpeedPxPerFrame) {
        Object draggedItem = this.findDraggedItem();
        if (draggedItem != null) {
            float start;
            float end;
            int distInPx;
            if (this.isVertical()) {
                start = (float)this.getTop(draggedItem) + this.getDragDeltaY();
                end = start + (float)(this.isVertical() ? ((ReorderItemInfo)draggedItem).getSize() : 0);
                // distInPx is the item's main-axis size, used to normalise the overshoot.
                distInPx = (int)(end - start);
            } else {
                start = (float)this.getLeft(draggedItem) + this.getDragDeltaX();
                end = start + (float)(!this.isVertical() ? ((ReorderItemInfo)draggedItem).getSize() : 0);
                distInPx = (int)(end - start);
            }

            float distFromViewportBounds = 0.0F;
            float direction = this.isVertical() ? Float.intBitsToFloat((int)(this.getDragOffsetPacked() & 4294967295L)) : Float.intBitsToFloat((int)(this.getDragOffsetPacked() >> 32));
            if (direction > 0.0F) {
                distFromViewportBounds = end - this.lazyListState.getLayoutInfo().viewportEndOffset;
                if (distFromViewportBounds < 0.0F) {
                    distFromViewportBounds = 0.0F;
                }
            } else if (direction < 0.0F) {
                distFromViewportBounds = start - this.lazyListState.getLayoutInfo().viewportStartOffset;
                if (distFromViewportBounds > 0.0F) {
                    distFromViewportBounds = 0.0F;
                }
            }

            if (distFromViewportBounds != 0.0F) {
                // Overshoot as a fraction of item size, capped at 1. Example: size 100, displaced
                // end 1030 and viewportEndOffset 1000 give overshoot 30 and fraction 0.3; a
                // zero-size item divides to infinity and is capped to 1.
                float distFraction = Math.min(1.0F, Math.abs(distFromViewportBounds) * 1.0F / (float)distInPx);
                float speedPercentDistance = ((Number)easeDistanceCurve.invoke(distFraction)).floatValue() * (Math.signum(distFromViewportBounds) * maxScrollSpeedPxPerFrame);
                // remainingScrollPx of 1500 or more counts as full; below that it scales linearly,
                // e.g. 750 gives 0.5.
                float timeFraction = remainingScrollPx > 1500L ? 1.0F : (float)remainingScrollPx / 1500.0F;
                float percentTime = ((Number)easeTimeCurve.invoke(timeFraction)).floatValue();
                float delta = percentTime * speedPercentDistance;
                // A zero product becomes a 1-pixel step toward the overshoot, so scrolling keeps
                // moving while the item is past the edge.
                if (delta == 0.0F) {
                    if (distFromViewportBounds > 0.0F) {
                        delta = 1.0F;
                    } else {
                        delta = -1.0F;
                    }
                }

                return delta;
            }
        }

        return 0.0F;
    }

    static {
        easeDistanceCurve = new SwitchFunction2((byte)18);
        easeTimeCurve = new SwitchFunction2((byte)19);
    }
}
