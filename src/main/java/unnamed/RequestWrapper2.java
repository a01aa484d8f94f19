/*
 * Adds nothing beyond passing the parent to ForwardingStub's constructor.
 */
package unnamed;

public final class RequestWrapper2 extends ForwardingStub {
  public RequestWrapper2(ProtoBuilderParent parent) {
    super(parent);
  }
}
