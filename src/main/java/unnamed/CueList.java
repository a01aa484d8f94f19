/*
 * Keeps timed cues sorted by start time and answers which cue is active at a position and where
 * the nearest cue boundaries lie. The query methods cast entries to RemoteEvent, whose endTime of
 * -9223372036854775807L is treated as open-ended. addCue inserts in order, findInsertIndex counts
 * the cues already started, and getCuesAt, getPrecedingCueTime, getNextCueTime and
 * removeCuesBefore build on that count and order. add, addSpread, size and toArray use the list as
 * a plain growable list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbmz;
import com.google.android.gms.internal.ads.zzbnf;
import com.google.android.gms.internal.ads.zzbng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class CueList implements CueProvider {
    public final ArrayList cues;

    /**
     * Calls bridge.zza() and discards its result, then wraps each IBinder from bridge.zzb() via
     * zzbnf.zzg as a MultiCallback, skipping other entries and null results. A RemoteException is
     * logged and ends only its own step, so entries added before it stay.
     */
    public CueList(zzbmz bridge) {
        cues = new ArrayList<>();
        try {
            bridge.zza();
        } catch (RemoteException e) {
            AdLogger2.logError("", e);
        }
        try {
            for (Object cue : bridge.zzb()) {
                zzbng entry;
                if (cue instanceof IBinder) {
                    entry = zzbnf.zzg((IBinder) cue);
                } else {
                    entry = null;
                }
                if (entry != null) {
                    cues.add(new MultiCallback(entry));
                }
            }
        } catch (RemoteException e2) {
            AdLogger2.logError("", e2);
        }
    }

    @Override
    public final boolean addCue(RemoteEvent renderInput, long position) {
        long startTime = renderInput.startTime;
        // The new cue must have a start time; the unset sentinel fails this precondition.
        Preconditions2.checkStateTrue(startTime != -9223372036854775807L);

        // z starts as whether the new cue covers position: started at or before it, and either
        // open-ended or ending after it.
        boolean z = startTime <= position && (renderInput.endTime == -9223372036854775807L || position < renderInput.endTime);

        // Walks back from the end to the slot after the last cue with a start that is not later,
        // so order is kept and equal starts keep arrival order.
        int size = cues.size();
        while (true) {
            size--;
            if (size >= 0) {
                RemoteEvent syncRenderInput = (RemoteEvent) cues.get(size);
                if (startTime >= syncRenderInput.startTime) {
                    cues.add(size + 1, renderInput);
                    break;
                } else {
                    // A later-starting cue that has already begun at position makes the result
                    // false. Example: starts 0, 5 and 10, a new start of 3 and position 7; 10 is
                    // passed over, 5 <= 7 clears z, and the cue goes in at index 1.
                    if (((RemoteEvent) cues.get(size)).startTime <= position) {
                        z = false;
                    }
                }
            } else {
                cues.add(0, renderInput);
                break;
            }
        }

        return z;
    }

    @Override
    public final ImmutableListView getCuesAt(long paramLong) {
        ImmutableListView immutableList = null;

        // The cue at index - 1 is the latest one that has started. Example: cues (0,4) and
        // (5,open) at 4.5 give index 1; cue (0,4) has already ended, so the empty list is
        // returned.
        int findInsertIndex = this.findInsertIndex(paramLong);

        if (findInsertIndex == 0) {
            ImmutableListBuilder builderObj = ImmutableListView.builder;
            immutableList = EmptyCues.EMPTY;
        }
        else {
            RemoteEvent value3 = (RemoteEvent) cues.get(findInsertIndex - 1);
            long longEndTime = value3.endTime;

            if (longEndTime != -9223372036854775807L && paramLong >= longEndTime) {
                ImmutableListBuilder builderObj = ImmutableListView.builder;
                immutableList = EmptyCues.EMPTY;
            }
            else {
                immutableList = value3.content;
            }
        }

        return immutableList;
    }

    @Override
    public final long getPrecedingCueTime(long position) {
        // Returns the latest start or end at or before position, or the unset sentinel if the list
        // is empty or position comes before the first start. Example with (0,4) and (6,9):
        // position 5 gives 4, position 3 gives 0, and position 6 gives 6.
        if (!cues.isEmpty() && position >= ((RemoteEvent) cues.get(0)).startTime) {
            for (int i = 1; i < cues.size(); i++) {
                long j2 = ((RemoteEvent) cues.get(i)).startTime;
                if (position == j2) {
                    return j2;
                }
                if (position < j2) {
                    long j3 = ((RemoteEvent) cues.get(i - 1)).endTime;
                    return j3 != -9223372036854775807L && j3 <= position ? j3 : ((RemoteEvent) cues.get(i - 1)).startTime;
                }
            }
            long j4 = ((RemoteEvent) CollectionsKt.last(cues)).endTime;
            return (j4 == -9223372036854775807L || position < j4) ? ((RemoteEvent) CollectionsKt.last(cues)).startTime : j4;
        }
        return -9223372036854775807L;
    }

    @Override
    public final void clear() {
        cues.clear();
    }

    /**
     * Returns the earliest boundary strictly after position, or Long.MIN_VALUE if none is left.
     * Example with (0,4) and (6,9): position 2 gives 4, 5 gives 6, 7 gives 9, and 10 gives
     * Long.MIN_VALUE.
     */
    @Override
    public final long getNextCueTime(long position) {
        if (!cues.isEmpty()) {
            long j2 = ((RemoteEvent) cues.get(0)).startTime;
            if (position < j2) {
                return j2;
            }
            for (int i = 1; i < cues.size(); i++) {
                long currentCueTime = ((RemoteEvent) cues.get(i)).startTime;
                if (position < currentCueTime) {
                    // The previous end wins only when it is set, still ahead, and before the next
                    // start.
                    long previousEndTime = ((RemoteEvent) cues.get(i - 1)).endTime;
                    return (previousEndTime == -9223372036854775807L || previousEndTime <= position || previousEndTime >= currentCueTime) ? currentCueTime : previousEndTime;
                }
            }
            long lastCueEndTime = ((RemoteEvent) CollectionsKt.last(cues)).endTime;
            if (lastCueEndTime != -9223372036854775807L && position < lastCueEndTime) {
                return lastCueEndTime;
            }
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void removeCuesBefore(long paramLong) {
        // An index of 0 means nothing has started yet, so nothing is removed. Example: cues (0,4),
        // (5,open) and (8,9) at 6 give index 2; the open cue is kept and only (0,4) is dropped.
        int findInsertIndex = this.findInsertIndex(paramLong);
        if (findInsertIndex != 0) {
            {
                long longEndTime = ((RemoteEvent) cues.get(findInsertIndex - 1)).endTime;
                // The last started cue is kept while it is still running.
                int i = findInsertIndex - 1;

                if (!(longEndTime == -9223372036854775807L || longEndTime >= paramLong)) {
                    i = findInsertIndex;
                }

                cues.subList(0, i).clear();
            }
        }
    }

    public final void add(Object obj) {
        cues.add(obj);
    }

    /**
     * Appends an array, Collection, Iterable or Iterator in order. A null or an empty array adds
     * nothing, and any other type throws. Collection is tested before Iterable so it takes the
     * bulk addAll path.
     */
    public final void addSpread(Object obj) {
        if (obj != null) {
            boolean flag = obj instanceof Object[];
            ArrayList arrayList = this.cues;
            if (flag) {
                Object[] array = (Object[]) obj;
                if (array.length > 0) {
                    arrayList.ensureCapacity(arrayList.size() + array.length);
                    Collections.addAll(arrayList, array);
                    return;
                }
                return;
            }
            if (obj instanceof Collection) {
                arrayList.addAll((Collection) obj);
                return;
            }
            if (obj instanceof Iterable) {
                for (Object item : (Iterable) obj) {
                    arrayList.add(item);
                }
                return;
            }
            if (obj instanceof Iterator) {
                Iterator iterator = (Iterator) obj;
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next());
                }
                return;
            }
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
        }
    }

    /**
     * A linear scan that relies on the sort order; it returns how many leading cues start at or
     * before position.
     */
    public final int findInsertIndex(long position) {
        int i = 0;
        while (i < cues.size() && position >= ((RemoteEvent) cues.get(i)).startTime) {
            i++;
        }
        return i;
    }

    public final int size() {
        return cues.size();
    }

    public final Object[] toArray(Object[] objArr) {
        return cues.toArray(objArr);
    }

    public CueList(int size) {
        cues = new ArrayList<>(size);
    }

    public CueList() {
        cues = new ArrayList<>();
    }
}
