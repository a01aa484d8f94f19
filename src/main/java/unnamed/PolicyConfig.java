/*
 * Protobuf-lite style message with an optional policy submessage and an int stored in popupMax_.
 * Loading the class registers DEFAULT_INSTANCE with ProtoMessage. Parsing and newBuilder both
 * start from that default instance. dispatch answers the runtime's requests by ordinal.
 */
package unnamed;

public final class PolicyConfig extends ProtoMessage {
    private static final PolicyConfig DEFAULT_INSTANCE;
    /**
     * Bit 1 records that policy_ was set explicitly. setMode does not touch this field.
     */
    private int bitField;
    private IntMessage policy_;
    private int popupMax_;

    static {
        PolicyConfig policyConfig = new PolicyConfig();
        DEFAULT_INSTANCE = policyConfig;
        ProtoMessage.registerDefault(PolicyConfig.class, policyConfig);
    }

    public static PolicyConfig parseFrom(ByteInput byteInput, Singleton singleton) {
        return (PolicyConfig) ProtoMessage.parseMessage(DEFAULT_INSTANCE, byteInput, singleton);
    }

    public static PolicyConfigBuilder newBuilder() {
        return (PolicyConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setPolicy(IntMessage intMessage) {
        this.policy_ = intMessage;
        this.bitField |= 1;
    }

    public final void setMode(int i) {
        this.popupMax_ = i;
    }

    @Override
    public final Object dispatch(int i, ProtoMessage protoMessage) {
        // Ordinal 2 returns schema info on the default instance, 3 a fresh empty message and 4 a
        // builder on the default instance. Any other ordinal returns null.
        int ordinal = Enums.ordinalOf(i);
        if (ordinal == 2) {
            Object[] os = {"", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", os);
        }
        if (ordinal == 3) {
            return new PolicyConfig();
        }
        if (ordinal == 4) {
            return new PolicyConfigBuilder(DEFAULT_INSTANCE);
        }
        return null;
    }

    /**
     * Never returns null: an unset policy reads as IntMessage's default instance.
     */
    public final IntMessage getPolicy() {
        IntMessage intMessage = this.policy_;
        if (intMessage == null) {
            intMessage = IntMessage.getDefaultInstance();
        }
        return intMessage;
    }

    public final int getMode() {
        return this.popupMax_;
    }
}
