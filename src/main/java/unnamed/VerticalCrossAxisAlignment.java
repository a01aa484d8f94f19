/*
 * Cross-axis alignment that hands offset computation to a VerticalBias and compares and hashes by
 * that bias alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalCrossAxisAlignment extends TaskFactory {
    public final VerticalBias vertical;

    public VerticalCrossAxisAlignment(VerticalBias verticalBias) {
        this.vertical = verticalBias;
    }

    @Override // unnamed.TaskFactory
    public final int readInto(int i, int i2, ff8 layoutDirection) {
        return this.vertical.computeOffset(i2, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        VerticalCrossAxisAlignment verticalCrossAxisAlignment = (VerticalCrossAxisAlignment) obj;
        // Two alignments are equal when their biases are equal, which matches hashCode.
        return Intrinsics.areEqual(this.vertical, verticalCrossAxisAlignment.vertical);
    }

    @Override
    public final int hashCode() {
        return this.vertical.hashCode();
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ')';
    }
}
