/*
 * Message with a string label tracked by a presence bit and a one-of value holding at most one
 * long, bool, double, string or bytes value. valueCase records which kind is held, and the shared
 * value field holds it boxed. The framework reaches the class through dynamicMethod, which hands
 * out message info, new instances, builders and the default instance registered at class load.
 */
package unnamed;

import java.util.Objects;

public final class ValueMessage2 extends ProtoBuilderParent {
    private static final ValueMessage2 DEFAULT_INSTANCE = new ValueMessage2();
    private int presenceBits;
    private Object value;
    /**
     * valueCase 0 means no value is set. The setters use 1 to 5 for long, bool, double, string and
     * bytes.
     */
    private int valueCase = 0;
    private String label = "";

    static {
        registerDefaultInstance(ValueMessage2.class, DEFAULT_INSTANCE);
    }

    public static ValueMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringFieldBuilder newBuilder() {
        return (StringFieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setLabel(String str) {
        Objects.requireNonNull(str);
        // Bit 1 of presenceBits marks the label as set, and no method here clears it.
        this.presenceBits |= 1;
        this.label = str;
    }

    public final void setLongValue(long j) {
        // Each one-of setter overwrites both valueCase and value, so setting one kind drops any
        // earlier one. For example, setLongValue(7) followed by setBoolValue(true) leaves
        // getLongValue returning 0.
        this.valueCase = 1;
        this.value = Long.valueOf(j);
    }

    public final void setBoolValue(boolean z) {
        this.valueCase = 2;
        this.value = Boolean.valueOf(z);
    }

    public final void setDoubleValue(double d) {
        this.valueCase = 3;
        this.value = Double.valueOf(d);
    }

    public final void setStringValue(String str) {
        Objects.requireNonNull(str);
        this.valueCase = 4;
        this.value = str;
    }

    public final void setBytesValue(ByteString byteString) {
        Objects.requireNonNull(byteString);
        this.valueCase = 5;
        this.value = byteString;
    }

    public ValueMessage2() {
    }

    public final int getValueCaseNumber() {
        int i = this.valueCase;
        // Maps the stored case to the number reported outside: 0 becomes 6, 1 to 5 map to
        // themselves, and any other stored value gives 0.
        if (i == 0) {
            return 6;
        }
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i == 4) {
            return 4;
        }
        if (i != 5) {
            return 0;
        }
        return 5;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted down by one. Code 3 gives message info, 4 a fresh instance,
        // 5 a new builder, 6 the default instance and 7 the registered default via
        // defaultInstanceOf. Any other code returns null. For example, dynamicMethod(5) gives i2 =
        // 4 and a StringFieldBuilder.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            return null;
                        }
                        return ProtoBuilderParent.defaultInstanceOf(ValueMessage2.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new StringFieldBuilder(DEFAULT_INSTANCE);
            }
            return new ValueMessage2();
        }
        Object[] objArr = {"", "", "", ""};
        ValueMessage2 defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objArr);
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getLongValue() {
        // Each getter checks valueCase first and returns its type's default when another kind, or
        // none, is set, rather than casting the stored object.
        if (this.valueCase == 1) {
            return ((Long) this.value).longValue();
        }
        return 0;
    }

    public final boolean getBoolValue() {
        if (this.valueCase == 2) {
            return ((Boolean) this.value).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase == 3) {
            return ((Double) this.value).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase == 4) {
            return (String) this.value;
        }
        return "";
    }

    public final Message3 getBytesValue() {
        if (this.valueCase == 5) {
            return (Message3) this.value;
        }
        return Message3.EMPTY;
    }
}
