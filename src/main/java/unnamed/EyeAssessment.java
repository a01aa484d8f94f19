/*
 * An immutable value describing an eye check. It holds a required status and reason plus an
 * optional blink score, opening ratio, and left and right contrast, with equals, hashCode and
 * toString based on those values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EyeAssessment {

    public final Float blinkScore;
    public final Double leftContrast;
    public final Double openingRatio;

    public final EyeReason reason;

    public final Double rightContrast;

    public final EyeStatus status;

    public EyeAssessment(EyeStatus eyeStatus, EyeReason eyeReason, Float blinkScore, Double d, Double d2, Double d3) {
        // status and reason must be non-null, because getClass() throws NullPointerException
        // otherwise. The numeric fields may be null.
        eyeStatus.getClass();
        eyeReason.getClass();
        this.status = eyeStatus;
        this.reason = eyeReason;
        this.blinkScore = blinkScore;
        this.openingRatio = d;
        this.leftContrast = d2;
        this.rightContrast = d3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EyeAssessment) {
                EyeAssessment eyeAssessment = (EyeAssessment) obj;
                // status and reason are compared with ==, so they must be the same instance. The
                // nullable numbers go through areEqual, which treats two nulls as equal and uses
                // Float and Double equals, so NaN equals NaN but 0.0 differs from -0.0.
                if (this.status == eyeAssessment.status && this.reason == eyeAssessment.reason && Intrinsics.areEqual(this.blinkScore, eyeAssessment.blinkScore) && Intrinsics.areEqual(this.openingRatio, eyeAssessment.openingRatio) && Intrinsics.areEqual(this.leftContrast, eyeAssessment.leftContrast) && Intrinsics.areEqual(this.rightContrast, eyeAssessment.rightContrast)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field in turn is added to the running hash, which is then multiplied by 31, and a
        // null counts as 0. For example, status hash 1, reason hash 2 and all numbers null give 33
        // * 31^4 = 30476193.
        int iHashCode = (this.reason.hashCode() + (this.status.hashCode() * 31)) * 31;
        Float f = this.blinkScore;
        int iHashCode2 = (iHashCode + (f == null ? 0 : f.hashCode())) * 31;
        Double d = this.openingRatio;
        int iHashCode3 = (iHashCode2 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.leftContrast;
        int iHashCode4 = (iHashCode3 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.rightContrast;
        return iHashCode4 + (d3 != null ? d3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EyeAssessment(status=" + this.status + ", reason=" + this.reason + ", blinkScore=" + this.blinkScore + ", openingRatio=" + this.openingRatio + ", leftContrast=" + this.leftContrast + ", rightContrast=" + this.rightContrast + ")";
    }

    /**
     * A short constructor that leaves the blink score and both contrasts null. When i has the 8
     * bit set, d is dropped and the opening ratio is null too. For example, i = 8 ignores d and i
     * = 0 keeps it.
     */
    public EyeAssessment(EyeStatus eyeStatus, EyeReason eyeReason, Double d, int i) {
        this(eyeStatus, eyeReason, null, (i & 8) != 0 ? null : d, null, null);
    }
}
