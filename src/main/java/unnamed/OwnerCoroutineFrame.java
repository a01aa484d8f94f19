package unnamed;

public final class OwnerCoroutineFrame extends ContinuationImpl4 {
    public ImageFixContent content;
    public Object result;
    public int label;

    public final CropTransition owner;

    public OwnerCoroutineFrame(CropTransition cropTransition, ContinuationImpl4 continuationImpl4) {
        super(continuationImpl4);
        this.owner = cropTransition;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so runTransition continues from its
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.runTransition(null, this);
    }
}
