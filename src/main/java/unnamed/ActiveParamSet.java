package unnamed;

import java.util.Arrays;

/**
 * The children a layout tracks, in the order tracked: those that match their parent in a
 * ScaffoldLayout measure pass (reset/track/count), the flexible children of a
 * ScaffoldStatusLayout (clear/add/size).
 */
public final class ActiveParamSet extends ListBase {
    public int count;

    public void reset() {
        clear();
    }

    public void track(Object item) {
        add(item);
    }

    public void add(Object item) {
        if (size == buffer.length) {
            buffer = Arrays.copyOf(buffer, size * 2);
        }
        buffer[size++] = item;
        count = size;
    }

    public void clear() {
        Arrays.fill(buffer, 0, size, null);
        size = 0;
        count = 0;
    }
}
