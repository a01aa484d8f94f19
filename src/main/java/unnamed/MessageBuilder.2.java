/*
 * Concrete AbstractBuilder that only passes its GeneratedMessage4 to the superclass.
 */
package unnamed;

public final class MessageBuilder extends AbstractBuilder {
    public MessageBuilder(GeneratedMessage4 message) {
        super(message);
    }
}
