/*
 * Contract for a continuation-based load of a config source that reports through a dispatch
 * callback.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface RemoteFetcher {
    Object load(String configSource, Func1 dispatchCallback, ContinuationImpl continuation);
}
