/*
 * A message class with one repeated field that is empty by default. Its default instance is
 * created and registered when the class loads. dynamicMethod returns the per-request objects the
 * runtime asks for.
 */
package unnamed;

public final class SettingsProto4 extends ProtoBuilderParent {
    private static final SettingsProto4 DEFAULT_INSTANCE;
    private RepeatedField fields = ArrayRepeatedField.EMPTY;

    static {
        SettingsProto4 settingsproto4 = new SettingsProto4();
        DEFAULT_INSTANCE = settingsproto4;
        ProtoBuilderParent.registerDefaultInstance(SettingsProto4.class, settingsproto4);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Request codes start at 1, so i - 1 maps them as follows: 3 gives schema info, 4 a new
        // message, 5 a MessageDefaultInstance wrapper, 6 the default instance and 7 a parser. Any
        // other code returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {""};
                SettingsProto4 settingsproto4 = DEFAULT_INSTANCE;
                return new MessageInfoData(settingsproto4, "", objArr);
            case 3:
                return new SettingsProto4();
            case 4:
                return new MessageDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.createParser(SettingsProto4.class);
            default:
                return null;
        }
    }
}
