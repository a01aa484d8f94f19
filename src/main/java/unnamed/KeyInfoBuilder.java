/*
 * A builder over a ProtoMessage that adds nothing to its base.
 */
package unnamed;

public final class KeyInfoBuilder extends AbstractBuilder {

    public KeyInfoBuilder(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
