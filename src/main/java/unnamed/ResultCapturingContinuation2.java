/*
 * Continuation for ArtistImageFetcher.detectFace: invokeSuspend saves the resumed value, sets the
 * sign bit on label and calls detectFace again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCapturingContinuation2 extends ContinuationImpl {

    public int label;
    public Object result;
    public final ArtistImageFetcher owner;

    public ResultCapturingContinuation2(ArtistImageFetcher imageFetcher, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = imageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.detectFace(null, this);
    }
}
