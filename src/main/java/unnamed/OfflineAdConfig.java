/*
 * An immutable value with two int prerequisites and a flag, compared field by field in equals and
 * hashCode.
 */
package unnamed;

public final class OfflineAdConfig {
    public final int impressionPrerequisite;
    public final int clickPrerequisite;
    public final boolean notificationFlowEnabled;

    public OfflineAdConfig(int i, int i2, boolean z) {
        this.impressionPrerequisite = i;
        this.clickPrerequisite = i2;
        this.notificationFlowEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineAdConfig) {
            OfflineAdConfig offlineAdConfig = (OfflineAdConfig) obj;
            return this.impressionPrerequisite == offlineAdConfig.impressionPrerequisite && this.clickPrerequisite == offlineAdConfig.clickPrerequisite && this.notificationFlowEnabled == offlineAdConfig.notificationFlowEnabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each field is
        // then folded in by XOR and by multiplication by 1000003, with int overflow wrapping.
        int i = true != this.notificationFlowEnabled ? 1237 : 1231;
        int i2 = this.impressionPrerequisite;
        return ((((i2 ^ 1000003) * 1000003) ^ this.clickPrerequisite) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        int i = this.impressionPrerequisite;
        int length = String.valueOf(i).length();
        int i2 = this.clickPrerequisite;
        int length2 = String.valueOf(i2).length();
        boolean z = this.notificationFlowEnabled;
        // 59 is the length of the two labels before the int values (39 plus 20), 26 is the label
        // before the flag, and the extra 1 is the closing brace. The builder is therefore sized
        // exactly and never grows.
        int capacity = length + 59 + length2 + 26 + String.valueOf(z).length();
        StringBuilder sb = new StringBuilder(capacity + 1);
        sb.append("OfflineAdConfig{impressionPrerequisite=").append(i).append(", clickPrerequisite=").append(i2);
        return sb.append(", notificationFlowEnabled=").append(z).append("}").toString();
    }
}
