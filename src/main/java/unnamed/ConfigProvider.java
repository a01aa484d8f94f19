package unnamed;

/**
 * Marks a context that brings its own build settings: AppConfigInitializer then uses its fixed
 * AppBuildConfig instead of reading BuildConfig by reflection.
 */
public interface ConfigProvider {
}
