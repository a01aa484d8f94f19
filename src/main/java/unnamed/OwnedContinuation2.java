/*
 * Suspend-state holder for StickerPagingSource.loadStickerClassification, keeping a sticker group,
 * a paging reference, the last result and the label between suspensions.
 */
package unnamed;

public final class OwnedContinuation2 extends SuspendContinuation {
    public StickerGroup group;
    public StickerPagingSource bind;
    public Object result;
    public int label;
    public final StickerPagingSource pagingSource;

    public OwnedContinuation2(StickerPagingSource paging, SuspendContinuation continuation) {
        super(continuation);
        StickerPagingSource paging2 = paging;
        this.pagingSource = paging2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then calls loadStickerClassification again with this same
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.pagingSource.loadStickerClassification(this);
    }
}
