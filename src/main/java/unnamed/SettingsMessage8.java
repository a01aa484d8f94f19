/*
 * Message class holding a label, two booleans and a level, with presence tracked by bits in
 * bitField. dynamicMethod answers the message runtime's requests for schema info, new instances, a
 * builder, the shared default and a parser. The default instance is created and registered once,
 * in the static initializer.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage8 extends ProtoBuilderParent {
    private static final SettingsMessage8 DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for the label, 2 read by hasTimeout, 4 by hasRetryCount and 8 by hasLevel;
     * in the shown code, only setLabel sets a bit.
     */
    private int bitField;
    private boolean enabled;
    private boolean hidden;
    private String label_;
    private int level;

    static {
        SettingsMessage8 settingsMessage8 = new SettingsMessage8();
        DEFAULT_INSTANCE = settingsMessage8;
        ProtoBuilderParent.registerDefaultInstance(SettingsMessage8.class, settingsMessage8);
    }

    public SettingsMessage8() {
        this.label_ = "";
    }

    public void setLabel(String str) {
        // Null is rejected before any state changes, so bitField and label_ are only updated
        // together.
        Objects.requireNonNull(str);
        this.bitField |= 1;
        this.label_ = str;
    }

    @Override
    public Object dynamicMethod(int method) {
        // The request code is shifted down by one, e.g. method 4 reaches case 3 and yields a new
        // empty instance, and method 6 yields the shared default; codes outside 3 to 7 return
        // null.
        switch (method - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                SettingsMessage8 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SettingsMessage8();
            case 4:
                return new SettingsMessage8Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoBuilderParent.parserFor(SettingsMessage8.class);
            default:
                return null;
        }
    }

    public String getLabel() {
        return this.label_;
    }

    public boolean hasTimeout() {
        return (this.bitField & 2) != 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasRetryCount() {
        return (this.bitField & 4) != 0;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean hasLevel() {
        return (this.bitField & 8) != 0;
    }

    public int getLevel() {
        return this.level;
    }
}
