/*
 * Random source backed by ThreadLocalRandom; both bounds run from the lower, inclusive, to the
 * upper, exclusive.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource3 extends RandomSource2 {
    @Override
    public final int nextIntInRange(int i, int i2) {
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final long nextLongInRange(long j, long j2) {
        return ThreadLocalRandom.current().nextLong(j, j2);
    }
}
