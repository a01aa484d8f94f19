package unnamed;

/**
 * Decides whether a pool matches and builds the requests for it.
 */
public abstract class RequestMatcher {
   public abstract boolean matches(ObjectPool pool);

   public abstract Continuation2[] createRequests(ObjectPool pool);
}
