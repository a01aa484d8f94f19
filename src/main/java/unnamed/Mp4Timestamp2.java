/*
 * Value object holding three long MP4 time fields. equals compares all three, hashCode is
 * consistent with equals, and toString prints each field by name.
 */
package unnamed;

public final class Mp4Timestamp2 implements ControlPayload {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    /**
     * The arguments go, in order, to creationTime, modificationTime and timescale.
     */
    public Mp4Timestamp2(long paramLong1, long paramLong2, long paramLong3) {
        this.creationTime = paramLong1;
        this.modificationTime = paramLong2;
        this.timescale = paramLong3;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if (!(paramObject instanceof Mp4Timestamp2)) {
            return false;
        }
        // The parameter keeps its declared type Object after reassignment, which is why each field
        // read below casts again.
        paramObject = (Mp4Timestamp2) paramObject;
        if (this.creationTime != ((Mp4Timestamp2) paramObject).creationTime) {
            return false;
        }
        if (this.modificationTime != ((Mp4Timestamp2) paramObject).modificationTime) {
            return false;
        }
        return this.timescale == ((Mp4Timestamp2) paramObject).timescale;
    }

    @Override
    public final int hashCode() {
        long creation = this.creationTime;
        long modification = this.modificationTime;
        long timescale = this.timescale;
        // The seed 527 equals 17 × 31. ProtoMethods.hash folds in creationTime and then
        // modificationTime, each with multiplier 31.
        int productCode = ProtoMethods.hash(527, 31, creation);
        int modifyCode = ProtoMethods.hash(productCode, 31, modification);
        // Long.hashCode xors the high and low 32 bits. It is added last without a further
        // multiply, so a timescale of 1000 adds exactly 1000.
        int timestampCode = Long.hashCode(timescale);
        return modifyCode + timestampCode;
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
