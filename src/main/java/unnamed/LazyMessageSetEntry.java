/*
 * Presents a map entry whose value is stored as a LazyField, unwrapping it on read and replacing
 * its message on write. entry must be set before any method is called.
 */
package unnamed;

import com.google.protobuf.LazyField;
import com.google.protobuf.MessageLite;

import java.util.Map;

public final class LazyMessageSetEntry implements Map.Entry {
    public Map.Entry entry;

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField lazyField = (LazyField) this.entry.getValue();
        if (lazyField == null) {
            return null;
        }
        return lazyField.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        // Values that are not messages are refused: the error is logged, the entry is left
        // unchanged and null is returned.
        if (value instanceof MessageLite) {
            return ((LazyField) this.entry.getValue()).setValue((MessageLite) value);
        }
        LogUtils.error("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        return null;
    }
}
