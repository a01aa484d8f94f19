/*
 * ForwardingStub subclass whose constructor only passes its parent to the superclass.
 */
package unnamed;

public final class MessageBuilder extends ForwardingStub {
    public MessageBuilder(ProtoBuilderParent parent) {
        super(parent);
    }
}
