package unnamed;

public interface ChannelOperator extends RemoteFetcher {
    /**
     * Applies operator under the given mode; check evaluates predicate.
     */
    Object transform(TransactionMode mode, BinaryInvoker operator, ContinuationLambda continuation);

    Boolean check(Continuation2 predicate);
}
