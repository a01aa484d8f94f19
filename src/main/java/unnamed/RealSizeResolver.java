/*
 * A size resolver that holds a fixed size and returns it from getSize at once without suspending.
 * Equality and the hash code depend only on that size, so two resolvers holding equal sizes are
 * interchangeable as keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements SizeResolver {
    public final KeysetPair size;

    public RealSizeResolver(KeysetPair keysetPair) {
        this.size = keysetPair;
    }

    @Override
    public final Object getSize(Continuation continuation2) {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealSizeResolver)) {
            return false;
        }
        // Intrinsics.areEqual handles null on either side before it calls equals.
        if (!Intrinsics.areEqual(this.size, ((RealSizeResolver) obj).size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final String toString() {
        return "RealSizeResolver(size=" + this.size + ')';
    }
}
