/*
 * Resembles a protobuf-lite message: a default instance is registered when the class loads, u
 * answers the generic operations, and addRule appends to the repeated rules field.
 */
package unnamed;

public final class SettingsMessage9 extends ProtoMessage {
    private static final SettingsMessage9 DEFAULT_INSTANCE = new SettingsMessage9();
    private int bitField0_;
    private OutputMessage outputs_;
    private int count_;
    private byte memoizedIsInitialized = 2;
    private ProtoList rules = EmptyList4.e;
    private ByteString2 defaultList_ = ByteString2.b;
    private ByteString2 fallback_ = defaultList_;

    static {
        ProtoMessage.s(SettingsMessage9.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) SettingsMessage9.DEFAULT_INSTANCE.o();
    }

    @Override
    public final Object u(int i, ProtoMessage protoMessage) {
        // Enums.C maps i to an operation: 0 reads the cached initialized byte, 1 sets it from
        // whether protoMessage is non-null, 2 returns schema info, 3 a new instance, 4 a builder,
        // and any other value returns null.
        int op = Enums.C(i);
        if (op == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (op == 1) {
            this.memoizedIsInitialized = protoMessage == null ? (byte) 0 : (byte) 1;
            return null;
        } else if (op == 2) {
            return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Item.class, "", "", ""});
        } else {
            if (op == 3) {
                return new SettingsMessage9();
            }
            if (op != 4) {
                return null;
            }
            return new Builder(SettingsMessage9.DEFAULT_INSTANCE);
        }
    }

    public final void addRule(Item item) {
        ProtoList protoList = this.rules;
        // When the list's a flag is false, rules is replaced by zzh of a doubled capacity before
        // adding: empty asks for 0, size 3 asks for 6.
        if (!((ListChecker) protoList).a) {
            int size = protoList.size();
            if (size != 0) {
                size += size;
            }
            protoList = protoList.zzh(size);
            this.rules = protoList;
        }
        protoList.add(item);
    }
}
