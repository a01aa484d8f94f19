package unnamed;

import kotlin.coroutines.Continuation;

public interface ChannelOperator extends RemoteFetcher {
    /**
     * Applies operator under the given mode; check evaluates predicate.
     */
    Object transform(TransactionMode mode, BinaryInvoker operator, ContinuationLambda continuation);

    Boolean check(Continuation predicate);
}
