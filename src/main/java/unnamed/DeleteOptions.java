/*
 * Defines a protobuf-lite message with two enum fields: value type (field 1) and delete
 * propagation type (field 3). Each is stored as an int plus a presence bit in bitField0_. The
 * setters turn an enum into its number and mark it present. The getters map numbers back to enums
 * and fall back to NONE for unknown numbers. dynamicMethod answers the message runtime's requests
 * for the default instance, builders, schema info and a parser that is created once and shared.
 */
package unnamed;

import com.google.android.icing.protobuf.GeneratedMessageLite;

public final class DeleteOptions extends GeneratedMessageLite {
    public static final int DELETE_PROPAGATION_TYPE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int VALUE_TYPE_FIELD_NUMBER = 1;
    /**
     * Static initializers run in textual order, so this instance already exists when the static
     * block registers it.
     */
    private static final DeleteOptions DEFAULT_INSTANCE = new DeleteOptions();
    private int bitField0_;
    private int deletePropagationType_;
    private int valueType_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeleteOptions.class, DEFAULT_INSTANCE);
    }

    public static IcingMessageWrapper newBuilder() {
        return (IcingMessageWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeleteOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setDeletePropagationType(PropagationMode propagationMode) {
        // Stores 1 when the mode's propagatesFrom_ flag is set and 0 otherwise; presence bit value
        // 2 marks field 3 as set.
        this.deletePropagationType_ = propagationMode.propagatesFrom_ ? 1 : 0;
        this.bitField0_ |= 2;
    }

    public final void setValueType(IdType idType) {
        // Same scheme for field 1 with presence bit value 1: a true qualifiedId_ flag gives 1,
        // otherwise 0.
        this.valueType_ = idType.qualifiedId_ ? 1 : 0;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (Enums.methodToInvoke(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema lists the presence word first, then each field name followed by its
                // companion object, in field-number order.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "valueType_", FieldNames.valueTypeField, "deletePropagationType_", FieldNames.deletePropagationTypeField});
            case 3:
                return new DeleteOptions();
            case 4:
                return new IcingMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second check inside the lock stops two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (DeleteOptions.class) {
                    MessageParser parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    DefaultParser defaultParser = new DefaultParser();
                    PARSER = defaultParser;
                    return defaultParser;
                }
            default:
                Errors.throwUnsupported();
                return null;
        }
    }

    public final PropagationMode getDeletePropagationType() {
        int deletePropagationType = this.deletePropagationType_;
        PropagationMode none = PropagationMode.NONE;
        PropagationMode mode;
        // 0 maps to NONE and 1 to PROPAGATE_FROM; any other stored number, such as 5, gives null,
        // which is then returned as NONE.
        if (deletePropagationType != 0) {
            if (deletePropagationType != 1) {
                mode = null;
            } else {
                mode = PropagationMode.PROPAGATE_FROM;
            }
        } else {
            mode = none;
        }
        if (mode == null) {
            return none;
        }
        return mode;
    }

    public final IdType getValueType() {
        int valueType = this.valueType_;
        IdType none = IdType.NONE;
        IdType type;
        if (valueType != 0) {
            if (valueType != 1) {
                type = null;
            } else {
                type = IdType.QUALIFIED_ID;
            }
        } else {
            type = none;
        }
        if (type == null) {
            return none;
        }
        return type;
    }
}
