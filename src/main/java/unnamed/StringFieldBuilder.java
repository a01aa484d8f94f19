/*
 * A builder stub whose setName calls copyOnWrite and then sets the name on the wrapped instance as
 * a ValueMessage2.
 */
package unnamed;

public final class StringFieldBuilder extends ForwardingStub {
    public StringFieldBuilder(ProtoBuilderParent parent) {
        super(parent);
    }

    public final void setName(String name) {
        copyOnWrite();
        ((ValueMessage2) this.instance).setName(name);
    }
}
