/*
 * Protobuf-lite style message holding a config, an item list and two repeated tag lists, with a
 * bit field tracking which singular fields are set. The static block creates the shared default
 * instance and registers it, and getDefaultInstance returns a new builder created from it.
 * dynamicMethod answers the runtime's requests: 2 gives schema info, 3 a new message, 4 a new
 * builder, and any other request null.
 */
package unnamed;

import java.util.ArrayDeque;
import androidx.recyclerview.widget.SortedList;

public final class Settings2 extends GeneratedMessage4 {
    private static final Settings2 DEFAULT_INSTANCE;
    private int bitField;
    private Config config;
    private ItemList items;
    private ProtoList tags = EmptyList3.EMPTY;
    /**
     * Starts as the shared empty list, which must never be written to.
     */
    private SortedList sortedTags = EmptyArrayList.EMPTY;

    static {
        Settings2 instance = new Settings2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage4.registerDefaultInstance(Settings2.class, instance);
    }

    public static SettingsBuilder getDefaultInstance() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllTo(ArrayDeque deque) {
        SortedList sortedList = this.sortedTags;
        // Copy-on-write: an immutable list, including the shared empty one, is first replaced by a
        // mutable copy, so the default list is never modified.
        if (!((ListChecker) sortedList).mutable) {
            sortedList = GeneratedMessage4.mutableCopy(sortedList);
            this.sortedTags = sortedList;
        }
        // Only after the mutable copy is in place do the deque and this message's own list go to
        // AbstractBuilder.addAll.
        AbstractBuilder.addAll(deque, sortedList);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage4 extensionRegistryLite) {
        // methodKind reduces the runtime's request code to the cases below. Unknown kinds return
        // null.
        switch (ProtoMethods.methodKind(i)) {
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ItemList.class, ""});
            case 3:
                return new Settings2();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void setConfig(Config config) {
        this.config = config;
        // Bit 0 of bitField records that a config has been set.
        this.bitField |= 1;
    }
}
