/*
 * Builder whose setters call copyOnWrite first, then write the enabled flag or the int value onto
 * the message instance held by the base builder.
 */
package unnamed;

public final class ConfigBuilder2 extends MessageBuilder9 {
    public final void setEnabled(boolean z) {
        copyOnWrite();
        BundleMessage.setEnabled((BundleMessage) this.instance, z);
    }

    public final void setValue(int i) {
        copyOnWrite();
        BundleMessage.setValue((BundleMessage) this.instance, i);
    }

    public ConfigBuilder2(GeneratedMessageLite2 defaultInstance) {
        super(defaultInstance);
    }
}
