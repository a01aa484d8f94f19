/*
 * Builds list-diff results from snakes (diagonal runs of matching items) and replays them as
 * insert, remove, move and change callbacks. The constructor pads the snake list with a leading
 * snake at (0, 0) if needed and a zero-size sentinel at the two list ends, marks every snake item
 * with its counterpart and a content flag, then searches the gaps between snakes for items that
 * moved. convertOldPositionToNew reads those marks, and dispatchUpdatesTo walks the snakes from
 * the end so already-reported changes never shift positions still to be reported.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import androidx.recyclerview.widget.ListUpdateCallback;

public final class DiffResult {
    public final ArrayList snakes;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final ComposeSupport callback;
    public final int oldListSize;
    public final int newListSize;
    public final boolean detectMoves;

    public DiffResult(ComposeSupport callback, ArrayList snakes, int[] oldItemStatuses, int[] newItemStatuses) {
        this.snakes = snakes;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // Zero means unmatched, and move detection and dispatch both test for it, so any earlier
        // contents must be cleared.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.callback = callback;
        this.oldListSize = callback.getOldListSize();
        this.newListSize = callback.getNewListSize();
        this.detectMoves = true;
        Snake lastFirstSnake = null;
        if (!snakes.isEmpty()) {
            lastFirstSnake = (Snake) snakes.get(0);
        }
        // Any size is accepted for an existing snake at (0, 0); otherwise a zero-size one is
        // inserted so the walks start at the beginning of both lists.
        if (lastFirstSnake == null || lastFirstSnake.startOld != 0 || lastFirstSnake.startNew != 0) {
            Snake firstSnake = new Snake(0, 0, 0);
            snakes.add(0, firstSnake);
        }
        // The sentinel at (old size, new size) lets the gap loops reach the tail of both lists
        // without a special case.
        Snake sentinel = new Snake(this.oldListSize, this.newListSize, 0);
        snakes.add(sentinel);
        // Each status keeps the matching position in the upper bits; the low bits are
        // 1 (same contents), 2 (changed contents), 4 (moved, changed) or 8 (moved, same).
        Iterator iterator = snakes.iterator();
        while (iterator.hasNext()) {
            Snake snake = (Snake) iterator.next();
            for (int i = 0; i < snake.size; i++) {
                int position = snake.startOld + i;
                int index = snake.startNew + i;
                int status = callback.areContentsTheSame(position, index) ? 1 : 2;
                // Example: old item 3 matching new item 5 with equal contents gets (5 << 4) | 1 =
                // 81, and new item 5 gets (3 << 4) | 1 = 49.
                oldItemStatuses[position] = (index << 4) | status;
                newItemStatuses[index] = (position << 4) | status;
            }
        }
        if (this.detectMoves) {
            iterator = snakes.iterator();
            int positionInOld = 0;
            while (iterator.hasNext()) {
                Snake snake = (Snake) iterator.next();
                int limit = snake.startOld;
                while (positionInOld < limit) {
                    // Only old items left unmarked by the snakes are searched; the new-side scan
                    // restarts at position 0 for each of them.
                    if (oldItemStatuses[positionInOld] == 0) {
                        int n = snakes.size();
                        int pendingPosition = 0;
                        int pendingIndex = 0;
                        while (pendingIndex < n) {
                            Snake preSnake = (Snake) snakes.get(pendingIndex);
                            int endNew = preSnake.startNew;
                            // Scans only the gap before each snake; positions covered by a snake
                            // are skipped by the jump below.
                            while (pendingPosition < endNew) {
                                if (newItemStatuses[pendingPosition] == 0 && callback.areItemsTheSame(positionInOld, pendingPosition)) {
                                    int changeFlag = callback.areContentsTheSame(positionInOld, pendingPosition) ? 8 : 4;
                                    oldItemStatuses[positionInOld] = (pendingPosition << 4) | changeFlag;
                                    newItemStatuses[pendingPosition] = (positionInOld << 4) | changeFlag;
                                    // Setting pendingIndex to n ends the outer loop too, so each
                                    // old item pairs with the first free matching new item.
                                    pendingIndex = n;
                                    break;
                                }
                                pendingPosition++;
                            }
                            pendingPosition = endNew + preSnake.size;
                            pendingIndex++;
                        }
                    }
                    positionInOld++;
                }
                positionInOld = limit + snake.size;
            }
        }
    }

    /**
     * Removes the first entry with the given position and flag and then shifts the current index
     * of every entry after it by one, down for an insertion and up for a removal. If none matches,
     * the iterator is exhausted, nothing shifts and null is returned.
     */
    public static PendingMove findAndRemoveMatchingItem(ArrayDeque arrayDeque, int targetPosition, boolean isInsert) {
        PendingMove pendingMove;
        Iterator iter = arrayDeque.iterator();
        while (true) {
            boolean found = iter.hasNext();
            pendingMove = null;
            if (!found) {
                break;
            }
            pendingMove = (PendingMove) iter.next();
            if (pendingMove.position == targetPosition && pendingMove.isInsertion == isInsert) {
                iter.remove();
                break;
            }
        }
        while (iter.hasNext()) {
            PendingMove move = (PendingMove) iter.next();
            if (isInsert) {
                move.currentIndex--;
            } else {
                move.currentIndex++;
            }
        }
        return pendingMove;
    }

    /**
     * Returns the new position stored in the upper bits, or -1 when the low four bits are zero.
     * Example: a status of 81 gives 5. If the failure call for an out-of-range index returns, 0 is
     * returned.
     */
    public final int convertOldPositionToNew(int index) {
        if (index >= 0 && index < this.oldListSize) {
            int i = this.oldItemStatuses[index] & 15;
            if (i == 0) {
                return -1;
            }
            return this.oldItemStatuses[index] >> 4;
        }
        Assertions3.failWithMessage(MessageFormatter.format(index, this.oldListSize, "Index out of bounds - passed position = ", ", old list size = "));
        return 0;
    }

    public final void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
        BatchingListUpdateCallback batchingCallback;
        // An existing batching callback is used as is rather than wrapped again; dispatchBatch at
        // the end flushes it in both cases.
        if (updateCallback instanceof BatchingListUpdateCallback) {
            batchingCallback = (BatchingListUpdateCallback) updateCallback;
        } else {
            batchingCallback = new BatchingListUpdateCallback(updateCallback);
        }

        // currentListSize follows the list size as callbacks are reported: one less per removal,
        // one more per insertion.
        int currentListSize = this.oldListSize;
        int i = this.newListSize;
        ArrayDeque pendingUpdates = new ArrayDeque();
        int i2 = currentListSize;
        for (int i3 = this.snakes.size() - 1; i3 >= 0; i3--) {
            Snake snake = (Snake) this.snakes.get(i3);
            int j = snake.size;
            int k = snake.startOld + j;
            int l = snake.startNew + j;

            // Old items between the end of this snake and the previous stopping point are either
            // removals or halves of moves.
            while (i2 > k) {
                i2--;
                int i5 = this.oldItemStatuses[i2];
                // Flags 4 and 8 mark a move; the matching new-side half may already have been
                // postponed by the insertion loop.
                if ((i5 & 12) != 0) {
                    int i6 = i5 >> 4;
                    PendingMove pendingMove = findAndRemoveMatchingItem(pendingUpdates, i6, false);
                    if (pendingMove != null) {
                        // Postponed indices count from the end of the list, so subtracting from
                        // currentListSize minus one turns them back into a position.
                        int i7 = (currentListSize - pendingMove.currentIndex) - 1;
                        batchingCallback.onMoved(i2, i7);
                        if ((i5 & 4) != 0) {
                            batchingCallback.onChanged(i7, 1, this.callback.getChangePayload(i2, i6));
                        }
                    } else {
                        // No partner yet, so this old index is postponed, counted from the end;
                        // the insertion loop later looks it up by old position.
                        pendingUpdates.add(new PendingMove(i2, (currentListSize - i2) - 1, true));
                    }
                } else {
                    batchingCallback.onRemoved(i2, 1);
                    currentListSize--;
                }
            }

            // New items between this snake's end and the previous stopping point are inserted at
            // i2, the current edge in the old list.
            while (i > l) {
                i--;
                int i8 = this.newItemStatuses[i];
                if ((i8 & 12) != 0) {
                    int i9 = i8 >> 4;
                    PendingMove pendingMove2 = findAndRemoveMatchingItem(pendingUpdates, i9, true);
                    if (pendingMove2 == null) {
                        // Postpones this new index for the removal loop of an earlier snake to
                        // pair with.
                        pendingUpdates.add(new PendingMove(i, currentListSize - i2, false));
                    } else {
                        batchingCallback.onMoved((currentListSize - pendingMove2.currentIndex) - 1, i2);
                        if ((i8 & 4) != 0) {
                            batchingCallback.onChanged(i2, 1, this.callback.getChangePayload(i9, i));
                        }
                    }
                } else {
                    batchingCallback.onInserted(i2, 1);
                    currentListSize++;
                }
            }

            // i is reused as the loop counter here and reset to snake.startNew just below, so the
            // two statements must stay in this order.
            for (i = 0; i < j; i++) {
                // Only status 2 (matched, contents differ) produces a change; moved items were
                // handled above.
                if ((this.oldItemStatuses[snake.startOld + i] & 15) == 2) {
                    batchingCallback.onChanged(snake.startOld + i, 1, this.callback.getChangePayload(snake.startOld + i, snake.startNew + i));
                }
            }

            i2 = snake.startOld;
            i = snake.startNew;
        }

        batchingCallback.dispatchBatch();
    }
}
