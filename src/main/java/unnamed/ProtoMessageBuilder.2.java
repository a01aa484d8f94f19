/*
 * Builder for ProtoMessage that only passes the message to AbstractBuilder.
 */
package unnamed;

public final class ProtoMessageBuilder extends AbstractBuilder {
    public ProtoMessageBuilder(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
