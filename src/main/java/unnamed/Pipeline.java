package unnamed;

import android.graphics.PointF;

/**
 * A ring of points: TapDragDetector keeps the points of a deferred drag in one, head the oldest,
 * tail the next free slot, both wrapping at the capacity it is made with.
 */
public final class Pipeline {
    public int head;
    public int tail;
    public final Object items;

    public Pipeline(byte capacity) {
        this.items = new PointF[capacity];
    }
}
