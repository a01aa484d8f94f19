/*
 * Cache entry recording that a BitmapSource request failed with an exception; equality and hashing
 * use both request and error.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RequestFailure extends CacheEntry
{
    public final BitmapSource request;
    public final Exception error;
    
    public RequestFailure(final BitmapSource request, final Exception error) {
        // getClass() throws NullPointerException for a null request; error is not checked.
        request.getClass();
        this.request = request;
        this.error = error;
    }
    
    @Override
    public final BitmapSource getRequest() {
        return this.request;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestFailure)) {
            return false;
        }
        final RequestFailure requestFailure = (RequestFailure)o;
        // Exception types that do not override equals compare by identity, so two failures match
        // only when they share the same exception object.
        return Intrinsics.areEqual(this.request, requestFailure.request) && this.error.equals(requestFailure.error);
    }
    
    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: request hash times 31 plus error hash.
        return this.error.hashCode() + this.request.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return "Failure(request=" + this.request + ", error=" + this.error + ")";
    }
}
