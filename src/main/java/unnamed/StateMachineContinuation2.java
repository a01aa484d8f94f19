package unnamed;

public final class StateMachineContinuation2 extends ContinuationImpl4 {

    public final CollectionOverlayer owner;

    public int label;


    public Object result;

    public StateMachineContinuation2(CollectionOverlayer collectionOverlayer, ContinuationImpl4 continuation2) {
        super(continuation2);
        this.owner = collectionOverlayer;
    }



    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
