/*
 * Message builder over a ProtoMessage3 that also serves as a StateCheck, with no code of its own.
 */
package unnamed;

public final class WrappedFlow extends MessageBuilder10 implements StateCheck {
    public WrappedFlow(ProtoMessage3 protoMessage3) {
        super(protoMessage3);
    }
}
