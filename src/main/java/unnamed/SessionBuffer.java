/*
 * Holds a session buffer's lists, its map and the drain-attempt limit. The constructor starts them
 * empty and builds one AdSessionSource per item from TypeParamSource.get.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SessionBuffer {

    public final ArrayList handlers;

    public final ArrayList pending;

    public final LinkedHashMap buffer;

    public final ArrayList entries;

    public final ArrayList suspendHandles;

    public int maxDrainAttempts;

    public SessionBuffer(int maxDrainAttempts) {
        this.maxDrainAttempts = maxDrainAttempts;
        this.entries = new ArrayList();
        this.pending = new ArrayList(0);
        this.buffer = new LinkedHashMap(0);
        this.suspendHandles = new ArrayList(0);
        Iterable factories = (Iterable) TypeParamSource.get();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(factories, 10));
        for (TypeParam param : (Iterable<TypeParam>) factories) {
            ((TypeParamOwner) param).getClass();
            arrayList.add(new AdSessionSource());
        }
        this.handlers = arrayList;
    }
}
