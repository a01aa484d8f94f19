/*
 * Generated message type with a registered shared default instance. dispatchMethod maps the code
 * from ProtoMethods.getMethodCode to an object: 2 gives a MessageInfo2 for the default instance, 3
 * a new empty message, 4 a WrappedNode around the default instance, and any other code null.
 */
package unnamed;

public final class ValueMessage3 extends GeneratedMessage4 {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    private static final ValueMessage3 DEFAULT_INSTANCE = new ValueMessage3();
    private int flags;
    private int size;
    private int count;

    @Override
    public final Object dispatchMethod(int methodToInvoke, GeneratedMessage4 arg1) {
        switch (ProtoMethods.getMethodCode(methodToInvoke)) {
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                ValueMessage3 defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo2(defaultInstance, "", objects);
            case 3:
                return new ValueMessage3();
            case 4:
                return new WrappedNode(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists when it is
        // registered.
        GeneratedMessage4.registerDefaultInstance(ValueMessage3.class, DEFAULT_INSTANCE);
    }
}
