/*
 * Holds toggles, options, a policy, an identifier, a label, two item lists and style entries, with
 * one shared default instance that is registered with ProtoBuilderParent when the class loads.
 * dynamicMethod is the only entry point for generic operations, and it chooses its result from the
 * method number. The two item lists start as the same ItemLists.EMPTY object.
 */
package unnamed;

public final class SettingsMessage5 extends ProtoBuilderParent {
    private static final SettingsMessage5 defaultInstance = new SettingsMessage5();
    private int bitField0;
    private boolean enabled;
    private SettingsOptions options;
    private boolean verbose;
    private boolean strict;
    private SettingsPolicy policy;
    private boolean trace;
    private ByteString3 identifier = ByteString3.EMPTY;
    private String label = "";
    private ItemList primaryItems = ItemLists.EMPTY;
    /**
     * Initialised from primaryItems, so both fields start as the same list object.
     */
    private ItemList secondaryItems = primaryItems;
    private StyleMarkerList entries = StyleMarkers.EMPTY;

    @Override
    public final Object dynamicMethod(int method) {
        // Because the switch uses method-1, method 3 returns field info, 4 a new message, 5 a
        // MessageDefaultInstance wrapper, 6 the default instance, 7 the class schema, and any
        // other number returns null.
        switch(method-1) {
            case 2: {
                // The eighth entry is Message3.verifyUtf8; the other entries are strings.
                Object[] fieldInfo = {"", "", "", "", "", "", "", Message3.verifyUtf8, "", "", "", "", ""};
                return new RawMessageInfo(
                        SettingsMessage5.defaultInstance,
                        "",
                        fieldInfo
                );
            }
            case 3: {
                return new SettingsMessage5();
            }
            case 4: {
                return new MessageDefaultInstance(SettingsMessage5.defaultInstance);
            }
            case 5: {
                return SettingsMessage5.defaultInstance;
            }
            case 6: {
                return ProtoBuilderParent.getSchema(SettingsMessage5.class);
            }
            default: {
                return null;
            }
        }
    }

    static {
        // Registers the shared default with ProtoBuilderParent; the default instance field is
        // declared before this block, so it is already assigned when the block runs.
        ProtoBuilderParent.registerDefaultInstance(SettingsMessage5.class, SettingsMessage5.defaultInstance);
    }

    public static SettingsMessage5 getDefaultInstance() {
        return SettingsMessage5.defaultInstance;
    }
}
