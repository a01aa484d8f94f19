/*
 * Protocol-buffer message on the icing protobuf runtime, with four fields: a boolean (1), a
 * repeated PackageCertificate list (2), a repeated PermissionRequirement list (3) and a single
 * PackageCertificate (4). Both lists start as a shared empty list and are swapped for the list
 * from protobuf.c.q before the first add. The runtime reaches schema info, new instances,
 * builders, the default instance and the parser through j(int). Presence of field 4 is tracked in
 * bitField0_.
 */
package unnamed;

public final class PackageVisibilityRules extends com.google.android.icing.protobuf.c {
    public static final int NOT_PLATFORM_SURFACEABLE_FIELD_NUMBER = 1;
    /**
     * Created lazily in j(int) with double-checked locking; volatile makes the published parser
     * visible to other threads.
     */
    private static volatile MessageParser PARSER;
    public static final int PUBLICLY_VISIBLE_TARGET_PACKAGE_FIELD_NUMBER = 4;
    public static final int VISIBLE_TO_PACKAGES_FIELD_NUMBER = 2;
    public static final int VISIBLE_TO_PERMISSIONS_FIELD_NUMBER = 3;
    /**
     * Shared default instance, used for builders, schema info and the fallback returned by
     * getDefaultInstance.
     */
    private static final PackageVisibilityRules DEFAULT_INSTANCE = new PackageVisibilityRules();
    private int bitField0_;
    private boolean notPlatformSurfaceable_;
    private PackageCertificate publiclyVisibleTargetPackage_;
    private MutableCopyableList visibleToPackages_;
    private MutableCopyableList visibleToPermissions_;

    static {
        com.google.android.icing.protobuf.c.u(PackageVisibilityRules.class, DEFAULT_INSTANCE);
    }

    public static PackageVisibilityRulesBuilder newBuilder() {
        return (PackageVisibilityRulesBuilder) DEFAULT_INSTANCE.i();
    }

    public static PackageVisibilityRules getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final PackageCertificate getPubliclyVisibleTargetPackage() {
        // Never returns null: an unset field falls back to PackageCertificate.x().
        return this.publiclyVisibleTargetPackage_ == null ? PackageCertificate.x() : this.publiclyVisibleTargetPackage_;
    }

    public final PackageCertificate getVisibleToPackages(int i) {
        return (PackageCertificate) this.visibleToPackages_.get(i);
    }

    public final MutableCopyableList getVisibleToPackagesList() {
        return this.visibleToPackages_;
    }

    public final MutableCopyableList getVisibleToPermissionsList() {
        return this.visibleToPermissions_;
    }

    public final boolean hasPubliclyVisibleTargetPackage() {
        // Bit value 2 of bitField0_ records that field 4 was set; only
        // setPubliclyVisibleTargetPackage sets it here.
        return (this.bitField0_ & 2) != 0;
    }

    public final void setPubliclyVisibleTargetPackage(PackageCertificate packageCertificate) {
        // No null check; a null argument stores null and still marks the field present.
        this.publiclyVisibleTargetPackage_ = packageCertificate;
        this.bitField0_ |= 2;
    }

    public PackageVisibilityRules() {
        // Both repeated fields start on the same EmptyProtoList.d instance, so adders must replace
        // it before writing.
        MutableCopyableList emptyProtoList = EmptyProtoList.d;
        this.visibleToPackages_ = emptyProtoList;
        this.visibleToPermissions_ = emptyProtoList;
    }

    public final void addVisibleToPackages(PackageCertificate packageCertificate) {
        MutableCopyableList mutableCopyableList = this.visibleToPackages_;
        // When the list's a flag is false, the field is first replaced by the list that
        // protobuf.c.q returns, and the element goes into that list.
        if (!((AbstractProtoList) mutableCopyableList).a) {
            this.visibleToPackages_ = com.google.android.icing.protobuf.c.q(mutableCopyableList);
        }
        this.visibleToPackages_.add(packageCertificate);
    }

    public final void addVisibleToPermissions(PermissionRequirement permission) {
        MutableCopyableList mutableCopyableList = this.visibleToPermissions_;
        if (!((AbstractProtoList) mutableCopyableList).a) {
            this.visibleToPermissions_ = com.google.android.icing.protobuf.c.q(mutableCopyableList);
        }
        this.visibleToPermissions_.add(permission);
    }

    @Override
    public final Object j(int i) {
        // ProtoMethods.C maps the code to cases 0 through 6. Case 0 answers with 1, case 3 makes a
        // new empty message and case 4 a builder on the default instance.
        switch (ProtoMethods.C(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in order, each repeated field followed by its element
                // class, matching the four declared fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "notPlatformSurfaceable_", "visibleToPackages_", PackageCertificate.class, "visibleToPermissions_", PermissionRequirement.class, "publiclyVisibleTargetPackage_"});
            case 3:
                return new PackageVisibilityRules();
            case 4:
                return new PackageVisibilityRulesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (PackageVisibilityRules.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoInitializer();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default:
                // Any other code calls ProtoErrors.g and then returns null.
                ProtoErrors.g();
                return null;
        }
    }
}
