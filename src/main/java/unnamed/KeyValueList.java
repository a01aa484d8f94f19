/*
 * A message holding a string key and a list of values, built on FragmentHost's default-instance
 * support. A static block registers the shared default instance, and dynamicMethod hands out
 * instances, a parser and schema info on request.
 */
package unnamed;

import java.util.List;

public final class KeyValueList extends FragmentHost {
    private static final KeyValueList DEFAULT_INSTANCE = new KeyValueList();
    private int bitField0_;
    private String key_ = "";
    private ProtoList values_ = ProtoLists.EMPTY;

    static {
        FragmentHost.registerDefaultInstance(KeyValueList.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch works on method minus 1: method 4 reaches case 3 and returns a new empty
        // message, and method values outside 3 to 7 return null.
        switch (method - 1) {
            case 3: {
                return new KeyValueList();
            }
            case 4: {
                return new MessageDefaultInstance(KeyValueList.DEFAULT_INSTANCE);
            }
            case 5: {
                return KeyValueList.DEFAULT_INSTANCE;
            }
            case 6: {
                return FragmentHost.createParser(KeyValueList.class);
            }
            case 2: {
                return new RawMessageInfo(KeyValueList.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ValueEntry.class});
            }
            default: {
                return null;
            }
        }
    }

    public final String getKey() {
        return this.key_;
    }

    public final List getValues() {
        return this.values_;
    }
}
