/*
 * A coroutine context that also reports the ContextKey it is stored under.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedContextElement extends CoroutineContext {
    ContextKey getKey();
}
