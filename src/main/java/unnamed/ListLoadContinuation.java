/*
 * Saved frame for a suspended ThumbnailLoader.load call, keeping holder, items, index and label
 * across resumption.
 */
package unnamed;

import java.util.List;

public final class ListLoadContinuation extends ContinuationFrame {
    public SuspendState holder;
    public List items;
    public int index;
    public Object result;
    public int label;
    public final ThumbnailLoader owner;

    public ListLoadContinuation(ThumbnailLoader thumbnailLoader, ContinuationFrame continuation) {
        super(continuation);
        this.owner = thumbnailLoader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets label's sign bit before load is re-entered with this
        // frame and null or zero for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, 0, null, this);
    }
}
