/*
 * Holds one ConfigData value that is set at construction and never reassigned.
 */
package unnamed;

public final class ConfigHolder7 {
    public final ConfigData config;

    public ConfigHolder7(ConfigData config) {
        this.config = config;
    }
}
