/*
 * Value type for a Java type's qualifiers: nullability, mutability, whether the type is definitely
 * not null, and whether each of the two qualifiers only warns. equals and hashCode cover all five
 * fields and allow null modes, and toString prints every field.
 */
package unnamed;

public final class JavaTypeQualifiers {
    public final MutabilityMode mutability;
    public final boolean definitelyNotNull;
    public final boolean isMutabilityWarning;
    public final boolean isNullabilityWarning;
    public final NullabilityMode nullability;

    /**
     * No nullability, no mutability and no flags set.
     */
    public static final JavaTypeQualifiers DEFAULT = new JavaTypeQualifiers(null, false);

    /**
     * Leaves mutability null and both warning flags false.
     */
    public JavaTypeQualifiers(NullabilityMode nullability, boolean definitelyNotNull) {
        this(nullability, null, definitelyNotNull, false, false);
    }

    public JavaTypeQualifiers(NullabilityMode nullability, MutabilityMode mutability, boolean definitelyNotNull, boolean isNullabilityWarning, boolean isMutabilityWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityWarning = isNullabilityWarning;
        this.isMutabilityWarning = isMutabilityWarning;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JavaTypeQualifiers)) {
            return false;
        }
        JavaTypeQualifiers other = (JavaTypeQualifiers) o;
        if (this.nullability != other.nullability) {
            return false;
        }
        if (this.mutability != other.mutability) {
            return false;
        }
        if (this.definitelyNotNull != other.definitelyNotNull) {
            return false;
        }
        if (this.isNullabilityWarning != other.isNullabilityWarning) {
            return false;
        }
        return this.isMutabilityWarning == other.isMutabilityWarning;
    }

    public int hashCode() {
        // A null mode adds 0; each boolean but the last is mixed in through HashUtils.mix with
        // factor 31, and the last is added directly.
        return Boolean.hashCode(this.isMutabilityWarning) + HashUtils.mix(HashUtils.mix((((this.nullability == null ? 0 : this.nullability.hashCode()) * 31) + (this.mutability == null ? 0 : this.mutability.hashCode())) * 31, 31, this.definitelyNotNull), 31, this.isNullabilityWarning);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JavaTypeQualifiers(nullability=");
        sb.append((Object) this.nullability);
        sb.append(", mutability=");
        sb.append((Object) this.mutability);
        sb.append(", definitelyNotNull=");
        sb.append(this.definitelyNotNull);
        // The labels differ from the field names: isNullabilityWarning prints as
        // isNullabilityQualifierForWarning, and the mutability flag likewise.
        sb.append(", isNullabilityQualifierForWarning=");
        sb.append(this.isNullabilityWarning);
        sb.append(", isMutabilityQualifierForWarning=");
        sb.append(this.isMutabilityWarning);
        sb.append(')');
        return sb.toString();
    }
}
