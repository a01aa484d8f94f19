/*
 * Holds one client record of string fields, two long fields and two string-to-string maps, in the
 * pattern of a protobuf-lite message built on ProtoBuilderParent. Each setter stores its value and
 * sets one bit in presenceBits, each has-method tests that bit, and each clear-method unsets the
 * bit and restores the default instance's value. The two maps start as the shared
 * MutableLinkedMap.EMPTY and are replaced by a mutable copy when first reached through their
 * getters if not mutable. dynamicMethod answers numbered requests for the field layout, new
 * instances, builders, the default instance and a parser.
 */
package unnamed;

public final class ClientInfo extends ProtoBuilderParent {
    /**
     * Shared default message, created and registered in the static block; clear-methods read their
     * reset values from it and newBuilder starts from it.
     */
    private static final ClientInfo defaultInstance;
    private String packageName_;
    private String versionName_;
    private String deviceModel_;
    private long timestampMillis_;
    private String osVersion_;
    private String locale_;
    private String region_;
    private long durationMillis_;
    private MutableLinkedMap attachments_;
    private MutableLinkedMap extensions_;
    /**
     * One bit per optional field: 1 packageName, 2 versionName, 4 deviceModel, 8 timestampMillis,
     * 16 osVersion, 32 locale, 64 region, 128 durationMillis, 256 deviceId. The two maps have no
     * bit.
     */
    private int presenceBits;
    private String deviceId_;

    static {
        ClientInfo instance = new ClientInfo();
        defaultInstance = instance;
        // Registered only after the field is assigned, so ProtoBuilderParent receives the same
        // object that getDefaultInstance returns.
        ProtoBuilderParent.registerDefaultInstance(ClientInfo.class, instance);
    }

    public ClientInfo() {
        // The maps start as the shared EMPTY instance rather than a new map each; the getters copy
        // any map whose isMutable flag is false before handing it out.
        this.attachments_ = MutableLinkedMap.EMPTY;
        this.extensions_ = MutableLinkedMap.EMPTY;
        this.packageName_ = "";
        this.versionName_ = "";
        this.deviceModel_ = "";
        this.osVersion_ = "";
        this.locale_ = "";
        this.region_ = "";
        this.deviceId_ = "";
    }

    public static ClientInfoBuilder newBuilder() {
        // The cast expects createBuilder to yield a ClientInfoBuilder, which is what
        // dynamicMethod's builder case constructs.
        return (ClientInfoBuilder) defaultInstance.createBuilder();
    }

    public static ClientInfo getDefaultInstance() {
        return defaultInstance;
    }

    public void clearRegion() {
        // -65 has every bit set except 64, so only the region bit drops; for example presenceBits
        // 65 (packageName and region) becomes 1. The other clear-methods use the same pattern with
        // their own masks.
        this.presenceBits &= -65;
        this.region_ = getDefaultInstance().region_;
    }

    public void setDurationMillis(long value) {
        this.presenceBits |= 128;
        this.durationMillis_ = value;
    }

    public MutableLinkedMap getExtensions() {
        // The map is copied at most once while it stays mutable, and the live map is returned, so
        // edits by the caller change this message directly.
        if (!this.extensions_.isMutable) {
            this.extensions_ = this.extensions_.mutableCopy();
        }

        return this.extensions_;
    }

    public MutableLinkedMap getAttachments() {
        // Same copy-on-write rule as getExtensions.
        if (!this.attachments_.isMutable) {
            this.attachments_ = this.attachments_.mutableCopy();
        }

        return this.attachments_;
    }

    public void setDeviceId(String value) {
        this.presenceBits |= 256;
        this.deviceId_ = value;
    }

    public void clearDeviceId() {
        this.presenceBits &= -257;
        this.deviceId_ = getDefaultInstance().deviceId_;
    }

    public boolean hasPackageName() {
        return (this.presenceBits & 1) != 0;
    }

    public String getPackageName() {
        return this.packageName_;
    }

    public boolean hasVersionName() {
        return (this.presenceBits & 2) != 0;
    }

    public String getVersionName() {
        return this.versionName_;
    }

    public boolean hasDeviceModel() {
        return (this.presenceBits & 4) != 0;
    }

    public String getDeviceModel() {
        return this.deviceModel_;
    }

    public boolean hasTimestampMillis() {
        return (this.presenceBits & 8) != 0;
    }

    public long getTimestampMillis() {
        return this.timestampMillis_;
    }

    public boolean hasOsVersion() {
        return (this.presenceBits & 16) != 0;
    }

    public String getOsVersion() {
        return this.osVersion_;
    }

    public boolean hasLocale() {
        return (this.presenceBits & 32) != 0;
    }

    public String getLocale() {
        return this.locale_;
    }

    public boolean hasRegion() {
        return (this.presenceBits & 64) != 0;
    }

    public String getRegion() {
        return this.region_;
    }

    public boolean hasDurationMillis() {
        return (this.presenceBits & 128) != 0;
    }

    public long getDurationMillis() {
        return this.durationMillis_;
    }

    public boolean hasDeviceId() {
        return (this.presenceBits & 256) != 0;
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public void setPackageName(String value) {
        this.presenceBits |= 1;
        this.packageName_ = value;
    }

    public void clearPackageName() {
        this.presenceBits &= -2;
        this.packageName_ = getDefaultInstance().packageName_;
    }

    public void setVersionName(String value) {
        this.presenceBits |= 2;
        this.versionName_ = value;
    }

    public void clearVersionName() {
        this.presenceBits &= -3;
        this.versionName_ = getDefaultInstance().versionName_;
    }

    public void setDeviceModel(String value) {
        this.presenceBits |= 4;
        this.deviceModel_ = value;
    }

    public void clearDeviceModel() {
        this.presenceBits &= -5;
        this.deviceModel_ = getDefaultInstance().deviceModel_;
    }

    public void setTimestampMillis(long value) {
        this.presenceBits |= 8;
        this.timestampMillis_ = value;
    }

    public void setOsVersion(String value) {
        this.presenceBits |= 16;
        this.osVersion_ = value;
    }

    public void clearOsVersion() {
        this.presenceBits &= -17;
        this.osVersion_ = getDefaultInstance().osVersion_;
    }

    public void setLocale(String value) {
        this.presenceBits |= 32;
        this.locale_ = value;
    }

    public void clearLocale() {
        this.presenceBits &= -33;
        this.locale_ = getDefaultInstance().locale_;
    }

    public void setRegion(String value) {
        this.presenceBits |= 64;
        this.region_ = value;
    }

    @Override
    public Object dynamicMethod(int method) {
        // Request codes are offset by one: method 3 yields the field layout, 4 a new instance, 5 a
        // builder, 6 the default instance, 7 a parser; any other code, including 1 and 2, returns
        // null.
        switch (method - 1) {
            case 2:
                // The layout holds fourteen entries; the two MapEntryInfo items describe map
                // fields whose key and value kinds are both STRING.
                return new FieldLayoutInfo(defaultInstance,
                        "",
                        new Object[]{"",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                new MapEntryInfo(FieldKind.STRING, FieldKind.STRING, ""),
                                "",
                                new MapEntryInfo(FieldKind.STRING, FieldKind.STRING, ""),
                                ""});
            case 3:
                return new ClientInfo();
            case 4:
                // Each builder wraps the shared default instance.
                return new ClientInfoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return createParser(ClientInfo.class);
            default:
                return null;
        }
    }
}
