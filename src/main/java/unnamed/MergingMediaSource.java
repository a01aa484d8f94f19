/*
 * Merges several child sources that must report the same number of periods into one source whose
 * periods each wrap one child period per source. Preparing prepares every child; each reported
 * timeline is checked against the first period count, stored, and once no child is pending the
 * first child's timeline is published as the merged one. createPeriod resolves the period index in
 * that first timeline and creates the matching period in every child, recording each in per-child
 * lists that releasePeriod and mapChildPeriodId search. A period-count mismatch is kept in
 * mergeError and raised from maybeThrowError.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzyi;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class MergingMediaSource extends CompositePlayableSource {
    public static final MediaDescriptor MERGED_MEDIA_ITEM;
    public zzyi mergeError;
    /**
     * Children that have not yet reported a timeline; refilled from mediaSources on release so the
     * next preparation waits for all of them again.
     */
    public final ArrayList pendingSources;
    /**
     * -1 until the first timeline arrives; afterwards every child must report exactly this many
     * periods.
     */
    public int periodCount;
    /**
     * One list per child, in mediaSources order; createPeriod appends to every list at once, so
     * the n-th entries of different lists belong to the same merged period.
     */
    public final ArrayList childPeriodLists;
    public final PlayableSource[] mediaSources;
    /**
     * Indexed [period][child]; an empty array until the first accepted timeline, then allocated
     * zero-filled, e.g. 3 periods and 2 children give a 3x2 array of zeros.
     */
    public long[][] periodTimeOffsets;
    /**
     * Latest timeline per child, null until that child reports and cleared again on release.
     */
    public final Timeline[] timelines;

    public MergingMediaSource(LoaderFactory loaderFactory, PlayableSource... sources) {
        this.mediaSources = sources;
        this.pendingSources = new ArrayList(Arrays.asList(sources));
        this.periodCount = -1;
        this.childPeriodLists = new ArrayList(this.mediaSources.length);
        int i = 0;
        while (i < this.mediaSources.length) {
            this.childPeriodLists.add(new ArrayList());
            ++i;
        }
        this.timelines = new Timeline[this.mediaSources.length];
        this.periodTimeOffsets = new long[0][];
        new HashMap();
        SizedMapHolder sizedMapHolder = new SizedMapHolder((byte) 1);
        sizedMapHolder.capacity = Math.min(Math.max(8, 1), 1073741823);
        StateChecks.check(sizedMapHolder.isEmpty());
    }

    @Override
    public final void setMediaItem(MediaDescriptor mediaItem) {
        // Only the first child receives the new item, matching getMediaItem, which reads from
        // child 0.
        this.mediaSources[0].setMediaItem(mediaItem);
    }

    @Override
    public final void releasePeriod(PlaybackPeriod period) {
        MergedPeriod mergedPeriod = (MergedPeriod) period;
        int i = 0;
        while (i < this.mediaSources.length) {
            Object periodRecords = this.childPeriodLists.get(i);
            // A child period may be wrapped; the inner one is what the child created, so it is
            // both the one searched for and the one handed back to the child.
            PlaybackPeriod childPeriod = mergedPeriod.wrapped[i] ? ((WrappedPeriod) mergedPeriod.periods[i]).inner : mergedPeriod.periods[i];
            int n = 0;
            while (n < ((List)periodRecords).size()) {
                // Only the first matching record is removed, keeping this list aligned with the
                // other children's lists.
                if (!((PeriodRecord)((List)periodRecords).get(n)).period.equals(childPeriod)) {
                    ++n;
                    continue;
                }
                ((List)periodRecords).remove(n);
                break;
            }
            PlayableSource source = this.mediaSources[i];
            childPeriod = mergedPeriod.wrapped[i] ? ((WrappedPeriod) mergedPeriod.periods[i]).inner : mergedPeriod.periods[i];
            source.releasePeriod(childPeriod);
            ++i;
        }
    }

    @Override
    public final PlaybackPeriod createPeriod(PeriodId id, Allocator2 allocator2, long n) {
        // The merged timeline is child 0's, so the uid is resolved there and the same index reused
        // for every child; index 2 selects each child's third period.
        int periodIndex = this.timelines[0].getIndexOfPeriod(id.uid);
        PlaybackPeriod[] periods = new PlaybackPeriod[this.mediaSources.length];
        int i = 0;
        while (i < periods.length) {
            PeriodId childId = id.copyWithUid(this.timelines[i].getUidOfPeriod(periodIndex));
            // The requested start position is shifted by this child's offset for that period.
            periods[i] = this.mediaSources[i].createPeriod(childId, allocator2, n - this.periodTimeOffsets[periodIndex][i]);
            List<PeriodRecord> list = (List<PeriodRecord>)this.childPeriodLists.get(i);
            PeriodRecord record = new PeriodRecord(childId, periods[i]);
            list.add(record);
            ++i;
        }
        long[] offsets = this.periodTimeOffsets[periodIndex];
        return new MergedPeriod(offsets, periods);
    }

    @Override
    public final MediaDescriptor getMediaItem() {
        // With no children at all, the static fallback descriptor is returned.
        if (this.mediaSources.length > 0) {
            return this.mediaSources[0].getMediaItem();
        }
        return MERGED_MEDIA_ITEM;
    }

    @Override
    public final void prepareInternal(TransferCallback transferCallback) {
        this.handler = ArrayUtils2.create();
        int i = 0;
        while (i < this.mediaSources.length) {
            this.prepareChild(i, this.mediaSources[i]);
            ++i;
        }
    }

    @Override
    public final void releaseInternal() {
        super.releaseInternal();
        // Returns the source to its constructed state so it can be prepared again: no timelines,
        // unknown period count, no error, every child pending.
        Arrays.fill(this.timelines, null);
        this.periodCount = -1;
        this.mergeError = null;
        this.pendingSources.clear();
        Collections.addAll(this.pendingSources, this.mediaSources);
    }

    @Override
    public final void maybeThrowError() {
        try {
            zzyi error = this.mergeError;
            // A stored merge error is raised before any child error is checked.
            if (error != null) {
                throw error;
            }
            super.maybeThrowError();
            return;
        }
        catch (Throwable e) {
            // sneakyThrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onChildTimelineChanged(Object object, PlayableSource source, Timeline timeline) {
        Integer childIndex = (Integer)object;
        // After a mismatch every further timeline update is ignored.
        if (this.mergeError != null) {
            return;
        }
        if (this.periodCount == -1) {
            this.periodCount = timeline.getPeriodCount();
        } else if (timeline.getPeriodCount() != this.periodCount) {
            this.mergeError = new zzyi();
            return;
        }
        // Allocated once, on the first accepted timeline, sized period count by child count.
        if (this.periodTimeOffsets.length == 0) {
            int[] dimensions = new int[2];
            dimensions[0] = this.periodCount;
            dimensions[1] = this.timelines.length;
            this.periodTimeOffsets = (long[][])Array.newInstance(Long.TYPE, dimensions);
        }
        this.pendingSources.remove(source);
        this.timelines[childIndex.intValue()] = timeline;
        // Publishes only when the last pending child has reported; after that, an update from any
        // child republishes child 0's timeline.
        if (this.pendingSources.isEmpty()) {
            this.publishTimeline(this.timelines[0]);
        }
    }

    @Override
    public final PeriodId mapChildPeriodId(Object obj, PeriodId childId) {
        int childIndex = (Integer)obj;
        Object periodRecords = this.childPeriodLists.get(childIndex);
        int n = 0;
        // Finds the position of the child id among that child's records and returns the id at the
        // same position for child 0, so child events are reported with the first child's period
        // ids; null when the id is not recorded.
        while (n < ((List)periodRecords).size()) {
            if (((PeriodRecord)((List)periodRecords).get(n)).periodId.equals(childId)) {
                return ((PeriodRecord)((List)this.childPeriodLists.get(0)).get(n)).periodId;
            }
            ++n;
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ImmutableSeq emptySeq = ImmutableSeqs.EMPTY;
        ImmutableMapLike emptyMap = ImmutableMapLike.EMPTY;
        List<Object> list = Collections.emptyList();
        EmptyMarker marker = EmptyMarker.INSTANCE;
        // Fallback descriptor returned by getMediaItem when there are no children.
        MERGED_MEDIA_ITEM = new MediaDescriptor("MergingMediaSource", new StaticInitHolder(), null, new PlaybackConfig(), MediaRequestInfo.EMPTY);
    }
}
