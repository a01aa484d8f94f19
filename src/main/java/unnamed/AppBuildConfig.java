/*
 * Immutable record of build settings: eight final fields set once by the constructor, with equals,
 * hashCode and toString all covering all eight, so equal settings give equal hashes and the same
 * text.
 */
package unnamed;

public final class AppBuildConfig {
    public final boolean debug;
    public final String applicationId;
    public final String buildType;
    public final String flavor;
    public final int versionCode;
    public final String versionName;
    public final String flavorRegion;
    public final String flavorChannel;

    /**
     * Parameter order differs from field order, with versionCode after flavorRegion and debug
     * last, so callers must follow this signature; the string fields must be non-null, since
     * equals dereferences them.
     */
    public AppBuildConfig(String applicationId, String buildType, String flavor, String versionName,
                       String flavorRegion, int versionCode, String flavorChannel, boolean debug) {
        this.debug = debug;
        this.applicationId = applicationId;
        this.buildType = buildType;
        this.flavor = flavor;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.flavorRegion = flavorRegion;
        this.flavorChannel = flavorChannel;
    }

    /**
     * instanceof rejects null, so equals(null) returns false without touching any field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppBuildConfig)) return false;

        final AppBuildConfig that = (AppBuildConfig) o;
        return this.debug == that.debug &&
                this.applicationId.equals(that.applicationId) &&
                this.buildType.equals(that.buildType) &&
                this.flavor.equals(that.flavor) &&
                this.versionCode == that.versionCode &&
                this.versionName.equals(that.versionName) &&
                this.flavorRegion.equals(that.flavorRegion) &&
                this.flavorChannel.equals(that.flavorChannel);
    }

    /**
     * Folds fields in declaration order, starting from Boolean.hashCode(debug) * 31 and passing 31
     * to each HashCombiner or IntHasher step; flavorChannel's hash is added last without another
     * multiply, so reordering the steps changes the result.
     */
    @Override
    public final int hashCode() {
        int result = HashCombiner.hashString(HashCombiner.hashString(HashCombiner.hashString(Boolean.hashCode(debug) * 31, 31, applicationId), 31, buildType), 31, flavor);
        int result1 = HashCombiner.hashString(HashCombiner.hashString(IntHasher.hashInt(versionCode, result, 31), 31, versionName), 31, flavorRegion);
        return flavorChannel.hashCode() + result1;
    }

    /**
     * String fields are printed quoted, as in APPLICATION_ID='x', while debug and versionCode are
     * printed bare.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppBuildConfig(DEBUG=");
        builder.append(debug);
        builder.append(", APPLICATION_ID='");
        builder.append(applicationId);
        builder.append("', BUILD_TYPE='");
        StringUtil.appendParts(builder, buildType, "', FLAVOR='", flavor, "', VERSION_CODE=");
        return StringUtil.appendPartsAndClose(builder.append(versionCode).append(", VERSION_NAME='").append(versionName).append("', FLAVOR_region='"), flavorRegion,
                "', FLAVOR_channel='", flavorChannel, "')");
    }
}
