/*
 * Adds nothing of its own and hands the parent straight to ForwardingStub.
 */
package unnamed;

public final class DelegatingWrapper3 extends ForwardingStub {
    public DelegatingWrapper3(ProtoBuilderParent parent) {
        super(parent);
    }
}
