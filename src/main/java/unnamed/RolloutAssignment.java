/*
 * Immutable record of a rollout's variant and parameter assignment. equals, hashCode and toString
 * all cover the same five fields, so equal objects hash alike.
 */
package unnamed;

public final class RolloutAssignment extends AbstractRolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractRolloutAssignment)) {
            return false;
        }
        RolloutAssignment assignment = (RolloutAssignment) obj;
        // The strings are compared with equals and the version with ==, so field order does not
        // affect the result.
        return this.rolloutId.equals(assignment.rolloutId) && this.variantId.equals(assignment.variantId) && this.parameterKey.equals(assignment.parameterKey) && this.parameterValue.equals(assignment.parameterValue) && this.templateVersion == assignment.templateVersion;
    }

    @Override
    public final int hashCode() {
        long j = this.templateVersion;
        // Each string hash is XORed into the running value, which is then multiplied by 1000003,
        // in field order. The long version is folded to an int by XOR of its high and low 32 bits,
        // then XORed onto the result.
        return (int) (j ^ (j >>> 32)) ^ ((((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003);
    }

    @Override
    public final String toString() {
        // The text lists every field in the same order that equals compares them.
        return "RolloutAssignment{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }
}
