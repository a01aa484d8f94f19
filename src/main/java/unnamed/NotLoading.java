/*
 * A not-loading state flagged by whether the end of pagination was reached. Complete and
 * Incomplete are shared instances for the two flag values.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;

public final class NotLoading extends FlaggedBase {
    public static final NotLoading Complete = new NotLoading(true);
    public static final NotLoading Incomplete = new NotLoading(false);

    public NotLoading(boolean z) {
        super(z);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing use only the flag, so a new NotLoading(true) equals Complete.
        if (obj instanceof NotLoading) {
            return this.enabled == ((NotLoading) obj).enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotLoading(endOfPaginationReached=");
        return HashCombiner.appendClosing(sb, this.enabled, ')');
    }
}
