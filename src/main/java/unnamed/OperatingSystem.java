/*
 * Immutable value holding a platform number, two version strings and a jailbroken flag, with
 * equals, hashCode and toString built over all four fields.
 */
package unnamed;

public final class OperatingSystem extends OperatingSystemBase {

    public final int platform;

    public final String version;

    public final String buildVersion;

    public final boolean jailbroken;

    public OperatingSystem(int platform, String version, boolean jailbroken, String buildVersion) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OperatingSystemBase) {
            OperatingSystem operatingSystem = (OperatingSystem) o;
            // Equal only when all four fields match; version and buildVersion must not be null,
            // since both are dereferenced here and in hashCode.
            if (this.platform == operatingSystem.platform && this.version.equals(operatingSystem.version)
                    && this.buildVersion.equals(operatingSystem.buildVersion)
                    && this.jailbroken == operatingSystem.jailbroken) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.platform;
        // Each step XORs in a field and multiplies by 1000003; the flag adds 1231 for true and
        // 1237 for false, the same values Boolean.hashCode uses.
        return ((((((i ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003) ^ (this.jailbroken ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return Enums.finishString(new StringBuilder("OperatingSystem{platform=").append(this.platform).append(", version=").append(this.version).append(", buildVersion=").append(this.buildVersion).append(", jailbroken="), this.jailbroken, "}");
    }
}
