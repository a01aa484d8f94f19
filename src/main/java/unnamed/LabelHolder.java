/*
 * Builder wrapper whose setLabel makes the instance mutable, then stores the string as the request
 * message's primary value.
 */
package unnamed;

public final class LabelHolder extends MessageBuilder10 implements StateCheck {
    public LabelHolder(ProtoMessage3 message3) {
        super(message3);
    }

    public final void setLabel(String string) {
        this.ensureMutable();
        ProtoRequestMessage.setPrimaryValue((ProtoRequestMessage)this.instance, string);
    }
}
