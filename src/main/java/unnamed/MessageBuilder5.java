/*
 * Builder for GeneratedMessage4 messages that only passes the message instance up to
 * AbstractBuilder.
 */
package unnamed;

public final class MessageBuilder5 extends AbstractBuilder {
    public MessageBuilder5(GeneratedMessage4 generatedMessageLite) {
        super(generatedMessageLite);
    }
}
