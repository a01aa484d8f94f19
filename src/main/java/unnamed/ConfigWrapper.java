/*
 * Adapts an OptionStore to the config, option-reading and thread-config interfaces; the thread
 * count is read through readOption with the THREAD_COUNT key.
 */
package unnamed;

public final class ConfigWrapper implements ConfigProvider, OptionReader, ThreadConfig {
    public final OptionStore config;

    public ConfigWrapper(OptionStore config) {
        this.config = config;
    }

    @Override
    public final int getThreadCount() {
        OptionKeys configAccess = OptionKeys.THREAD_COUNT;
        Object value = this.readOption(configAccess);
        // Unboxing throws ClassCastException if the stored value is not an Integer, and
        // NullPointerException if it is null.
        return (int) value;
    }

    @Override
    public final OptionSource getConfig() {
        return this.config;
    }
}
