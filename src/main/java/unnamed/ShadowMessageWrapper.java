/*
 * Passes its ProtoBuilderParent straight to ForwardingStub and adds no behavior of its own.
 */
package unnamed;

public final class ShadowMessageWrapper extends ForwardingStub {
    public ShadowMessageWrapper(ProtoBuilderParent protoBuilderParent) {
        super(protoBuilderParent);
    }
}
