/*
 * Keeps PlaybackSeeker.seekTo's state across suspension: the seek request, the value it resumes
 * with, and a label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation40 extends ContinuationImpl {
    public SeekRequest seekRequest;

    public Object result;

    public int label;

    public final PlaybackSeeker owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before seekTo is re-entered with a null request and this
        // object, so the state stored here carries the call forward.
        this.label |= Integer.MIN_VALUE;
        return this.owner.seekTo(null, this);
    }

    public SuspendContinuation40(PlaybackSeeker playbackSeeker, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = playbackSeeker;
    }
}
