/*
 * Forwards AudioTrack stream events to an owner's event queue, and the kind byte chooses between
 * two owner types. Kind 0 casts the holder's owner to AudioTrackOwner and sends a WindowCallbacks
 * event. Any other kind uses an AudioSinkOwner's ClassCatalog: it enqueues a fixed event object,
 * then flushes pending ones. Every event is posted with -1 as its first argument.
 */
package unnamed;

import android.media.AudioTrack;

public final class StreamEventListener extends AudioTrack.StreamEventCallback {

    public final byte kind;

    /**
     * This must be an AudioStreamCallbackHolder whose owner matches kind, or each callback throws
     * ClassCastException.
     */
    public final Object holder;

    public StreamEventListener(Object holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onDataRequest(AudioTrack track, int size) {
        switch (this.kind) {
            case 0:
                ((AudioTrackOwner) ((AudioStreamCallbackHolder) this.holder).owner).eventQueue.sendEvent(-1, new WindowCallbacks((byte) 20));
                return;
            default:
                ClassCatalog classCatalog = ((AudioSinkOwner) ((AudioStreamCallbackHolder) this.holder).owner).eventQueue;
                classCatalog.enqueueEventNow(-1, UnfilledDispatcher.DATA_REQUEST);
                // Each non-zero-kind callback flushes right after enqueueing, so its event does
                // not wait for a later flush.
                classCatalog.flushPending();
                return;
        }
    }

    @Override
    public final void onPresentationEnded(AudioTrack track) {
        switch (this.kind) {
            case 0:
                ((AudioTrackOwner) ((AudioStreamCallbackHolder) this.holder).owner).eventQueue.sendEvent(-1, new WindowCallbacks((byte) 21));
                return;
            default:
                ClassCatalog classCatalog = ((AudioSinkOwner) ((AudioStreamCallbackHolder) this.holder).owner).eventQueue;
                classCatalog.enqueueEventNow(-1, PrivateKeyParser.PRESENTATION_ENDED);
                classCatalog.flushPending();
                return;
        }
    }

    @Override
    public final void onTearDown(AudioTrack track) {
        int i = this.kind;
        Object obj = this.holder;
        switch (i) {
            case 0:
                ((AudioTrackOwner) ((AudioStreamCallbackHolder) obj).owner).eventQueue.sendEvent(-1, new WindowCallbacks((byte) 20));
                return;
            default:
                ClassCatalog classCatalog = ((AudioSinkOwner) ((AudioStreamCallbackHolder) obj).owner).eventQueue;
                classCatalog.enqueueEventNow(-1, TearDownDispatcher.TEAR_DOWN);
                classCatalog.flushPending();
                return;
        }
    }
}
