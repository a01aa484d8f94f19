/*
 * Value object for one list change: a type byte (1 add, 2 rm, 4 up, 8 mv, as toString labels
 * them), start and end positions, and an optional payload, with equality, hashing and a debug
 * string.
 */
package unnamed;

public final class ListChangeOp {
    public byte type;
    public int start;
    public Object data;
    public int end;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListChangeOp)) return false;
        ListChangeOp that = (ListChangeOp) other;

        // A type match is required first. Moves 3 to 4 and 4 to 3 then count as equal, but moves 3
        // to 5 and 5 to 3 do not; every other pair needs the same start, end and payload.
        if (type != that.type) return false;
        // A move between adjacent positions equals the reversed move.
        if (type == (byte) 8 && Math.abs(end - start) == 1 && end == that.start && start == that.end) return true;
        return end == that.end
                && start == that.start
                && (data != null ? data.equals(that.data) : that.data == null);
    }

    @Override
    public final int hashCode() {
        // data is left out of the hash, so operations that differ only in payload share a hash
        // value.
        return ((type * 31 + start) * 31) + end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // An add with start 2, end 3 and no payload prints as the hex identity hash followed by
        // [add,s:2c:3,p:null].
        sb.append(Integer.toHexString(System.identityHashCode(this))).append("[");

        String typeStr;
        switch (type) {
            case (byte)0x08: typeStr = "mv"; break;
            case (byte)0x04: typeStr = "up"; break;
            case (byte)0x01: typeStr = "add"; break;
            case (byte)0x02: typeStr = "rm"; break;
            default: typeStr = "??"; break;
        }
        sb.append(typeStr).append(",s:").append(start).append("c:").append(end);

        sb.append(",p:");
        return sb.append(data).append("]").toString();
    }
}
