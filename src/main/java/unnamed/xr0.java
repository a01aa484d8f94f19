/*
 * Immutable value holding an int trigger and two heap-dump flags, with equals, hashCode and
 * toString built from all three fields.
 */
package unnamed;

public final class xr0 extends nf3 {
    public final int a;
    public final boolean b;
    public final boolean c;

    public xr0(int a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof nf3)) {
                return false;
            }
            xr0 other = (xr0) ((nf3) obj);
            return this.a == other.a && this.b == other.b && this.c == other.c;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in with the multiplier 1000003, and booleans map to 1231 or 1237 as
        // Boolean.hashCode does, so equal objects hash equally.
        return ((((this.a ^ 1000003) * 1000003) ^ (this.b ? 1231 : 1237)) * 1000003) ^ (this.c ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfilingTrigger{trigger=");
        sb.append(this.a);
        sb.append(", isHeapDumpCollectionEnabled=");
        sb.append(this.b);
        sb.append(", wasHeapDumpGenerated=");
        return wc3.q(sb, this.c, "}");
    }
}
