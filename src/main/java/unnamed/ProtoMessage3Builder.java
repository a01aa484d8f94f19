/*
 * Builder for ProtoMessage3 that hands the message to MessageBuilder10.
 */
package unnamed;

public final class ProtoMessage3Builder extends MessageBuilder10 implements StateCheck {
    public ProtoMessage3Builder(ProtoMessage3 protoMessage3) {
        super(protoMessage3);
    }
}
