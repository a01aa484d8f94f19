/*
 * Callback invoked with a coroutine continuation, returning an untyped result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Callback7 {

    Object invoke(ContinuationImpl continuationImpl);
}
