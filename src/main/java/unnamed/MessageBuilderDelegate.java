/*
 * Builder that hands its GeneratedMessage4 to AbstractBuilder and adds no behavior of its own.
 */
package unnamed;

public final class MessageBuilderDelegate extends AbstractBuilder {

    public MessageBuilderDelegate(GeneratedMessage4 message) {
        super(message);
    }
}
