/*
 * Message type with a text field and an item list, both empty by default. dynamicMethod maps n
 * through Enums.ordinalOf: 2 returns message info, 3 a new instance, 4 a builder around the shared
 * default, and anything else null.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();

    public static final int UNSET_TAG = 0;

    private String text;
    private ProtoList items;

    public ProtoMessage2() {
        this.text = "";
        this.items = EmptyList4.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int n, ProtoMessage protoMessage) {
        int kind = Enums.ordinalOf(n);
        if (kind != 2) {
            if (kind != 3) {
                return kind != 4 ? null : new MessageBuilder2(DEFAULT_INSTANCE);
            }
            return new ProtoMessage2();
        }

        Object[] objArr = new Object[3];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = SettingsMessage3.class;

        return new RawMessageInfo3(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        ProtoMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
