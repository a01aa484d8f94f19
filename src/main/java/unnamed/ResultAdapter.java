/*
 * Adapts a ContextProvider to ValueSupplier by casting its value to SettingsHolder and returning
 * its settings.
 */
package unnamed;

public final class ResultAdapter implements ValueSupplier {
    public final ContextProvider source;

    public ResultAdapter(ContextProvider source) {
        this.source = source;
    }

    @Override
    public final ConfigSettings getInfo() {
        return ((SettingsHolder) source.get()).settings;
    }
}
