/*
 * Describes one frame spanning timeStart to timeEnd and builds its FrameStream list. Each frame
 * takes the next id from a shared atomic counter. For every key in the frame's stream map, the
 * constructor finds the first StreamGroup with that key and adds one FrameStream per entry; all
 * streams of a group share one counter set to the group's size. streamCount then holds the number
 * of distinct videoId values among the streams.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameHandle {
    public static final LongCounter IdGenerator;
    public final long timeStart;
    public final long timeEnd;
    public final long frameId;
    public final FrameCallbacks callbacks;
    public final MutableListBuilder transitions;
    public final RefHolder state;
    public final IntCounter streamCount;
    public final CopyOnWriteArrayList observers;

    static {
        LongCounter emptyIdGenerator = new LongCounter();
        emptyIdGenerator.value = 0L;
        IdGenerator = emptyIdGenerator;
    }

    public FrameHandle(FrameInfo frameInfo, long timeStart, long timeEnd, Set<StreamGroup> infoStates) {
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        LongCounter idGenerator = IdGenerator;
        // The atomic increment keeps ids unique across threads; since the counter starts at 0, the
        // first frame gets id 1.
        this.frameId = LongCounter.UPDATER.incrementAndGet(idGenerator);
        this.callbacks = new FrameCallbacks(this);
        MutableListBuilder builder = CollectionUtils.newListBuilder();
        for (IntKey intKey : (Set<IntKey>) frameInfo.getStreamMap().keySet()) {
            int keyId = intKey.id;
            Iterator iterator = infoStates.iterator();
            StreamGroup group = null;
            // Linear search: a key with no matching group adds no streams, and only the first
            // match is used when several groups share a key.
            while (iterator.hasNext()) {
                StreamGroup state = (StreamGroup) iterator.next();
                if (state.key == keyId) {
                    group = state;
                    break;
                }
            }
            if (group != null) {
                ArrayList entries = group.entries;
                // Example: a group with 3 entries gives three streams that hold the same counter,
                // starting at 3.
                IntCounter countIdx = MatrixRectMath.atomicInt(entries.size());
                int size = entries.size();
                for (int n = 0; n < size; n++) {
                    builder.add(new FrameStream(this, keyId, ((StreamEntry) entries.get(n)).id, countIdx));
                }
            }
        }
        this.transitions = CollectionUtils.finalizeList(builder);
        this.state = MatrixRectMath.atomicRef(FrameState.STARTED);
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(this.transitions, 10));
        Iterator iterator = this.transitions.iterator();
        while (iterator.hasNext()) {
            int videoId = ((FrameStream) iterator.next()).videoId;
            arrayList.add(new IntKey(videoId));
        }
        // Example: streams with videoIds 4, 4 and 7 give a count of 2.
        this.streamCount = MatrixRectMath.atomicInt(CollectionsKt.toSet(CollectionsKt.toMutableList(arrayList)).size());
        this.observers = new CopyOnWriteArrayList<>();
    }

    @Override
    public final String toString() {
        // Example: id 5 from 100 to 200 prints Frame-FrameId(value=5)(100@200).
        return "Frame-" + String.valueOf("FrameId(value=" + this.frameId + ")") + "(" + this.timeStart + "@" + this.timeEnd + ")";
    }
}
