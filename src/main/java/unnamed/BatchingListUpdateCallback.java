/*
 * Coalesces consecutive list change notifications of the same kind into one range before passing
 * them on to the wrapped listener. Each insert, remove or change either extends the single pending
 * range or flushes it through dispatchPending and starts a new one. Moves always flush first and
 * then pass straight through. The caller must call dispatchPending after its last update, or the
 * final pending range is never delivered.
 */
package unnamed;

public final class BatchingListUpdateCallback implements ListChangeListener {
    public final ListChangeListener callback;
    /**
     * 0 means nothing pending, 1 insert, 2 remove, 3 change; position and count hold the pending
     * range and start at -1.
     */
    public byte pendingType;
    public int pendingPosition;
    public int pendingCount;
    public Object pendingPayload;

    public BatchingListUpdateCallback(ListChangeListener listChangeListener) {
        this.pendingType = 0;
        this.pendingPosition = -1;
        this.pendingCount = -1;
        this.pendingPayload = null;
        this.callback = listChangeListener;
    }

    /**
     * Sends the pending range, if any, and resets the type to none; the payload is cleared as well
     * so it is not kept alive.
     */
    public final void dispatchPending() {
        byte b = this.pendingType;
        if (b != 0) {
            ListChangeListener listener = this.callback;
            if (b == 1) {
                listener.onInserted(this.pendingPosition, this.pendingCount);
            } else if (b == 2) {
                listener.onRemoved(this.pendingPosition, this.pendingCount);
            } else if (b == 3) {
                listener.onChanged(this.pendingPosition, this.pendingCount, this.pendingPayload);
            }
            this.pendingPayload = null;
            this.pendingType = 0;
        }
    }

    @Override // unnamed.ListChangeListener
    public final void onChanged(int i, int i2, Object obj) {
        // Merges when the new range i..i+i2 touches or overlaps the pending one and the payload is
        // the very same object (reference equality). Example: pending change at 5 with count 3
        // (5..8), new change at 7 with count 4 (7..11): position stays 5 and the count becomes
        // max(8, 11) - 5 = 6.
        if (this.pendingType == 3) {
            int i3 = this.pendingPosition;
            int i4 = this.pendingCount + i3;
            if (i <= i4) {
                int i5 = i + i2;
                if (i5 >= i3 && this.pendingPayload == obj) {
                    this.pendingPosition = Math.min(i, i3);
                    this.pendingCount = Math.max(i4, i5) - this.pendingPosition;
                    return;
                }
            }
        }
        dispatchPending();
        this.pendingPosition = i;
        this.pendingCount = i2;
        this.pendingPayload = obj;
        this.pendingType = 3;
    }

    @Override // unnamed.ListChangeListener
    public final void onInserted(int i, int i2) {
        // An insert merges when it lands inside the pending inserted block or right at its end.
        // Example: pending insert at 3 with count 2 (3..5), then an insert at 5 with count 4: the
        // result is position 3 with count 6.
        if (this.pendingType == 1) {
            int i3 = this.pendingPosition;
            if (i >= i3) {
                int i4 = this.pendingCount;
                if (i <= i3 + i4) {
                    this.pendingCount = i4 + i2;
                    this.pendingPosition = Math.min(i, i3);
                    return;
                }
            }
        }
        dispatchPending();
        this.pendingPosition = i;
        this.pendingCount = i2;
        this.pendingType = 1;
    }

    @Override // unnamed.ListChangeListener
    public final void onMoved(int i, int i2) {
        dispatchPending();
        this.callback.onMoved(i, i2);
    }

    @Override // unnamed.ListChangeListener
    public final void onRemoved(int i, int i2) {
        // A removal merges when the pending removal's start lies inside the new removed span,
        // because earlier removals shift later positions down. Example: pending removal at 4 with
        // count 2, then a removal at 2 with count 3: 4 lies in 2..5, so the pending range becomes
        // position 2 with count 5.
        if (this.pendingType == 2) {
            int i3 = this.pendingPosition;
            if (i3 >= i && i3 <= i + i2) {
                this.pendingCount += i2;
                this.pendingPosition = i;
                return;
            }
        }
        dispatchPending();
        this.pendingPosition = i;
        this.pendingCount = i2;
        this.pendingType = 2;
    }
}
