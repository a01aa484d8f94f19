/*
 * Serializable RandomSource that declares no fields and answers nextIntInRange by passing both
 * bounds unchanged to the shared RandomSource.Default.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableCalculator extends RandomSource implements Serializable
{
    @Override
    public final int nextIntInRange(int fromInclusive, int untilExclusive) {
        Companion4 companion = RandomSource.Default;
        return companion.nextIntInRange(fromInclusive, untilExclusive);
    }

    @Override
    public final long nextLongInRange(long fromInclusive, long untilExclusive) {
        throw null;
    }
}
