/*
 * Pairs a required request with a callback that can be replaced later, and rejects a null request.
 */
package unnamed;

public final class RequestPair {
   public final RequestItem request;
   public PagingState callback;

   public RequestPair(RequestItem request, PagingState callback) {
      super();
      request.getClass();
      this.request = request;
      this.callback = callback;
   }
}
