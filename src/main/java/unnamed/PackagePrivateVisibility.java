package unnamed;

public final class PackagePrivateVisibility extends ChaChaKeyStream {
    public static final PackagePrivateVisibility PACKAGE_PRIVATE = new PackagePrivateVisibility("package", false);

    @Override // unnamed.ChaChaKeyStream
    public final Integer compareIndex(ChaChaKeyStream visibility) {
        visibility.getClass();
        if (this == visibility) {
            return 0;
        }
        SearchRequest visibilityRegistry = VisibilityRegistry.instance;
        if (visibility == PrivateToThisVisibility.PRIVATE_TO_THIS) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String asString() {
        return "public/*package*/";
    }

    @Override
    public final ChaChaKeyStream unwrap() {
        // Unwrapping maps package-private visibility to protected.
        return ProtectionLevel.PROTECTED;
    }

    public PackagePrivateVisibility(String str, boolean bl) {
        super(str, bl);
    }
}
