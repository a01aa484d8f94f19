/*
 * Holds a named track with an adjustable maxSize, empty lists, a key map and an event list. It
 * also holds one fresh ProtoMessageEntry for each entry TypeParamSource.entries() returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class TrackState {
    /**
     * Not final, so it can change after construction.
     */
    public int maxSize;
    public ClassifierNode firstItem;
    public ClassifierNode lastItem;
    public final String name;
    public final ArrayList pending;
    public final ArrayList ready;
    public final ArrayList active;
    public final ArrayList done;
    public final ArrayList failed;
    public final LinkedHashMap byKey;
    public final ArrayList events;
    public final ArrayList items;

    public TrackState(int i, String name) {
        name.getClass();
        this.maxSize = i;
        this.name = name;
        this.pending = new ArrayList(0);
        this.ready = new ArrayList(0);
        new ArrayList(0);
        this.active = new ArrayList();
        this.done = new ArrayList();
        this.failed = new ArrayList(0);
        this.byKey = new LinkedHashMap(0);
        this.events = new ArrayList(0);
        TypeParam.Companion.getClass();
        Iterable iterable = (Iterable)TypeParamSource.entries();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        // Each entry adds one new ProtoMessageEntry in iteration order, so items has as many
        // elements as there are entries.
        while (it.hasNext()) {
            TypeParam typeParam = (TypeParam)it.next();
            ((TypeParamOwner)typeParam).getClass();
            arrayList.add(new ProtoMessageEntry());
        }
        this.items = arrayList;
    }
}
