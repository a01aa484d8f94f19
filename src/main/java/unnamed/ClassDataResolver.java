/*
 * Turns a class file's metadata header into decoded structures: createClassData handles class-kind
 * headers and builds a ClassData, and createPackagePartScope handles file facades and multifile
 * class parts and builds a ClassScope. Both take the header's data array, falling back to
 * incompatibleData, and decode it with the header's strings through ProtoDecoder. They then attach
 * pre-release and stability facts taken from the header's flags and version. When decoding fails,
 * the error is either rethrown or turned into a null result, depending on how the header version
 * compares with a limit built from the current and next metadata versions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ClassDataResolver {
    /**
     * Header kinds accepted by createClassData; a header of any other kind makes it return null.
     */
    public static final Set classKinds = SetUtils.setOf(MetadataKind.CLASS);
    /**
     * Header kinds accepted by createPackagePartScope; any other kind gives the same null result.
     */
    public static final Set facadeKinds = ArrayUtils.toSet(new MetadataKind[]{MetadataKind.FILE_FACADE, MetadataKind.MULTIFILE_CLASS_PART});
    public static final MetadataVersion version1_1_11;
    public static final MetadataVersion version1_1_13;
    /**
     * Read only through getComponents, which throws while this is null, so it has to be set before
     * any path that reaches a helper or version method.
     */
    public ServiceHolder components;

    static {
        new MetadataVersion(new int[]{1, 1, 2}, false);
        version1_1_11 = new MetadataVersion(new int[]{1, 1, 11}, false);
        version1_1_13 = new MetadataVersion(new int[]{1, 1, 13}, false);
    }

    /**
     * Returns null in four cases: the header has neither data nor incompatibleData, its kind is
     * not a facade kind, it has no strings, or decoding fails for a version past the limit.
     * Otherwise it wraps the decoded proto and name resolver in a ClassScope named after its
     * source and the provider.
     */
    public final ClassScope createPackagePartScope(ViewStateProvider viewStateProvider, ClassFileKey classFileKey) {
        classFileKey.getClass();
        MetadataResult metadataResult = classFileKey.header;
        MetadataVersion metadataVersion = (MetadataVersion) metadataResult.version;
        String[] data = (String[]) metadataResult.data;
        if (data == null) {
            // Data written for an incompatible version is still read, so the version check in the
            // catch below decides what happens when decoding it fails.
            data = (String[]) metadataResult.incompatibleData;
        }
        if (data != null) {
            MetadataKind kind = (MetadataKind) metadataResult.kind;
            if (!facadeKinds.contains(kind)) {
                data = null;
            }
        } else {
            data = null;
        }
        if (data != null) {
            String[] strings = (String[]) metadataResult.strings;
            if (strings != null) {
                Pair pair;
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        pair = ProtoDecoder.readPackageData(data, strings);
                    } catch (InvalidProtocolBufferException e) {
                        // A protobuf failure is wrapped with the class file's location, and the
                        // outer catch then handles this wrapper like any other failure.
                        throw new IllegalStateException("Could not read data from ".concat(classFileKey.getLocation()), e);
                    }
                } catch (Throwable th) {
                    // The failure is swallowed only when the metadata version is not supported
                    ((BitmapUtils2) getComponents().helper).getClass();
                    MetadataVersion limit = getCurrentVersion();
                    limit.getClass();
                    MetadataVersion preferred;
                    // A strict header is checked against CURRENT, a non-strict one against NEXT.
                    // The limit becomes whichever of that preferred version and getCurrentVersion
                    // is higher, comparing major first and then minor.
                    if (metadataVersion.strict) {
                        preferred = MetadataVersion.CURRENT;
                    } else {
                        preferred = MetadataVersion.NEXT;
                    }
                    int preferredMajor = preferred.major;
                    int limitMajor = limit.major;
                    if (preferredMajor > limitMajor || (preferredMajor >= limitMajor && preferred.minor > limit.minor)) {
                        limit = preferred;
                    }
                    int minor = metadataVersion.minor;
                    int major = metadataVersion.major;
                    int compatible = 0;
                    // compatible stays 0 for version 1.0 and for any major 0. Otherwise it ends at
                    // 1 when the header version is at or below the limit, after the flip. With a
                    // limit of, say, 1.8, a header of 1.9 sets 1 and flips to 0, so the error is
                    // swallowed; a header of 1.7 ends at 1, so it is rethrown. The patch number is
                    // never compared.
                    if ((major != 1 || minor != 0) && major != 0) {
                        int maxMajor = limit.major;
                        if (major > maxMajor || (major >= maxMajor && minor > limit.minor)) {
                            compatible = 1;
                        }
                        compatible ^= 1;
                    }
                    if (compatible != 0) {
                        // Failures for versions at or below the limit reach the caller unchanged.
                        throw th;
                    }
                    pair = null;
                }
                if (pair != null) {
                    NameResolver nameResolver = (NameResolver) pair.first;
                    ClassProto classProto = (ClassProto) pair.second;
                    getVersionInfo(classFileKey);
                    // Pre-release and stability come from the header flags; see
                    // isCompatibleVersion and getStability.
                    boolean isCompatibleVersion = isCompatibleVersion(classFileKey);
                    Stability stability = getStability(classFileKey);
                    ClassSource classSource = new ClassSource(classFileKey, classProto, nameResolver, isCompatibleVersion, stability);
                    ServiceHolder components = getComponents();
                    String scopeName = "scope for " + classSource + " in " + viewStateProvider;
                    EmptyLookup lookup = EmptyLookup.DEFAULT;
                    return new ClassScope(viewStateProvider, classProto, nameResolver, metadataVersion, classSource, components, scopeName, lookup);
                }
            }
        }
        return null;
    }

    /**
     * Bit 16 of the flags marks the class unstable unless bit 32 is also set. Flags of 16 give
     * UNSTABLE, while 0, 32 and 48 give STABLE.
     */
    public final Stability getStability(ClassFileKey classFileKey) {
        ((BitmapUtils2) getComponents().helper).getClass();
        int flags = classFileKey.header.flags;
        return ((flags & 16) == 0 || (flags & 32) != 0) ? Stability.STABLE : Stability.UNSTABLE;
    }

    /**
     * Every helper and version method passes through here, so all of them fail fast while
     * components is unset.
     */
    public final ServiceHolder getComponents() {
        ServiceHolder serviceHolder = this.components;
        if (serviceHolder != null) {
            return serviceHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("components");
        throw null;
    }

    /**
     * Returns null when the header version is at or below the limit, which is computed as in the
     * decoding fallback. Otherwise it describes the mismatch: the header version, CURRENT,
     * getCurrentVersion's value, that same limit, and the class file location.
     */
    public final ClassKindInfo getVersionInfo(ClassFileKey classFileKey) {
        ((BitmapUtils2) getComponents().helper).getClass();
        MetadataResult metadataResult = classFileKey.header;
        MetadataVersion metadataVersion = (MetadataVersion) metadataResult.version;
        MetadataVersion headerVersion = (MetadataVersion) metadataResult.version;
        MetadataVersion limit = getCurrentVersion();
        limit.getClass();
        boolean strict = headerVersion.strict;
        MetadataVersion preferred = MetadataVersion.CURRENT;
        if (!strict) {
            preferred = MetadataVersion.NEXT;
        }
        int preferredMajor = preferred.major;
        int limitMajor = limit.major;
        if (preferredMajor > limitMajor || (preferredMajor >= limitMajor && preferred.minor > limit.minor)) {
            limit = preferred;
        }
        int minor = headerVersion.minor;
        int major = headerVersion.major;
        int compatible = 0;
        if ((major != 1 || minor != 0) && major != 0) {
            int maxMajor = limit.major;
            if (major > maxMajor || (major >= maxMajor && minor > limit.minor)) {
                compatible = 1;
            }
            compatible ^= 1;
        }
        if (compatible != 0) {
            return null;
        }
        MetadataVersion current = MetadataVersion.CURRENT;
        MetadataVersion currentVersion = getCurrentVersion();
        MetadataVersion expected = getCurrentVersion();
        boolean strictHeader = metadataVersion.strict;
        expected.getClass();
        MetadataVersion preferredExpected;
        if (strictHeader) {
            preferredExpected = current;
        } else {
            preferredExpected = MetadataVersion.NEXT;
        }
        int preferredExpectedMajor = preferredExpected.major;
        int expectedMajor = expected.major;
        // The higher of the preferred version and getCurrentVersion by major, then minor, which is
        // the same limit used for the check above.
        MetadataVersion maxExpected = (preferredExpectedMajor > expectedMajor || (preferredExpectedMajor >= expectedMajor && preferredExpected.minor > expected.minor)) ? preferredExpected : expected;
        String location = classFileKey.getLocation();
        return new ClassKindInfo(metadataVersion, current, currentVersion, maxExpected, location);
    }

    public final MetadataVersion getCurrentVersion() {
        ((BitmapUtils2) getComponents().helper).getClass();
        return MetadataVersion.CURRENT;
    }

    /**
     * True only when bit 2 of the header flags is set and the version equals version1_1_11. For
     * example, flags of 2 with version 1.1.13 give false, and version 1.1.11 without bit 2 also
     * gives false.
     */
    public final boolean isCompatibleVersion(ClassFileKey classFileKey) {
        ((BitmapUtils2) getComponents().helper).getClass();
        ((BitmapUtils2) getComponents().helper).getClass();
        MetadataResult metadataResult = classFileKey.header;
        if ((metadataResult.flags & 2) != 0) {
            return ((MetadataVersion) metadataResult.version).equals(version1_1_11);
        }
        return false;
    }

    /**
     * Follows the same flow as createPackagePartScope but only for the CLASS kind. The decoded
     * pair becomes a ClassData whose descriptor carries the pre-release flag and the stability.
     */
    public final ClassData createClassData(ClassFileKey classFileKey) {
        MetadataResult metadataResult = classFileKey.header;
        MetadataVersion metadataVersion = (MetadataVersion) metadataResult.version;
        String[] data = (String[]) metadataResult.data;
        if (data == null) {
            data = (String[]) metadataResult.incompatibleData;
        }
        if (data != null) {
            MetadataKind kind = (MetadataKind) metadataResult.kind;
            if (!classKinds.contains(kind)) {
                data = null;
            }
        } else {
            data = null;
        }
        if (data != null) {
            String[] strings = (String[]) metadataResult.strings;
            if (strings != null) {
                Pair pair;
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // The failure handling below matches createPackagePartScope's exactly,
                        // including swallowing only versions past the limit or with major 0.
                        pair = ProtoDecoder.readClassData(data, strings);
                    } catch (InvalidProtocolBufferException e) {
                        throw new IllegalStateException("Could not read data from ".concat(classFileKey.getLocation()), e);
                    }
                } catch (Throwable th) {
                    // The failure is swallowed only when the metadata version is not supported
                    ((BitmapUtils2) getComponents().helper).getClass();
                    MetadataVersion limit = getCurrentVersion();
                    limit.getClass();
                    MetadataVersion preferred;
                    if (metadataVersion.strict) {
                        preferred = MetadataVersion.CURRENT;
                    } else {
                        preferred = MetadataVersion.NEXT;
                    }
                    int preferredMajor = preferred.major;
                    int limitMajor = limit.major;
                    if (preferredMajor > limitMajor || (preferredMajor >= limitMajor && preferred.minor > limit.minor)) {
                        limit = preferred;
                    }
                    int minor = metadataVersion.minor;
                    int major = metadataVersion.major;
                    int compatible = 0;
                    if ((major != 1 || minor != 0) && major != 0) {
                        int maxMajor = limit.major;
                        if (major > maxMajor || (major >= maxMajor && minor > limit.minor)) {
                            compatible = 1;
                        }
                        compatible ^= 1;
                    }
                    if (compatible != 0) {
                        throw th;
                    }
                    pair = null;
                }
                if (pair != null) {
                    NameResolver nameResolver = (NameResolver) pair.first;
                    EnvelopeProto envelopeProto = (EnvelopeProto) pair.second;
                    getVersionInfo(classFileKey);
                    boolean isCompatibleVersion = isCompatibleVersion(classFileKey);
                    // The pre-release result is wrapped here, whereas createPackagePartScope
                    // passes the boolean straight to ClassSource.
                    PreReleaseInfo preReleaseInfo = new PreReleaseInfo(isCompatibleVersion);
                    Stability stability = getStability(classFileKey);
                    ClassNameDescriptor descriptor = new ClassNameDescriptor(classFileKey, preReleaseInfo, stability);
                    return new ClassData(nameResolver, envelopeProto, metadataVersion, descriptor);
                }
            }
        }
        return null;
    }
}
