/*
 * Adds to RemoteFetcher a transform over a mode, a two-argument operator and a continuation, plus
 * a check that returns a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public interface ChannelOperator extends RemoteFetcher {
    Object transform(TransactionMode mode, Function2 operator, ContinuationLambda continuation);

    Boolean check(Continuation predicate);
}
