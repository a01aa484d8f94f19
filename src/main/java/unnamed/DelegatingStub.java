/*
 * Final ForwardingStub that hands its ProtoBuilderParent to the superclass unchanged.
 */
package unnamed;

public final class DelegatingStub extends ForwardingStub {
    public DelegatingStub(ProtoBuilderParent parent) {
        super(parent);
    }
}
