package unnamed;

public final class ResultCapturingContinuation2 extends ContinuationImpl4 {

    public int label;
    public Object result;
    public final ArtistImageFetcher owner;

    public ResultCapturingContinuation2(ArtistImageFetcher imageFetcher, ContinuationImpl4 continuationImpl4) {
        super(continuationImpl4);
        this.owner = imageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this as a resumed call, so detectFace continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.detectFace(null, this);
    }
}
