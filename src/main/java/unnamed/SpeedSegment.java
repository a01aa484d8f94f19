/*
 * A time range in milliseconds with a speed divisor. Equality and hash code use all three fields,
 * and toString prints them.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class SpeedSegment {
    public final long endTimeMs;
    public final int speedDivisor;
    public final long startTimeMs;

    public SpeedSegment(int i, long j, long j2) {
        // Hands the check start < end to Preconditions4.t. For example, start 100 and end 100
        // gives false, as does any end before the start.
        Preconditions4.t(j < j2);
        this.startTimeMs = j;
        this.endTimeMs = j2;
        this.speedDivisor = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SpeedSegment.class != obj.getClass()) {
            return false;
        }
        SpeedSegment speedSegment = (SpeedSegment) obj;
        return this.startTimeMs == speedSegment.startTimeMs && this.endTimeMs == speedSegment.endTimeMs && this.speedDivisor == speedSegment.speedDivisor;
    }

    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
    }

    public final String toString() {
        String utilValue = FormatUtil.a;
        Locale locale = Locale.US;
        return MathUtils2.n(this.startTimeMs, "Segment: startTimeMs=", ", endTimeMs=") + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }
}
