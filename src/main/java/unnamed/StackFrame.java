/*
 * Value object for one stack trace frame: program counter, symbol, optional file, offset and
 * importance. It provides field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

/**
 * An immutable object that represents a single entry in a stack trace.
 */
public final class StackFrame extends StackFrameInfo {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(int importance, long pc, long offset, String symbol, String file) {
        super();
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StackFrameInfo) {
            StackFrame other = (StackFrame) (StackFrameInfo) o;
            if (this.pc == other.pc && this.symbol.equals(other.symbol)) {
                String str = this.file;
                String file = other.file;
                // file may be null, and two null files count as equal; symbol is dereferenced
                // directly, so it must be non-null here and in hashCode.
                if (str == null ? file == null : str.equals(file)) {
                    if (this.offset == other.offset && this.importance == other.importance) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.pc;
        // Each long is folded to an int by XORing its high and low halves. The fields are then
        // mixed by alternately XORing and multiplying by 1000003, in the same order that equals
        // compares them.
        int iHash = (((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        long j2 = this.offset;
        return ((((iHash ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.importance;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Frame{pc=");
        builder.append(this.pc);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", importance=");
        return Format2.appendWithSuffix(builder, "}", this.importance);
    }
}
