/*
 * Singleton DescriptorUtils subclass named FallbackBuiltIns. The static block builds it, runs
 * createModule once, and only then publishes it as INSTANCE; packageFragments returns the shared
 * BitmapUtils2.packageFragments.
 */
package unnamed;

public final class FallbackBuiltInsModule extends DescriptorUtils {
    public static final FallbackBuiltInsModule INSTANCE;

    static {
        FallbackBuiltInsModule fallbackBuiltInsModule = new FallbackBuiltInsModule(new ClassifierType("FallbackBuiltIns"));
        // createModule runs before INSTANCE is assigned, so any reader of INSTANCE sees a module
        // that has already been created.
        fallbackBuiltInsModule.createModule();
        INSTANCE = fallbackBuiltInsModule;
    }

    public FallbackBuiltInsModule(ClassifierType classifierType) {
        super(classifierType);
    }

    @Override
    public final PackageFragments packageFragments() {
        return BitmapUtils2.packageFragments;
    }
}
