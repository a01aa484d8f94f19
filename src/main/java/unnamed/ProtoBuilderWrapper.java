/*
 * Builder whose setters write payload and size into the wrapped PayloadMessage2, each calling
 * ensureMutable before touching instance.
 */
package unnamed;

public final class ProtoBuilderWrapper extends MessageBuilder9 {
    public final void setPayload(PayloadValue value) {
        ensureMutable();
        PayloadMessage2.setPayload((PayloadMessage2) instance, value);
    }

    public final void setSize(int size) {
        ensureMutable();
        PayloadMessage2.setSize((PayloadMessage2) instance, size);
    }

    public ProtoBuilderWrapper(GeneratedMessageLite2 generatedMessage) {
        super(generatedMessage);
    }
}
