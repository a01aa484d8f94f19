/*
 * Immutable snapshot of device readings: a nullable battery level, battery velocity, proximity,
 * orientation, and RAM and disk use. equals compares all six fields and treats two null battery
 * levels as equal. hashCode mixes the same six fields with the multiplier 1000003. toString prints
 * them in a Device{...} form.
 */
package unnamed;

public final class DeviceState extends DeviceInfo {

    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceState(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceInfo) {
            DeviceState that = (DeviceState) obj;
            Double level = this.batteryLevel;
            // Two null levels count as equal, and Double.equals also treats two NaN values as
            // equal.
            if (level == null ? that.batteryLevel == null : level.equals(that.batteryLevel)) {
                if (this.batteryVelocity == that.batteryVelocity && this.proximityOn == that.proximityOn && this.orientation == that.orientation && this.ramUsed == that.ramUsed && this.diskUsed == that.diskUsed) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Double level = this.batteryLevel;
        // At each step the running hash is multiplied by 1000003 and XORed with the next field.
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int hash = (((((level == null ? 0 : level.hashCode()) ^ 1000003) * 1000003 ^ this.batteryVelocity) * 1000003 ^ (this.proximityOn ? 1231 : 1237)) * 1000003 ^ this.orientation) * 1000003;
        long bits = this.ramUsed;
        // Folds the 64-bit value into 32 bits by XORing its upper and lower halves, as
        // Long.hashCode does; 2^32 + 1 folds to 1 ^ 1 = 0.
        hash ^= (int) (bits ^ bits >>> 32);
        bits = this.diskUsed;
        return hash * 1000003 ^ (int) (bits ^ bits >>> 32);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Device{batteryLevel=").append(this.batteryLevel).append(", batteryVelocity=").append(this.batteryVelocity).append(", proximityOn=").append(this.proximityOn).append(", orientation=").append(this.orientation).append(", ramUsed=").append(this.ramUsed).append(", diskUsed=");
        // The builder, the last field and the closing brace go to Format2.appendAndBuild, which
        // produces the string.
        return Format2.appendAndBuild(this.diskUsed, "}", builder);
    }
}
