/*
 * AbstractBuilder with no added behaviour, built around a given ProtoMessage.
 */
package unnamed;

public final class WrappedBuilder extends AbstractBuilder {

    public WrappedBuilder(ProtoMessage protoMessage) {

        super(protoMessage);
    }
}
