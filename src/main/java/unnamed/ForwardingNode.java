/*
 * A media source that wraps one child source and passes its initial timeline, media item and
 * timeline-update flag straight through. onCreate makes a handler and calls onStart, which by
 * default prepares the delegate as a child with a null id. Child timelines arrive through accept
 * and go to the subclass's onAccept. Period keys, positions and window indices reach the child
 * unchanged unless wrapNode is overridden.
 */
package unnamed;

public abstract class ForwardingNode extends CompositeSource {
    public final StreamSourceBase delegate;

    public ForwardingNode(StreamSourceBase streamSourceBase) {
        this.delegate = streamSourceBase;
    }

    public void onStart() {
        startWithDelegate();
    }

    @Override
    public final Source getInitialTimeline() {
        return this.delegate.getInitialTimeline();
    }

    @Override
    public final MediaEntry getMediaItem() {
        return this.delegate.getMediaItem();
    }

    @Override
    public final boolean allowsTimelineUpdate() {
        return this.delegate.allowsTimelineUpdate();
    }

    @Override
    public final void onCreate(TransferObserver transferObserver) {
        this.handler = Strings2.createHandler(null);
        onStart();
    }

    @Override
    public final PeriodKey resolveNode(Object obj, PeriodKey periodKey) {
        return wrapNode(periodKey);
    }

    @Override
    public final long resolveLong(long positionUs, Object obj) {
        return positionUs;
    }

    @Override
    public final int resolveInt(int windowIndex, Object obj) {
        return windowIndex;
    }

    @Override
    public final void accept(Object obj, StreamSourceBase streamSourceBase, Source source) {
        onAccept(source);
    }

    /**
     * Override this to remap the period keys that resolveNode passes on.
     */
    public PeriodKey wrapNode(PeriodKey periodKey) {
        return periodKey;
    }

    public final void startWithDelegate() {
        prepareChild(null, this.delegate);
    }

    public abstract void onAccept(Source source);
}
