/*
 * Collects booleans in a growable buffer and builds a copy trimmed to the current position.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends BuilderHolder
{
    public boolean[] buffer;
    public int position;
    
    @Override
    public final void ensureCapacity(final int n) {
        final boolean[] buffer = this.buffer;
        // The buffer grows to the larger of n and double its length. Length 4 with n 5 gives 8,
        // and n 10 gives 10. An empty buffer grows straight to n.
        if (buffer.length < n) {
            // Grow to at least double the current size
            final int doubled = buffer.length * 2;
            this.buffer = Arrays.copyOf(buffer, n < doubled ? doubled : n);
        }
    }
    
    @Override
    public final int getPosition() {
        return this.position;
    }
    
    @Override
    public final Object build() {
        // Only the first position entries are copied, so later writes to buffer don't change a
        // built array.
        return Arrays.copyOf(this.buffer, this.position);
    }
}
