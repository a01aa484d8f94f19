/*
 * Builder subclass that passes its message straight to the AbstractBuilder constructor and adds
 * nothing else.
 */
package unnamed;

public final class MessageBuilder6 extends AbstractBuilder {
    public MessageBuilder6(GeneratedMessage4 message) {
        super(message);
    }
}
