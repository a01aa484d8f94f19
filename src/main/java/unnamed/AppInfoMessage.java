/*
 * A message type with a version code and a package name, held as generated-message fields. Its
 * only behaviour is the dynamicMethod dispatch, which hands out schema info, new instances and
 * builders. A shared default instance is built and registered once when the class loads.
 */
package unnamed;

public final class AppInfoMessage extends ProtoMessage {
    private static final AppInfoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int versionCode_;
    private String packageName_ = "";

    static {
        AppInfoMessage defaultInstance = new AppInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(AppInfoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage messageLite) {
        // The method code becomes an ordinal first. 2 returns the field layout, 3 a new empty
        // message and 4 a builder seeded with the default instance. Any other ordinal returns
        // null.
        int mode = Enums.ordinalOf(method);
        if (mode == 2) {
            return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", AppInfoKind.verifier, ""});
        } else if (mode == 3) {
            return new AppInfoMessage();
        } else {
            if (mode != 4) {
                return null;
            }
            return new AppInfoBuilder(DEFAULT_INSTANCE);
        }
    }
}
