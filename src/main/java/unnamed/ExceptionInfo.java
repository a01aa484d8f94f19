/*
 * Immutable value for one exception: type name, optional reason, stack frames, optional cause and
 * an overflow count. equals, hashCode and toString all cover these five fields, and a null reason
 * or a null cause matches only another null.
 */
package unnamed;

import java.util.List;

public final class ExceptionInfo extends TypedElement {
    public final String type;
    public final String reason;
    public final List frames;
    public final TypedElement causedBy;
    public final int overflowCount;

    public ExceptionInfo(String type, String reason, List frames, TypedElement causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TypedElement) {
            TypedElement other = (TypedElement) o;
            if (type.equals(other.getType())) {
                String reason = this.reason;
                // Null-safe reason check: two null reasons are equal, while a null and a non-null
                // reason are not.
                if (reason == null ? ((ExceptionInfo) other).reason == null : reason.equals(((ExceptionInfo) other).reason)) {
                    ExceptionInfo info = (ExceptionInfo) other;
                    List frames = info.frames;
                    if (this.frames.equals(frames)) {
                        TypedElement otherCausedBy = info.causedBy;
                        TypedElement causedBy = this.causedBy;
                        // The cause is compared through its own equals, so whole cause chains must
                        // match, and the overflow counts must match as well.
                        if ((causedBy == null ? otherCausedBy == null : causedBy.equals(otherCausedBy)) && overflowCount == info.overflowCount) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public final int hashCode() {
        // The seed 0xf4243 equals the multiplier 1000003, as if starting from 1 times the
        // multiplier; each later field is XORed in and then multiplied again.
        int hash = (type.hashCode() ^ 0xf4243) * 1000003;
        String reason = this.reason;
        int hash1 = ((hash ^ (reason == null ? 0 : reason.hashCode())) * 1000003 ^ frames.hashCode()) * 1000003;
        TypedElement causedBy = this.causedBy;
        int hash2 = (hash1 ^ (causedBy != null ? causedBy.hashCode() : 0)) * 1000003;
        // overflowCount is XORed in last, with no further multiply.
        return overflowCount ^ hash2;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order; the overflow count and the closing brace are handed
        // to appendValueAndClose.
        return MathUtils2.appendValueAndClose(new StringBuilder("Exception{type=").append(type).append(", reason=").append(reason).append(", frames=")
                .append(frames).append(", causedBy=").append(causedBy).append(", overflowCount="), "}", overflowCount);
    }
}
