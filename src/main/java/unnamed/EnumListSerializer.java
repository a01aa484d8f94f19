/*
 * A navigation type base for enum lists. Its default value is the shared empty list, and it has a
 * helper that turns a list of enums into their string forms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class EnumListSerializer extends NavType {
    public Object emptyValue() {
        return EmptyList2.INSTANCE;
    }

    public List enumListToStrings(Object o) {
        List values = (List) o;
        // A null list yields the shared empty list instead of null; otherwise each element's
        // toString is kept in list order.
        if (values != null) {
            Iterable iterable = (Iterable) values;
            ArrayList strings = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
            for (Enum item : (Iterable<Enum>) iterable) {
                strings.add(item.toString());
            }
            return strings;
        } else {
            return EmptyList2.INSTANCE;
        }
    }

    public EnumListSerializer(boolean nullable) {
        super(nullable);
    }
}
