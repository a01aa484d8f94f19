/*
 * Concrete AbstractBuilder that only passes its ProtoMessage to the superclass constructor.
 */
package unnamed;

public final class RequestWrapper extends AbstractBuilder {
    public RequestWrapper(ProtoMessage protoBuilder) {
        super(protoBuilder);
    }
}
