/*
 * Builder setters for count and limit. Each setter first calls ensureMutable, then writes the
 * value into the builder's ConfigMessage instance through that class's static field setters.
 */
package unnamed;

public final class ConfigBuilder3 extends GeneratedMessage5Builder implements ConfigOrBuilder {

    public ConfigBuilder3(GeneratedMessage5Parent parent) {
        super(parent);
    }

    public final void setCount(int value) {
        this.ensureMutable();
        ConfigMessage.setCountField((ConfigMessage) instance, value);
    }

    public final void setLimit(int value) {
        this.ensureMutable();
        ConfigMessage.setLimitField((ConfigMessage) instance, value);
    }
}
