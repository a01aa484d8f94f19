/*
 * Base class whose bit, int and long draws all go to one shared generator chosen once at class
 * load, and which turns those draws into uniform values in a half-open range [from, until).
 * Power-of-two spans take just the needed bits, other spans use rejection sampling on a
 * non-negative draw, and spans too wide for the type retry full-width draws until one lands
 * inside.
 */
package unnamed;

public abstract class RandomSource {
    public static final RandomSource2 impl;

    static {
        Integer num = RuntimeVersion.apiLevel;
        // A null level or any level of 34 and up selects RandomSource3; only a known level below
        // 34 selects RandomProvider.
        impl = num != null && num.intValue() < 34 ? new RandomProvider() : new RandomSource3();
    }

    public RandomSource() {
    }

    public int nextBits(int bitCount) {
        return impl.nextBits(bitCount);
    }

    public int nextInt2() {
        return impl.nextInt2();
    }

    public int nextIntInRange(int from, int until) {
        int nextBits;
        // An empty or inverted range such as [5, 5) is reported through throwIllegalArgument; 0 is
        // returned only if that call comes back.
        if (until <= from) {
            LogUtils.throwIllegalArgument(AdjustmentUtils.formatRandomRangeError(from, until));
            return 0;
        }
        int i = until - from;
        // until - from turns negative for spans over Integer.MAX_VALUE; a span of exactly 2^31
        // wraps to MIN_VALUE and is still handled as a power of two.
        if (i > 0 || i == Integer.MIN_VALUE) {
            if (((-i) & i) == i) {
                // Example: [10, 18) gives i = 8 with 28 leading zeros, so 3 bits yield 0..7 and
                // the result is 10..17; a span of 2^31 asks for 31 bits.
                nextBits = nextBits(31 - Integer.numberOfLeadingZeros(i));
            } else {
                int i2;
                do {
                    // i2 lies in [0, 2^31 - 1]; the draw is retried when i2 falls in the final
                    // partial block of width i, detected by (i - 1) + (i2 - remainder)
                    // overflowing, so every remainder stays equally likely.
                    i2 = nextInt2() >>> 1;
                    nextBits = i2 % i;
                } while ((i - 1) + (i2 - nextBits) < 0);
            }
            return from + nextBits;
        }
        // Only reached for spans beyond int range, where more than half of all ints qualify, so
        // few retries are expected.
        while (true) {
            int nextInt2 = nextInt2();
            if (from <= nextInt2 && nextInt2 < until) {
                return nextInt2;
            }
        }
    }

    public long nextLong2() {
        return impl.nextLong2();
    }

    public long nextLongInRange(long from, long until) {
        long nextLong2;
        if (until <= from) {
            LogUtils.throwIllegalArgument(AdjustmentUtils.formatRandomRangeError(from, until));
            return 0L;
        }
        long j = until - from;
        if (j > 0) {
            if (((-j) & j) == j) {
                // A power of two has one set bit, so only the low word i or the high word i2 is
                // non-zero. Example: j = 2^40 gives i = 0 and i2 = 256, so 8 random bits shifted
                // up 32 are joined with 32 random low bits, covering 0..2^40 - 1.
                int i = (int) j;
                int i2 = (int) (j >>> 32);
                if (i != 0) {
                    nextLong2 = nextBits(31 - Integer.numberOfLeadingZeros(i)) & 4294967295L;
                } else if (i2 == 1) {
                    // j = 2^32 exactly: one full 32-bit draw read as unsigned.
                    nextLong2 = nextInt2() & 4294967295L;
                } else {
                    nextLong2 = ((long) nextBits(31 - Integer.numberOfLeadingZeros(i2)) << 32) + (nextInt2() & 4294967295L);
                }
            } else {
                long nextLong22;
                do {
                    nextLong22 = nextLong2() >>> 1;
                    nextLong2 = nextLong22 % j;
                } while ((j - 1) + (nextLong22 - nextLong2) < 0);
            }
            return from + nextLong2;
        }
        // Also reached when j is Long.MIN_VALUE, because the branches above require j > 0.
        while (true) {
            long nextLong23 = nextLong2();
            if (from <= nextLong23 && nextLong23 < until) {
                return nextLong23;
            }
        }
    }

    public RandomSource(int i) {
    }
}
