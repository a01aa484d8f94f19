package unnamed;

public final class ConfigHolder3 {
    public final ComposableLambda3 config;

    public ConfigHolder3(ComposableLambda3 config) {
        this.config = config;
    }
}
