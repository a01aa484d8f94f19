/*
 * Exposes a constant default mode of zero, set when the class initializes.
 */
package unnamed;

public abstract class SettingsConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        int embeddingLevel = EmbeddingInfo.level;
        new ActionKey("android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY");
    }
}
