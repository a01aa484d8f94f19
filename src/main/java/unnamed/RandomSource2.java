/*
 * Random source whose draws all come from the calling thread's ThreadLocalRandom, fetched anew on
 * every call.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource2 extends RandomSource {

    /**
     * For bitCount 8 the shift by 24 keeps the top 8 bits, giving 0 to 255; for 0 the shift by 32
     * leaves the value whole in Java, so only the mask makes the result 0.
     */
    @Override
    public final int nextBits(int bitCount) {
        // Takes the upper bitCount bits; the mask yields 0 when bitCount is 0
        return threadRandom().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public final int nextInt2() {
        return threadRandom().nextInt();
    }

    @Override
    public final long nextLong2() {
        return threadRandom().nextLong();
    }

    public Random threadRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }

    public RandomSource2() {
        super(0);
    }
}
