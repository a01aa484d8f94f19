/*
 * A forwarding stub that adds nothing beyond passing its delegate to the superclass.
 */
package unnamed;

public final class WrapperNode extends ForwardingStub {
   public WrapperNode(ProtoBuilderParent delegate) {
      super(delegate);
   }
}
