/*
 * Builder whose only setup passes the default message instance to AbstractBuilder.
 */
package unnamed;

public final class MessageBuilder8 extends AbstractBuilder {
    public MessageBuilder8(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
