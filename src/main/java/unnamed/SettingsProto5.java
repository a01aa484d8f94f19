/*
 * A message type whose default instance is registered when the class loads. dynamicMethod answers
 * by ProtoMethods index: 3 gives a new empty message, 4 a WrappedNode on the default, 2 a
 * MessageInfo2 for the default, and any other index null.
 */
package unnamed;

public final class SettingsProto5 extends GeneratedMessage4 {
    private static final SettingsProto5 DEFAULT_INSTANCE = new SettingsProto5();
    private ProtoList items = ProtoArrayList.EMPTY;
    /**
     * Starts out as the same list object as items.
     */
    private ProtoList itemsCopy = items;

    static {
        GeneratedMessage4.registerDefaultInstance(SettingsProto5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage4 other) {
        return switch (ProtoMethods.toIndex(methodToInvoke)) {
            case 3 -> new SettingsProto5();
            case 4 -> new WrappedNode(DEFAULT_INSTANCE);
            case 2 -> {
                Object[] objs = {"", ""};
                yield new MessageInfo2(DEFAULT_INSTANCE, "", objs);
            }
            default -> null;
        };
    }
}
