/*
 * Wraps a list of log requests as one batch whose equality, hash and text form all come from that
 * list alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequestImpl extends LogRequestBatch
{
    public final ArrayList logRequests;
    
    public BatchedLogRequestImpl(final ArrayList logRequests) {
        this.logRequests = logRequests;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two batches are equal when their lists are equal element by element under
        // ArrayList.equals.
        return o == this || (o instanceof LogRequestBatch && this.logRequests.equals(((BatchedLogRequestImpl)(LogRequestBatch)o).logRequests));
    }
    
    @Override
    public final int hashCode() {
        // XORs the list hash with a fixed constant, so equal lists still give equal hashes.
        return this.logRequests.hashCode() ^ 0xF4243;
    }
    
    @Override
    public final String toString() {
        final ArrayList logRequests = this.logRequests;
        final String string = "BatchedLogRequest{logRequests=" + logRequests + "}";
        return string;
    }
}
