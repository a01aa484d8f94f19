package unnamed;

import androidx.collection.MutableIntObjectMap;

/** One group's parameter table by id, as BeautyRenderer caches it. */
public final class ParamBucket {
    public final int group;
    public final MutableIntObjectMap items;

    public ParamBucket(int group, MutableIntObjectMap items) {
        this.group = group;
        this.items = items;
    }
}
