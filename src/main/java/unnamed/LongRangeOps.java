/*
 * Declares hooks around offsets and long ranges whose defaults all report zero, so implementers
 * override only the calls they need.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LongRangeOps {
    default long adjustOffset(int source, long consumed, long available) {
        return 0L;
    }

    default Object createPending(long available, Continuation continuation) {
        return new LongResult(0L);
    }

    default Object createRange(long consumed, long available, Continuation continuation) {
        return new LongResult(0L);
    }

    default long scaleValue(int source, long available) {
        return 0L;
    }
}
