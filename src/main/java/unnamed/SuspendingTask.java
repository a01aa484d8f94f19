package unnamed;

public final class SuspendingTask extends ContinuationImpl4 {
    public Object result;
    public int label;
    public final GatedDensity owner;

    public SuspendingTask(GatedDensity gatedDensity, Continuation2 continuation) {
        super(continuation);
        this.owner = gatedDensity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so awaitClosed continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitClosed(this);
    }
}
