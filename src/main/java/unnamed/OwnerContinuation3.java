package unnamed;

public final class OwnerContinuation3 extends ContinuationImpl4 {
    public int label;
    public final StateController owner;
    public Object result;

    public OwnerContinuation3(StateController stateController, ContinuationImpl4 continuation) {
        super(continuation);
        this.owner = stateController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters initialize with this object.
        return this.owner.initialize(this);
    }
}
