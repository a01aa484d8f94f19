/*
 * Value object pairing a reshape parameter, stored as a byte, with a ConfigHolder9, with equality,
 * hashing and text form based on both.
 */
package unnamed;

public final class ReshapeParamSnapshot {
    public final byte param;
    public final ConfigHolder9 bodyIdToIntensity;

    public ReshapeParamSnapshot(int i, ConfigHolder9 configHolder9) {
        // The int is narrowed to a byte, so 200 is stored as -56, and toString then prints -56.
        this.param = (byte) i;
        this.bodyIdToIntensity = configHolder9;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReshapeParamSnapshot) && this.param == ((ReshapeParamSnapshot) obj).param && this.bodyIdToIntensity.equals(((ReshapeParamSnapshot) obj).bodyIdToIntensity);
        }
        return true;
    }

    public final int hashCode() {
        return this.bodyIdToIntensity.hashCode() + (Integer.hashCode(this.param) * 31);
    }

    public final String toString() {
        return "ReshapeParamSnapshot(param=" + ((int) this.param) + ", bodyIdToIntensity=" + this.bodyIdToIntensity + ')';
    }
}
