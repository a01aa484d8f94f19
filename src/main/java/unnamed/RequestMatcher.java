/*
 * Subclasses test an ObjectPool with matches and build an array of continuations for a pool with
 * createRequests.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RequestMatcher {
   public abstract boolean matches(ObjectPool pool);

   public abstract Continuation[] createRequests(ObjectPool pool);
}
