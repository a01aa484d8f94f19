package unnamed;

public final class ChainedOperator extends ContinuationImpl4 {
    /**
     * Adds no behaviour of its own; both arguments go straight to the superclass.
     */
    public ChainedOperator(Continuation2 continuation, Callback2 callback) {
        super(continuation, callback);
    }
}
