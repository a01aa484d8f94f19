/*
 * Immutable type, originator and gain triple with value equality; decode unpacks it from one
 * packed int.
 */
package unnamed;

public final class GainField {

    public final int type;
    public final int originator;
    public final float gain;

    public GainField(int type, int originator, float gain) {
        this.type = type;
        this.originator = originator;
        this.gain = gain;
    }

    @Override
    public final String toString() {
        return "GainField{name=" + this.type + ", originator=" + this.originator + ", gain=" + this.gain + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GainField)) {
            return false;
        }
        GainField gainField = (GainField) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0, which matches
        // Float.hashCode.
        return this.type == gainField.type && this.originator == gainField.originator && Float.compare(this.gain, gainField.gain) == 0;
    }

    @Override
    public final int hashCode() {
        return (((this.type * 31) + this.originator) * 31) + Float.hashCode(this.gain);
    }

    public static GainField decode(int value) {
        // Bits 13-15 hold the type, bits 10-12 the originator, bit 9 the sign and bits 0-8 the
        // magnitude in tenths. A type of 0 means no field. Example: 9753 gives type 1, originator
        // 1, gain -2.5.
        int nameValue = (value >> 13) & 7;
        if (nameValue == 0) {
            return null;
        }
        int originatorValue = (value >> 10) & 7;
        // Sign and magnitude are multiplied as ints before the division, so a zero magnitude gives
        // 0.0 even when the sign bit is set.
        float gainValue = ((value & 512) != 0 ? -1 : 1) * (value & 511) / 10.0f;
        return new GainField(nameValue, originatorValue, gainValue);
    }
}
