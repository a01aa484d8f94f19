/*
 * Serializable value that carries one boolean report flag, with equality and hashing based on that
 * flag alone.
 */
package unnamed;

@FeedbackSerializable
public final class FeedbackReport {

    public final boolean report;
    public static final FeedbackCompanion Companion = new FeedbackCompanion();

    public FeedbackReport(int i, boolean z) {
        // This is the deserialization constructor: bit 0 of the mask i says that report was
        // present, and when that bit is clear, reportMissingFields receives the mask, the required
        // mask 1 and the serializer descriptor.
        if (1 == (i & 1)) {
            this.report = z;
        } else {
            ProtoValidation.reportMissingFields(i, 1, FeedBackSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FeedbackReport)) return false;
        return this.report == ((FeedbackReport) obj).report;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.report);
    }

    public final String toString() {
        return "FeedBack(report=" + this.report + ")";
    }

    public FeedbackReport(boolean z) {
        this.report = z;
    }
}
