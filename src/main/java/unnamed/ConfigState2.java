/*
 * Pairs a fixed texture config with a callback that starts as null.
 */
package unnamed;

public final class ConfigState2 {
    public final Texture2 config;
    public Appearance callback;

    public ConfigState2(Texture2 config) {
        this.config = config;
        this.callback = null;
    }
}
