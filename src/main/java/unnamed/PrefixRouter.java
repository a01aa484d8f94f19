/*
 * Parses names made of a prefix and a decimal number. Entries are grouped by their type, and match
 * tries the group for one type in list order.
 */
package unnamed;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefixRouter {
    public static final PrefixRouter DEFAULT;
    public final List entries;
    public final LinkedHashMap entriesByType;

    static {
        DEFAULT = new PrefixRouter(CollectionUtils.listOfArray(new PrefixEntry[]{FunctionCategory.FUNCTION, SuspendFunctionType.INSTANCE, ReceiverCategory.INSTANCE, ReturnCategory.INSTANCE}));
    }

    /**
     * LinkedHashMap keeps first-seen type order and each group keeps list order, which decides
     * which entry wins when several prefixes fit.
     */
    public PrefixRouter(List list) {
        this.entries = list;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : list) {
            ComposeRenderer key = ((PrefixEntry) obj).type;
            Object obj2 = linkedHashMap.get(key);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(key, obj2);
            }
            ((List) obj2).add(obj);
        }
        this.entriesByType = linkedHashMap;
    }

    public final PrefixMatch match(ComposeRenderer composeRenderer, String str) {
        Integer num;
        List<PrefixEntry> list = (List) this.entriesByType.get(composeRenderer);
        if (list != null) {
            for (PrefixEntry prefixEntry : list) {
                // The prefix check is case-sensitive, and the rest must be non-empty and all ASCII
                // digits. With prefix "P", "P12" gives 12, while "P" alone or "P1a" moves on to
                // the next entry. Digits accumulate in int arithmetic without a range check, so
                // very long runs wrap.
                if (StringsKt__StringsJVMKt.startsWith(str, prefixEntry.prefix, false)) {
                    String substring = str.substring(prefixEntry.prefix.length());
                    if (substring.length() == 0) {
                        num = null;
                    } else {
                        num = 0;
                        for (int i = 0; i < substring.length(); i++) {
                            int charAt = substring.charAt(i) - '0';
                            if (charAt < 0 || charAt >= 10) {
                                num = null;
                                break;
                            }
                            num = Integer.valueOf((num.intValue() * 10) + charAt);
                        }
                    }
                    if (num != null) {
                        return new PrefixMatch(prefixEntry, num.intValue());
                    }
                }
            }
            // Null when no entry in the group fits; a type with no group also gives null.
            return null;
        }
        return null;
    }
}
