package unnamed;

import java.util.ArrayList;

/**
 * The children a measure pass tracks (those that match their parent), in the order tracked.
 */
public final class ActiveParamSet {
    private final ArrayList<Object> items = new ArrayList<>();
    public int count;

    public void reset() {
        items.clear();
        count = 0;
    }

    public void track(Object item) {
        items.add(item);
        count = items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
