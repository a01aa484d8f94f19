package unnamed;

public final class ResultContinuation15 extends ContinuationImpl4 {
    public Object firstArg;
    public final RetouchRuntimeHelper owner;
    public Object result;
    public int continuationLabel;

    public ResultContinuation15(RetouchRuntimeHelper owner, ContinuationImpl4 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so fetchSessionIdentifiers continues from the saved label.
        // The null argument is then not used.
        continuationLabel |= Integer.MIN_VALUE;
        return owner.fetchSessionIdentifiers(null, this);
    }
}
