/*
 * Holds one fixed-size segment of a channel's cells. Each cell uses two adjacent slots of one
 * atomic array: the element at 2*i and the state at 2*i+1. resumeCell maps an incoming index to a
 * cell and to the sender or receiver side. It moves a waiting state to a final marker through
 * casState, clears the element, and hands a sender's element to the channel's onUndelivered
 * callback. onSlotClosed then advances the channel and lets the segment base try to remove this
 * segment.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SegmentBase {
    /**
     * Owning channel. Its onUndelivered callback is read when a sender's element is dropped, and
     * its advanceTo is called when a receiver waiter's cell closes.
     */
    public final TaskHandle2 channel;
    /**
     * Twice SEGMENT_SIZE long, so every cell index from 0 to SEGMENT_SIZE-1 has both an element
     * slot and a state slot.
     */
    public final AtomicReferenceArray cells;

    @Override
    public final int getSegmentSize() {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        return segmentSize;
    }

    public ChannelSegment(long id, ChannelSegment prev, TaskHandle2 channel2, int pointers) {
        super(id, prev, pointers);
        this.channel = channel2;
        this.cells = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    public final Object getState(int index) {
        return this.cells.get(index*2 + 1);
    }

    public final void setState(int index, Object value) {
        this.cells.set(index*2 + 1, value);
    }

    public final void setElement(int index, Object value) {
        this.cells.set(index*2, value);
    }

    /**
     * Returns false only when the state slot holds an object other than expectedValue. A failed
     * compareAndSet that then reads expectedValue back loops and tries again. Comparison is by
     * reference.
     */
    public final boolean casState(int index, Object expectedValue, Object newValue) {
        int multIndex = index * 2 + 1;
        while (true) {
            boolean result = this.cells.compareAndSet(multIndex, expectedValue, newValue);
            if (!result) {
                Object actualValue = cells.get(multIndex);
                if (actualValue == expectedValue)
                    continue;

                return false;
            }
            return true;
        }
    }

    @Override
    public final void resumeCell(int index, CoroutineContext context) {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        // Sender indices are offset by the segment size.
        boolean isSender = index >= segmentSize;
        // Example: with segment size S, index S+3 becomes sender cell 3, whose element is at slot
        // 6 and state at slot 7. An index below S is a receiver cell and is used as is.
        if (isSender) {
            index -= segmentSize;
        }
        // The element is read once, before the state loop, so the value reported as undelivered is
        // the one present on entry.
        Object element = cells.get(index * 2);

        // Each pass rereads the state. Only the spin on a pending state and a lost compareAndSet
        // go round again; every other branch returns.
        while (true) {
            Object state = getState(index);
            boolean isWaiter = state instanceof ItemCallback;
            TaskHandle2 channel = this.channel;

            // Neither a waiter nor a callback marker: the cell is already finished or in transit.
            if (!isWaiter && !(state instanceof CallbackMarker)) {
                if (state != ChannelConstants.STATE_RESUMED && state != ChannelConstants.STATE_CANCELLED) {
                    // The cell is being updated concurrently; retry.
                    if (state == ChannelConstants.STATE_PENDING_A || state == ChannelConstants.STATE_PENDING_B) {
                        continue;
                    }
                    // The three done states need no action and fall through to the final return.
                    if (state != ChannelConstants.STATE_DONE_A && state != ChannelConstants.STATE_DONE_B && state != ChannelConstants.STATE_DONE_C) {
                        // Any state not listed above goes to throwIllegalStateMessage, with the
                        // state added to the message.
                        WindowHelper.throwIllegalStateMessage(state, "unexpected state: ");
                        return;
                    }
                } else {
                    // Already resumed or cancelled: only the element is dropped. A sender cell
                    // still passes it to onUndelivered when a callback is set.
                    setElement(index, null);
                    if (isSender) {
                        Function1 onUndeliveredElement = channel.onUndelivered;
                        if (onUndeliveredElement != null) {
                            ComposeHelpers.reportUndelivered(onUndeliveredElement, element, context);
                            return;
                        }
                    }
                }
            } else {
                // Sender cells are marked resumed and receiver cells cancelled. If another thread
                // changed the state first, the loop rereads it.
                boolean resumed = casState(index, state, isSender ? ChannelConstants.STATE_RESUMED : ChannelConstants.STATE_CANCELLED);
                if (!resumed) {
                    continue;
                }
                setElement(index, null);
                // A receiver waiter (isSender false) makes onSlotClosed advance the channel. Both
                // sides let the segment try to remove itself.
                onSlotClosed(index, !isSender);
                if (isSender) {
                    Function1 onUndeliveredElement = channel.onUndelivered;
                    if (onUndeliveredElement != null) {
                        ComposeHelpers.reportUndelivered(onUndeliveredElement, element, context);
                    }
                }
            }

            return;
        }
    }

    public final void onSlotClosed(int index, boolean waiter) {
        if (waiter) {
            TaskHandle2 channel2 = this.channel;
            // getClass() only fails fast with NullPointerException if channel is null.
            channel2.getClass();
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // Global cell number. For example, segment id 2, segment size S and index 5 give 2*S +
            // 5.
            long segment = id * segmentSize + index;
            channel2.advanceTo(segment);
        }
        tryRemove();
    }
}
