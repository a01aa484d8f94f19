/*
 * Holds a one-byte kind and three untyped slots, and takes on whichever role its constructor
 * picks: a work-request builder, a pager layout reader, a keyed value dispatcher, a window-layout
 * tracker, a paging load-state combiner, a per-thread value store, an MPEG-TS section reader, a
 * prefixed-key copier from a DataMap into a Bundle, a constraint parameter setter, a timed cue
 * index, a provider aggregator, a surface-processor wrapper or a bitmap filter chain. Each method
 * casts primary, secondary and tertiary to the types its role expects, so a method is only usable
 * on a holder built by the matching constructor; on any other kind the casts throw
 * ClassCastException. Some roles need a set call order: load or attachSurface must run before the
 * matching consume, because they fill the timestamp source and track output slots. Also, build on
 * a work builder replaces the id and spec slots after each call, so the same builder can produce
 * further requests.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.ViewStub;

import androidx.media3.common.Format;

import com.ralbenex.glesproc.Slim;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import androidx.camera.core.SurfaceOutput;
import androidx.paging.CombinedLoadStates;
import androidx.media3.extractor.ts.SectionReader;

/**
 * Holder of up to three values whose meaning depends on {@code kind}; each constructor picks the kind.
 */
public class VariantHolder implements ParamValidator, SectionReader, ObjectProvider, Provider6, InternalSurfaceProcessor,
        OptionProvider, CacheStore, ValueSupplier6, ValueSource {

    public static VariantHolder instance;
    /**
     * Fixed at construction; clone, toString and get switch on it to pick the behaviour for the
     * slot layout that constructor created.
     */
    public final byte kind;
    /**
     * The slots hold no fixed type: each constructor decides what goes in them, and each method
     * casts them back to the types its own role expects.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Builds one of several preset slot layouts from the kind alone: 9 a LongStore, 17 a
     * per-thread value store, 21 three weak maps, 27 tag entries, and any other kind a listener
     * list with a load-state flow.
     */
    public VariantHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                {
                    long[] defaults = LongArrays.DEFAULT;
                    primary = new LongStore();
                    return;
                }
            case 17:
                // The store starts at INITIAL, and set() swaps in a larger store when a new thread
                // writes; secondary is the monitor that set() holds while it does so.
                primary = new AtomicReference<>(ThreadValueStores.INITIAL);
                secondary = new Object();
                return;
            case 21:
                primary = new WeakHashMap<>();
                secondary = new WeakHashMap<>();
                tertiary = new WeakHashMap<>();
                return;
            case 27:
                primary = new TagEntry("", 0L, null);
                secondary = new TagEntry("", 0L, null);
                tertiary = new ArrayList<>();
                return;
            default:
                {
                    primary = new ListenerList();
                    // Secondary is the writable flow that updateLoadStates compares and sets, and
                    // tertiary is a read-only view of the same flow for observers.
                    MutableValueFlow state = ValueFlows.create(null);
                    secondary = state;
                    tertiary = FlowUtils.asReadOnly(state);
                    return;
                }
        }
    }

    /**
     * Writes each landmark as a normalized x,y pair at slots 2*indices[i] and 2*indices[i]+1,
     * pairing landmarks with indices by position. Example: indices[0]=3, landmark (50,100) and
     * size 200x400 give points[6]=0.25 and points[7]=0.25. The landmarks list must hold at least
     * indices.length entries, and points must reach 2*max(indices)+1.
     */
    public static final void fillNormalizedPoints(float[] points, ImageSize size, int[] indices, ArrayList landmarks) {
        int length = indices.length;
        for (int i = 0; i < length; i++) {
            points[indices[i] * 2] = (float) (((LandmarkPoint) landmarks.get(i)).x / size.width);
            points[indices[i] * 2 + 1] = (float) (((LandmarkPoint) landmarks.get(i)).y / size.height);
        }
    }

    /**
     * Distance from the viewport's end to the far edge of the last laid-out item, made positive.
     * Example: last offset 900, item extent 100, spacing 10 and viewport 800 give |900+100+10-800|
     * = 210. With nothing laid out it returns 0.
     */
    public int getScrollExtent() {
        if (getMapCopy().cacheRecord.isEmpty()) {
            return 0;
        }
        return Math.abs(((AlignedListLayout) CollectionsKt.last(getMapCopy().cacheRecord)).offset
                + getMapCopy().itemExtent + getMapCopy().itemSpacing - getMapCopy().viewportSize);
    }

    /**
     * Measures how far the first item sits before the scroll origin. A start at or before zero is
     * returned as a positive number, and a start past zero counts as 0. Example: first offset -30
     * and scrollOffset 20 give -50, which returns 50. With first offset 40 and scrollOffset 0 it
     * returns 0.
     */
    public int getScrollStart() {
        boolean empty = getMapCopy().cacheRecord.isEmpty();
        int zero = 0;
        if (empty) {
            return 0;
        }
        int start = ((AlignedListLayout) CollectionsKt.first(getMapCopy().cacheRecord)).offset + -getMapCopy().scrollOffset;
        return Math.abs(start <= 0 ? start : zero);
    }

    /**
     * Asks the supplier again on every call, so the count follows the live data rather than a
     * snapshot.
     */
    public int getItemCount() {
        return ((Number) ((PagerIndexSupplier) primary).invoke()).intValue();
    }

    /**
     * A registered handler with mode 0 drops the value. Any other mode, or no handler for the key,
     * lets the key dispatch the value itself.
     */
    public void dispatchValue(MetadataKey2 key, Object value, Options3 options) {
        DefaultHolder3 holder = (DefaultHolder3) ((HashMap) primary).get(key);
        if (holder != null) {
            switch (holder.mode) {
                case 0:
                    break;
                default:
                    key.dispatch(value, options);
                    break;
            }
            return;
        }
        key.dispatch(value, options);
    }

    /**
     * Iterator handlers in secondary take priority: type 0 drops the whole sequence, and any other
     * type hands it to the key in one call. Without one, the key also consumes the whole sequence
     * when a fallback exists and no per-value handler is registered. Otherwise each element goes
     * through dispatchValue, so per-value modes still apply.
     */
    public void dispatchAll(MetadataKey2 key, Iterator iterator, Options3 options) {
        IteratorConsumer fallback = (IteratorConsumer) this.tertiary;
        IteratorConsumer consumer = (IteratorConsumer) ((HashMap) secondary).get(key);
        if (consumer != null) {
            switch (consumer.type) {
                case 0:
                    break;
                default:
                    key.consume(iterator, options);
                    break;
            }
            return;
        }
        if (fallback != null && !((HashMap) primary).containsKey(key)) {
            key.consume(iterator, options);
            return;
        }
        while (iterator.hasNext()) {
            dispatchValue(key, iterator.next(), options);
        }
    }

    /**
     * Records the latest layout info per activity under the lock. An info equal to the stored one
     * returns early, so listeners hear only real changes.
     */
    public void updateLayoutInfo(Activity activity, WindowLayoutInfo2 layoutInfo) {
        WeakHashMap infoByActivity = (WeakHashMap) this.tertiary;
        ReentrantLock lock = (ReentrantLock) this.secondary;
        lock.lock();
        try {
            if (layoutInfo.equals((WindowLayoutInfo2) infoByActivity.get(activity))) {
                return;
            }
            infoByActivity.put(activity, layoutInfo);
        } finally {
            lock.unlock();
        }
        // The listener loop runs after the lock is released, so consumer callbacks cannot block
        // other threads updating layout info. Listeners registered for other activities are
        // skipped.
        Iterator iterator = ((ListenerRegistry) ((Editor) primary).registry).listeners.iterator();
        while (iterator.hasNext()) {
            ActivityListener listener = (ActivityListener) iterator.next();
            if (!Intrinsics.areEqual(listener.getActivity(), activity)) {
                continue;
            }
            listener.lastInfo = layoutInfo;
            listener.consumer.accept(layoutInfo);
        }
    }

    /**
     * Recomputes the combined refresh, prepend and append states from the current combined value,
     * the source states and the optional mediator states. It publishes them with compare-and-set,
     * and retries from a fresh read when another thread changed the flow in between.
     */
    public void updateLoadStates(LoadStateGroup source, LoadStateGroup mediator) {
        MutableValueFlow state = (MutableValueFlow) this.secondary;
        Object expected;
        CombinedLoadStates updated;
        do {
            Object value;
            expected = value = state.getValue();
            CombinedLoadStates current = (CombinedLoadStates) value;
            LoadStatus sourceRefresh = source.refresh;
            LoadStatus fallback = LoadStatusDefaults.DEFAULT;
            LoadStatus currentRefresh;
            // With no combined value yet, or a missing field, each state resolves against
            // LoadStatusDefaults.DEFAULT instead.
            if (current == null || (currentRefresh = current.refresh) == null) {
                currentRefresh = fallback;
            }
            LoadStatus mediatorAppend = null;
            LoadStatus refresh = LoadStatusResolver.resolve(currentRefresh, sourceRefresh, sourceRefresh,
                    mediator != null ? mediator.refresh : null);
            LoadStatus currentPrepend;
            if (current == null || (currentPrepend = current.prepend) == null) {
                currentPrepend = fallback;
            }
            LoadStatus prepend = LoadStatusResolver.resolve(currentPrepend, sourceRefresh, source.prepend,
                    mediator != null ? mediator.prepend : null);
            // Fallback is reused here: for append, the previous append replaces the default when
            // one exists.
            if (current != null) {
                LoadStatus currentAppend = current.append;
                if (currentAppend != null) {
                    fallback = currentAppend;
                }
            }
            LoadStatus sourceAppend = source.append;
            if (mediator != null) {
                mediatorAppend = mediator.append;
            }
            LoadStatus append = LoadStatusResolver.resolve(fallback, sourceRefresh, sourceAppend, mediatorAppend);
            updated = new CombinedLoadStates(refresh, prepend, append, source, mediator);
            // An unchanged result returns without writing or notifying, so listeners fire only on
            // real changes.
            if (Intrinsics.areEqual(current, updated)) {
                return;
            }
        } while (!state.compareAndSet(expected, updated));
        // Listeners are told only after the compare-and-set wins, so each notification carries the
        // value actually stored.
        for (LoadStateListener listener : (Iterable<LoadStateListener>) (ListenerList) this.primary) {
            listener.invoke(updated);
        }
    }

    /**
     * The main thread writes straight to tertiary with no lock. Any other thread locks secondary
     * and either overwrites its existing slot or publishes a new store built with the added thread
     * id. get() reads the published store without locking.
     */
    public void set(Object value) {
        long threadId = ParentActivityHelper.currentThreadId();
        if (threadId == MainThreadId.mainThreadId) {
            this.tertiary = value;
            return;
        }
        synchronized (secondary) {
            ThreadValueStore store = (ThreadValueStore) ((AtomicReference) this.primary).get();
            int index = store.indexOf(threadId);
            if (index >= 0) {
                store.values[index] = value;
                return;
            }
            ((AtomicReference) this.primary).set(store.with(threadId, value));
        }
    }

    /**
     * Fills row i of three parallel arrays, so the name array, offsets and lengths for one entry
     * share an index. i must be below the size given to the kind 22 constructor.
     */
    public void setEntry(int i, String[] strArr, int[] offsets, int[] lengths) {
        ((String[][]) primary)[i] = strArr;
        ((int[][]) secondary)[i] = offsets;
        ((int[][]) tertiary)[i] = lengths;
    }

    /**
     * The delay is stored before the check. Errors.fail is reached when the current time plus the
     * delay would not fit in a long; for example, a delay of Long.MAX_VALUE always reaches it.
     */
    public void setInitialDelay(long delay) {
        ((WorkSpecRecord) this.secondary).initialDelay = delay;
        if (Long.MAX_VALUE - System.currentTimeMillis() > ((WorkSpecRecord) this.secondary).initialDelay) {
            return;
        }
        Errors.fail("The given initial delay is too large and will cause an overflow!");
    }

    /**
     * Maps codes 303 to 314 onto the matching WidgetConstraints fields; 307 is not among them and
     * falls to false. Codes 315 and 316 are accepted but change nothing, and any code not handled
     * returns false so callers can try other parameter groups.
     */
    public boolean setFloatParameter(float value, int type) {
        switch (type) {
            case 303:
                ((WidgetConstraints) primary).alpha = value;
                break;
            case 304:
                ((WidgetConstraints) primary).translationX = value;
                break;
            case 305:
                ((WidgetConstraints) primary).translationY = value;
                break;
            case 306:
                ((WidgetConstraints) primary).translationZ = value;
                break;
            case 308:
                ((WidgetConstraints) primary).rotationX = value;
                break;
            case 309:
                ((WidgetConstraints) primary).rotationY = value;
                break;
            case 310:
                ((WidgetConstraints) primary).rotationZ = value;
                break;
            case 311:
                ((WidgetConstraints) primary).scaleX = value;
                break;
            case 312:
                ((WidgetConstraints) primary).scaleY = value;
                break;
            case 313:
                ((WidgetConstraints) primary).pivotX = value;
                break;
            case 314:
                ((WidgetConstraints) primary).pivotY = value;
                break;
            case 315:
            case 316:
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Turns one section into a single sample on the track output. The sample time is the last
     * unadjusted timestamp plus the offset, or the source's first sample time when no timestamp
     * has been seen yet; the sentinel Long.MIN_VALUE + 1 marks "none".
     */
    @Override
    public void consume(BitReader decoder) {
        String tag = Strings2.TAG;
        TimestampSource source = (TimestampSource) this.secondary;
        long sampleTime;
        synchronized (source) {
            long lastTime = source.lastUnadjustedTimestampUs;
            sampleTime = lastTime != -9223372036854775807L ? lastTime + source.timestampOffsetUs : source.getFirstSampleTimestampUs();
        }
        TimestampSource offsetSource = (TimestampSource) this.secondary;
        long offset;
        synchronized (offsetSource) {
            offset = offsetSource.timestampOffsetUs;
        }
        // When either the time or the offset is still the sentinel, the whole section is skipped
        // without output.
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            Format format = (Format) this.primary;
            // The format is rebuilt and pushed again only when the offset has changed, so the
            // track always receives the offset before samples that depend on it.
            if (offset != format.subsampleOffsetUs) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = offset;
                Format updatedFormat = new Format(builder);
                this.primary = updatedFormat;
                ((TrackOutput2) tertiary).setFormat(updatedFormat);
            }
            // All remaining bytes become one sample at offset 0, with flag value 1 and no crypto
            // data.
            int availableBytes = decoder.getAvailableBytes();
            ((TrackOutput2) tertiary).appendBuffer(availableBytes, decoder);
            ((TrackOutput2) tertiary).writeSampleMetadata(sampleTime, 1, availableBytes, 0, null);
        }
    }

    /**
     * Copies one Boolean from the prefixed key in the DataMap into the bundle under the bare key.
     * An absent value or a non-Boolean value is written as false.
     */
    @Override
    public void remove() {
        String prefix = (String) this.primary;
        BaseBundle bundle = (Bundle) this.tertiary;
        DataMap dataMap = (DataMap) this.secondary;
        String key = prefix.concat("notification_intent_reconstruct_from_data");
        Object fallback = Boolean.FALSE;
        Object value = dataMap.values.get(key);
        bundle.putBoolean("notification_intent_reconstruct_from_data", (Boolean) (value instanceof Boolean ? value : fallback));
    }

    /**
     * Must run before consume(LegacyBitReader): it stores the timestamp source, assigns a track
     * id, opens a type 5 track and sends it the initial format.
     */
    @Override
    public void attachSurface(LegacyTimestampSource source, ExtractorOutput extractorOutput, TrackConfig config) {
        this.secondary = source;
        config.prepareTrackId();
        config.checkTrackId();
        LegacyTrackOutput track = extractorOutput.track(config.trackId, 5);
        tertiary = track;
        track.setFormat((TrackFormat) primary);
    }

    /**
     * For kind 27 it makes a deep copy: the constructor clones the first entry once more into
     * secondary, and every listed entry is cloned into the copy's own list so the copies share no
     * entries. Other kinds defer to the superclass.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 27:
                {
                    VariantHolder copy = new VariantHolder(((TagEntry) primary).clone());
                    for (TagEntry entry : (ArrayList<TagEntry>) tertiary) {
                        ((ArrayList) copy.tertiary).add(entry.clone());
                    }
                    return copy;
                }
            default:
                return super.clone();
        }
    }

    /**
     * Tries the value as a float parameter first. Otherwise 607 sets pathMotionArc, 606 and 608 to
     * 612 are accepted without effect, and any other code returns false.
     */
    @Override
    public boolean setIntParameter(int type, int value) {
        if (!setFloatParameter(value, type)) {
            ConstraintState constraintState = (ConstraintState) this.secondary;
            switch (type) {
                case 606:
                    break;
                case 607:
                    constraintState.pathMotionArc = value;
                    break;
                case 608:
                case 609:
                case 610:
                case 611:
                case 612:
                    return true;
                default:
                    return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Searches the sorted times in tertiary. A result at or past the end of the array is turned
     * into -1.
     */
    @Override
    public int findIndex(long time) {
        long[] times = (long[]) this.tertiary;
        int index = Strings2.binarySearch(times, time, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Reads the long at the prefixed key, using the given default when it is missing, and stores
     * it in the bundle under the bare key.
     */
    @Override
    public void logEvent(long defaultValue, String key) {
        String prefix = (String) this.primary;
        long value = ((DataMap) secondary).getLong(prefix.concat(key), defaultValue);
        ((Bundle) tertiary).putLong(key, value);
    }

    /**
     * Returns the cues of every range with start <= time < end, reading each range's bounds from
     * the pairs at 2i and 2i+1 in secondary. Cues with an explicit line keep their input order.
     */
    @Override
    public List getCuesBetween(long time) {
        List ranges = (List) this.primary;
        ArrayList cues = new ArrayList<>();
        ArrayList unsetLineRanges = new ArrayList<>();
        int i = 0;
        for (int rangeIndex = 0; rangeIndex < ranges.size(); rangeIndex++) {
            long[] times = (long[]) this.secondary;
            int timeIndex = rangeIndex * 2;
            if (times[timeIndex] <= time) {
                timeIndex++;
                if (time < times[timeIndex]) {
                    SourceRange range = (SourceRange) ranges.get(rangeIndex);
                    CueData cue = range.anchor;
                    // A line of -Float.MAX_VALUE marks a cue with no set line. Such cues are held
                    // back so they can be given stacked line numbers below.
                    if (cue.line == -3.4028235E38F) {
                        unsetLineRanges.add(range);
                    } else {
                        cues.add(cue);
                    }
                }
            }
        }
        // After sorting, unset cues are recreated with line -1 - i and line type 1. The first gets
        // -1, the second -2, and so on, so they stack instead of overlapping; every other field is
        // copied as is.
        Collections.sort(unsetLineRanges, new LambdaComparator((byte) 29));
        for (; i < unsetLineRanges.size(); i++) {
            CueData cue = ((SourceRange) unsetLineRanges.get(i)).anchor;
            CharSequence text = cue.text;
            Bitmap bitmap = cue.bitmap;
            Layout.Alignment textAlignment = cue.textAlignment;
            Layout.Alignment multiRowAlignment = cue.multiRowAlignment;
            int lineAnchor = cue.lineAnchor;
            float position = cue.position;
            int positionAnchor = cue.positionAnchor;
            int textSizeType = cue.textSizeType;
            float textSize = cue.textSize;
            float bitmapHeight = cue.bitmapHeight;
            float width = cue.width;
            boolean verticalUnitsSet = cue.verticalUnitsSet;
            int windowColor = cue.windowColor;
            int backgroundColor = cue.backgroundColor;
            float shearDegrees = cue.shearDegrees;
            int spanCount = cue.spanCount;
            cues.add(new CueData(text, textAlignment, multiRowAlignment, bitmap, -1 - i, 1, lineAnchor, position,
                    positionAnchor, textSizeType, textSize, bitmapHeight, width, verticalUnitsSet, windowColor,
                    backgroundColor, shearDegrees, spanCount));
        }
        return cues;
    }

    /**
     * Kinds 12 and 13 build a new object each call from three providers, resolved in slot order.
     * Any other kind returns the calling thread's value, as stored by set(): the main thread reads
     * tertiary, and other threads look up their id in the current store and get null when they
     * never stored one.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 12:
                {
                    Context context = (Context) ((ObjectProvider) this.primary).get();
                    EventStore eventStore = (EventStore) ((ObjectProvider) secondary).get();
                    SchedulerConfig schedulerConfig = (SchedulerConfig) ((LazyProvider) this.tertiary).get();
                    return new AppServices(context, eventStore, schedulerConfig);
                }
            case 13:
                {
                    Callback2 callback2 = (Callback2) ((Provider6) this.primary).get();
                    TimestampProvider timestampProvider = (TimestampProvider) ((Provider6) secondary).get();
                    PipelineConfig pipelineConfig = (PipelineConfig) ((Provider6) this.tertiary).get();
                    return new PipelineBuilder(callback2, timestampProvider, pipelineConfig);
                }
            default:
                {
                    long threadId = ParentActivityHelper.currentThreadId();
                    Object value;
                    if (threadId == MainThreadId.mainThreadId) {
                        value = this.tertiary;
                    } else {
                        ThreadValueStore store = (ThreadValueStore) ((AtomicReference) this.primary).get();
                        int index = store.indexOf(threadId);
                        value = index >= 0 ? store.values[index] : null;
                    }
                    return value;
                }
        }
    }

    /**
     * Same flow as consume(BitReader), for the legacy format and track output types that
     * attachSurface sets up.
     */
    @Override
    public void consume(LegacyBitReader reader) {
        String tag = LegacyStrings.TAG;
        LegacyTimestampSource source = (LegacyTimestampSource) this.secondary;
        long sampleTime;
        synchronized (source) {
            long lastTime = source.lastUnadjustedTimestampUs;
            sampleTime = lastTime != -9223372036854775807L ? lastTime + source.timestampOffsetUs : source.getFirstSampleTimestampUs();
        }
        LegacyTimestampSource offsetSource = (LegacyTimestampSource) this.secondary;
        long offset;
        synchronized (offsetSource) {
            offset = offsetSource.timestampOffsetUs;
        }
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            TrackFormat format = (TrackFormat) this.primary;
            if (offset != format.subsampleOffsetUs) {
                TrackFormatBuilder builder = new TrackFormatBuilder(format);
                builder.subsampleOffsetUs = offset;
                TrackFormat updatedFormat = new TrackFormat(builder);
                this.primary = updatedFormat;
                ((LegacyTrackOutput) tertiary).setFormat(updatedFormat);
            }
            int availableBytes = reader.getAvailableBytes();
            ((LegacyTrackOutput) tertiary).appendBuffer(availableBytes, reader);
            ((LegacyTrackOutput) tertiary).writeSampleMetadata(sampleTime, 1, availableBytes, 0, null);
        }
    }

    /**
     * Snapshots are not delegated: every call returns a ScheduledTaskBase holding a new exception,
     * and the processor is left alone.
     */
    @Override
    public Future2 createSnapshot(int quality, int rotation) {
        Exception error = new Exception("Snapshot not supported by external SurfaceProcessor");
        return new ScheduledTaskBase(error, (byte) 1);
    }

    /**
     * Hands the callback to the executor wrapped in a runnable tagged 23. If the executor has shut
     * down and rejects it, the failure is logged and the request dropped instead of thrown.
     */
    @Override
    public void executeOnExecutor(SurfaceInput callback) {
        try {
            ((Executor) secondary).execute(new SwitchRunnable(this, callback, (byte) 23));
            return;
        } catch (RejectedExecutionException e) {
            CrashReporting.log("SurfaceProcessor", "SurfaceProcessor failed due to executor shutdown");
            return;
        }
    }

    /**
     * Copies the string at the prefixed key into the bundle under the bare key.
     */
    @Override
    public void delete(String key) {
        String prefix = (String) this.primary;
        String value = ((DataMap) secondary).getString(prefix.concat(key));
        ((Bundle) tertiary).putString(key, value);
    }

    /**
     * Tries the value as a float parameter first. Otherwise 601 sets pathRotate, 600 and 602 are
     * accepted without effect, and any other code returns false.
     */
    @Override
    public boolean executeOnExecutor(float value, int type) {
        if (!setFloatParameter(value, type)) {
            ConstraintState constraintState = (ConstraintState) this.secondary;
            switch (type) {
                case 600:
                case 602:
                    break;
                case 601:
                    constraintState.pathRotate = value;
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * Copies a long with 0 as the default for a missing key.
     */
    @Override
    public void store(String key) {
        logEvent(0L, key);
    }

    /**
     * 605 sets animateRelativeTo, 603 sets transitionEasing, 604 is accepted without effect, and
     * anything else returns false.
     */
    @Override
    public boolean executeOnExecutor(int type, String value) {
        ConstraintState constraintState = (ConstraintState) this.secondary;
        if (type == 605) {
            constraintState.animateRelativeTo = value;
            return true;
        }
        if (type != 603) {
            return type == 604;
        }
        constraintState.transitionEasing = value;
        return true;
    }

    /**
     * Looks up a string array under a key built from the prefix, the key and ":intent_data". A
     * missing array writes nothing. Empty strings become null entries; each other string becomes
     * an Intent whose data is the parsed Uri, keeping the array's order.
     */
    @Override
    public void copyIntents(String key) {
        String fullKey = StringConcat.build(new StringBuilder((String) primary), key, ":intent_data");
        String[] values = ((DataMap) secondary).getStringArray(fullKey);
        if (values == null) {
            return;
        }
        ArrayList intents = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            intents.add(value.isEmpty() ? null : new Intent().setData(Uri.parse(value)));
        }
        ((Bundle) tertiary).putParcelableArrayList(key, intents);
    }

    /**
     * The index must be in range of the sorted time array; both bounds are checked before the
     * read.
     */
    @Override
    public long getLongAt(int i) {
        long[] times = (long[]) this.tertiary;
        Preconditions2.checkStateTrue(i >= 0);
        Preconditions2.checkStateTrue(i < times.length);
        return times[i];
    }

    /**
     * Same as the other executor hand-off, but for an output, tagged 22.
     */
    @Override
    public void executeOnExecutorAlt(SurfaceOutput callback) {
        try {
            ((Executor) secondary).execute(new SwitchRunnable(this, callback, (byte) 22));
            return;
        } catch (RejectedExecutionException e) {
            CrashReporting.log("SurfaceProcessor", "SurfaceProcessor failed due to executor shutdown");
            return;
        }
    }

    /**
     * Copies an int with 0 as the default for a missing key.
     */
    @Override
    public void load(String key) {
        String prefix = (String) this.primary;
        int value = ((DataMap) secondary).getInt(prefix.concat(key), 0);
        ((Bundle) tertiary).putInt(key, value);
    }

    @Override
    public void release() {}

    /**
     * For kind 24 this is twice the number of ranges, since each range adds its start and end.
     */
    @Override
    public int size2() {
        return ((long[]) tertiary).length;
    }

    /**
     * When the key is missing it returns a new empty list and writes nothing to the bundle.
     * Otherwise empty strings become null, and the same list is both stored under the bare key and
     * returned.
     */
    @Override
    public ArrayList list(String key) {
        String prefix = (String) this.primary;
        String[] values = ((DataMap) secondary).getStringArray(prefix.concat(key));
        if (values == null) {
            return new ArrayList<>();
        }
        ArrayList<String> result = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            if (true == value.isEmpty()) {
                value = null;
            }
            result.add(value);
        }
        ((Bundle) tertiary).putStringArrayList(key, result);
        return result;
    }

    @Override
    public String toString() {
        // Kind 3 prints the rectangle as left, top, right, bottom. Kind 5 lists only the deep-link
        // parts that are non-null. Kind 18 names the wrapped processor.
        switch (kind) {
            case 3:
                return ((WidgetConstraints) this.primary).left + ", " + ((WidgetConstraints) this.primary).top + ", "
                        + ((WidgetConstraints) this.primary).right + ", " + ((WidgetConstraints) this.primary).bottom;
            case 5:
                {
                    String mimeType = (String) this.tertiary;
                    String action = (String) this.secondary;
                    StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                    Uri uri = (Uri) this.primary;
                    if (uri != null) {
                        builder.append(" uri=");
                        builder.append(String.valueOf(uri));
                    }
                    if (action != null) {
                        builder.append(" action=");
                        builder.append(action);
                    }
                    if (mimeType != null) {
                        builder.append(" mimetype=");
                        builder.append(mimeType);
                    }
                    return builder.append(" }").toString();
                }
            case 18:
                return "SurfaceProcessorWithExecutor(" + (ExternalSurfaceProcessor) this.primary + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Hands out a request that shares the current id, spec and tags, then gives the builder a new
     * id and a copied spec. Changes made to the builder afterwards therefore do not reach the
     * request already returned.
     */
    public BuiltWorkRequest build() {
        UUID id = (UUID) this.primary;
        WorkSpecRecord spec = (WorkSpecRecord) this.secondary;
        Set tags = (Set) this.tertiary;
        BuiltWorkRequest request = new BuiltWorkRequest(id, spec, tags);
        WorkConstraints constraints = spec.constraints;
        // Set to 1 when any content-URI trigger or any battery, charging or idle requirement is
        // present; network and storage constraints are not counted here.
        int hasOtherConstraints = ((Collection) constraints.contentUriTriggers).isEmpty()
                && !constraints.requiresBatteryNotLow && !constraints.requiresCharging
                && !constraints.requiresDeviceIdle ? 0 : 1;
        WorkSpecRecord currentSpec = (WorkSpecRecord) this.secondary;
        // An expedited job with any of those constraints, or with a positive initial delay,
        // reaches Errors.fail and returns null instead of a request.
        if (currentSpec.expedited) {
            if (hasOtherConstraints != 0) {
                Errors.fail("Expedited jobs only support network and storage constraints");
                return null;
            }
            if (currentSpec.initialDelay > 0L) {
                Errors.fail("Expedited jobs cannot be delayed");
                return null;
            }
        }
        String traceTag = currentSpec.traceTag;
        // A missing trace tag is taken from the last dot-separated part of the worker class name,
        // e.g. "a.b.SyncWorker" gives "SyncWorker". Both new and existing tags are cut to 127
        // characters.
        if (traceTag == null) {
            List parts = StringUtil.split(currentSpec.workerClassName, new String[]{"."});
            String simpleName;
            if (parts.size() == 1) {
                simpleName = (String) parts.get(0);
            } else {
                simpleName = (String) CollectionsKt.last(parts);
            }
            currentSpec.traceTag = simpleName.length() > 127 ? StringUtil.take(127, simpleName) : simpleName;
        } else if (traceTag.length() > 127) {
            ((WorkSpecRecord) this.secondary).traceTag = StringUtil.take(127, traceTag);
        }
        UUID newId = UUID.randomUUID();
        this.primary = newId;
        Object specCompanion = WorkSpecRecord.Companion;
        String newIdString = newId.toString();
        WorkSpecRecord source = (WorkSpecRecord) this.secondary;
        String workerClassName = source.workerClassName;
        WorkState state = source.state;
        String inputMergerClassName = source.inputMergerClassName;
        Object dataCompanion = DataMap.Companion;
        DataMap input = source.input;
        // Input, output and constraints are copied into new objects, so the next request built
        // here cannot change the maps and constraints held by the one just returned.
        DataMap inputCopy = new DataMap(input);
        DataMap output = source.output;
        DataMap outputCopy = new DataMap(output);
        long initialDelay = source.initialDelay;
        long intervalDuration = source.intervalDuration;
        long flexDuration = source.flexDuration;
        Object constraintsCompanion = WorkConstraints.Companion;
        WorkConstraints sourceConstraints = source.constraints;
        WorkConstraints constraintsCopy = new WorkConstraints(sourceConstraints);
        int runAttemptCount = source.runAttemptCount;
        BackoffPolicy backoffPolicy = source.backoffPolicy;
        long backoffDelayDuration = source.backoffDelayDuration;
        long lastEnqueueTime = source.lastEnqueueTime;
        long minimumRetentionDuration = source.minimumRetentionDuration;
        long scheduleRequestedAt = source.scheduleRequestedAt;
        boolean expedited = source.expedited;
        OutOfQuotaPolicy outOfQuotaPolicy = source.outOfQuotaPolicy;
        int periodCount = source.periodCount;
        long nextScheduleTimeOverride = source.nextScheduleTimeOverride;
        int nextScheduleTimeOverrideGeneration = source.nextScheduleTimeOverrideGeneration;
        int stopReason = source.stopReason;
        String sourceTraceTag = source.traceTag;
        Boolean optionalFlag = source.optionalFlag;
        this.secondary = new WorkSpecRecord(newIdString, state, workerClassName, inputMergerClassName, inputCopy, outputCopy,
                initialDelay, intervalDuration, flexDuration, constraintsCopy, runAttemptCount, backoffPolicy,
                backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited,
                outOfQuotaPolicy, periodCount, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                sourceTraceTag, optionalFlag, 524288);
        return request;
    }

    /**
     * Runs each enabled parameter as one pass of the filter, drawing each output from the bitmap
     * pool at the input's size. An empty list logs an error and returns the input unchanged.
     */
    public Bitmap applySlim(Slim slim, Bitmap bitmap, List params) {
        Bitmap current = bitmap;
        if (params.isEmpty()) {
            LogUtils.log("SlimExecute", "Slim execute error: parameters is empty");
            return bitmap;
        }
        LogUtils logInstance = LogUtils.INSTANCE;
        byte level = LogUtils.settings().level;
        byte mode = LogUtils.settings().mode;
        if (LogUtils.settings().enabled) {
            byte previousLevel;
            byte previousMode;
            synchronized (LogUtils.settings()) {
                previousLevel = LogUtils.settings().level;
                previousMode = LogUtils.settings().mode;
            }
            LogUtils.settings().level = level;
            LogUtils.settings().mode = mode;
            // Logs the parameters and their enabled flags. The finally block restores the saved
            // level and mode only when the settings still hold the values set here, so a change
            // made meanwhile by another caller is kept.
            try {
                String message = "Slim execute parameters: "
                        .concat(ListUtils.joinToString((Iterable) params, ",", null, null, 0, new FormatterLambda((byte) 23), 30));
                Iterable paramIterable = (Iterable) params;
                ArrayList enabledFlags = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(paramIterable, 10));
                for (SlimParam param : (Iterable<SlimParam>) paramIterable) {
                    enabledFlags.add(Boolean.valueOf(param.isEnabled()));
                }
                LogUtils.log("SlimExecute", message,
                        ListUtils.joinToString(enabledFlags, ",", null, null, 0, new FormatterLambda((byte) 24), 30));
            } finally {
                synchronized (LogUtils.settings()) {
                    LogUtils logInstanceAgain = LogUtils.INSTANCE;
                    if (LogUtils.settings().level == level && LogUtils.settings().mode == mode) {
                        LogUtils.settings().level = previousLevel;
                        LogUtils.settings().mode = previousMode;
                    }
                }
            }
        }
        int size = ((Collection) params).size();
        for (int i = 0; i < size; i++) {
            SlimParam param = (SlimParam) params.get(i);
            if (param.isEnabled()) {
                Bitmap dirty = ((BitmapPool) this.secondary)
                        .getDirty(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                slim.process(dirty, current, param.firstValue, param.secondValue, param.type);
                // Each intermediate bitmap goes back to the pool once the next pass has consumed
                // it, but the caller's input bitmap is never pooled. The result is the last pass's
                // output, or the input itself when no parameter is enabled.
                if (current != bitmap) {
                    ((BitmapPool) this.secondary).put(current);
                }
                current = dirty;
            }
        }
        return current;
    }

    /**
     * First cached index minus visibleStartOffset, floored at 0, and -1 when nothing is laid out.
     * Example: index 5 with offset 8 gives -3, which returns 0.
     */
    public int getFirstVisibleOffset() {
        if (getMapCopy().cacheRecord.isEmpty()) {
            return -1;
        }
        long offset = (long) ((AlignedListLayout) CollectionsKt.first(getMapCopy().cacheRecord)).index - getMapCopy().visibleStartOffset;
        return (int) (offset < 0L ? 0L : offset);
    }

    /**
     * True once the layout info holds at least one laid-out item.
     */
    public boolean hasLayoutItems() {
        return !((Collection) getMapCopy().cacheRecord).isEmpty();
    }

    /**
     * Last cached index plus visibleStartOffset, capped at itemCount - 1, and -1 when nothing is
     * laid out. Example: index 10, offset 3 and 12 items give 13, which is capped to 11.
     */
    public int getLastVisibleIndex() {
        if (getMapCopy().cacheRecord.isEmpty()) {
            return -1;
        }
        long lastIndex = (long) ((AlignedListLayout) CollectionsKt.last(getMapCopy().cacheRecord)).index + getMapCopy().visibleStartOffset;
        long maxIndex = getItemCount() - 1L;
        return (int) (lastIndex > maxIndex ? maxIndex : lastIndex);
    }

    /**
     * Each pager layout method reads through here, so calling any of them before layout info is
     * assigned throws the uninitialized-property exception instead of a NullPointerException.
     */
    public TwilightCache getMapCopy() {
        TwilightCache layoutInfo = (TwilightCache) this.secondary;
        if (layoutInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
            throw null;
        }
        return layoutInfo;
    }

    /**
     * Must run before consume(BitReader): it stores the clock, prepares the track id, opens a type
     * 5 track and sends it the initial format.
     */
    @Override
    public void load(TimestampSource clock, ExtractorFactory extractorOutput, TrackConfig config) {
        this.secondary = clock;
        config.cleanTrackData();
        config.setTrackType();
        TrackOutput2 track = extractorOutput.track(config.trackId, 5);
        tertiary = track;
        track.setFormat((Format) primary);
    }

    /**
     * Generic constructor for kinds whose slots are filled by the caller, such as the provider
     * kinds 12 and 13 and the deep-link kind 5.
     */
    public VariantHolder(Object primary, Object secondary, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 25: the prefix and DataMap are the source for the bundle-copying methods, and a new
     * Bundle is the target they all write into.
     */
    public VariantHolder(String prefix, DataMap dataMap) {
        kind = 25;
        tertiary = new Bundle();
        this.primary = prefix;
        this.secondary = dataMap;
    }

    /**
     * Resolves the three providers in slot order and packs their values into one holder.
     */
    @Override
    public Object getValue2() {
        DoubleCheckProvider2 thirdProvider = (DoubleCheckProvider2) this.tertiary;
        DoubleCheckProvider2 secondProvider = (DoubleCheckProvider2) this.secondary;
        Object first = ((DoubleCheckProvider2) primary).getValue2();
        Object second = secondProvider.getValue2();
        Object third = thirdProvider.getValue2();
        return new TripleHolder((FirstValue) first, (SecondValue) second, (ThirdValue) third);
    }

    /**
     * Kind 27: secondary starts as a clone of the entry, so the two are equal at first but can
     * change independently.
     */
    public VariantHolder(TagEntry entry) {
        kind = 27;
        this.primary = entry;
        secondary = entry.clone();
        tertiary = new ArrayList<>();
    }

    /**
     * Sets only the kind; all three slots stay null.
     */
    public VariantHolder(byte b, boolean z) {
        this.kind = b;
    }

    /**
     * Kind 24: primary is an unmodifiable copy of the ranges. Secondary holds start and end in
     * range order for getCuesBetween, and tertiary is a sorted copy of all times for findIndex and
     * getLongAt. Example: ranges [0,5] and [2,3] give [0,5,2,3] and [0,2,3,5].
     */
    public VariantHolder(ArrayList ranges) {
        kind = 24;
        primary = Collections.unmodifiableList(new ArrayList<>(ranges));
        this.secondary = new long[ranges.size() * 2];
        for (int i = 0; i < ranges.size(); i++) {
            SourceRange range = (SourceRange) ranges.get(i);
            int timeIndex = i * 2;
            long[] times = (long[]) this.secondary;
            times[timeIndex] = range.startTime;
            times[timeIndex + 1] = range.endTime;
        }
        long[] times = (long[]) this.secondary;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Kind 1: the handler maps are copied into new HashMaps, so later changes to the config's maps
     * do not reach this dispatcher.
     */
    public VariantHolder(DispatcherConfig config) {
        kind = 1;
        HashMap valueHandlers = new HashMap<>();
        primary = valueHandlers;
        HashMap iteratorHandlers = new HashMap<>();
        secondary = iteratorHandlers;
        valueHandlers.putAll((HashMap) config.valueHandlers);
        iteratorHandlers.putAll((HashMap) config.iteratorHandlers);
        tertiary = (IteratorConsumer) config.fallback;
    }

    /**
     * Kind 29 builds the legacy format, and any other kind builds the media3 Format. Both use an
     * MPEG-TS container and the given sample MIME type, and either becomes the initial format sent
     * by attachSurface or load.
     */
    public VariantHolder(String mimeType, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 29:
                {
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    builder.setContainerMimeType("video/mp2t");
                    builder.setSampleMimeType(mimeType);
                    primary = new TrackFormat(builder);
                    return;
                }
            default:
                {
                    FormatBuilder builder = new FormatBuilder();
                    builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
                    builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
                    primary = new Format(builder);
                    return;
                }
        }
    }

    /**
     * Kind 0: the helper depends on the API level, with one for 34 and above, another for 33, and
     * null below 33.
     */
    public VariantHolder(ViewHost host, View view) {
        kind = 0;
        int sdk = Build.VERSION.SDK_INT;
        primary = sdk >= 34 ? new Api34Helper() : sdk >= 33 ? new Api33Helper() : null;
        this.secondary = host;
        this.tertiary = view;
    }

    /**
     * Kind 23: only registers an inflate listener bound to this holder; the slots remain null
     * here.
     */
    public VariantHolder(ViewStub stub) {
        kind = 23;
        stub.setOnInflateListener(new InflateListener(this));
    }

    /**
     * Kind 18: the processor, executor and callback used by toString and the executor hand-off
     * methods.
     */
    public VariantHolder(ProcessorConfig config) {
        kind = 18;
        primary = config.processor;
        secondary = config.executor;
        tertiary = config.callback;
    }

    /**
     * Kind 6: starts a work builder with a random id, a spec naming the worker class, and a tag
     * set that holds the class name.
     */
    public VariantHolder(Class workerClass) {
        kind = 6;
        UUID id = UUID.randomUUID();
        primary = id;
        this.secondary = new WorkSpecRecord(Objects.requireNonNull(((UUID) primary).toString()), null, workerClass.getName(), null,
                null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426);
        tertiary = Sets2.mutableSetOf(new String[]{workerClass.getName()});
    }

    public VariantHolder(PagerIndexSupplier supplier) {
        kind = 7;
        this.primary = supplier;
    }

    public VariantHolder(Context context, LocationManager locationManager) {
        kind = 20;
        tertiary = new LocationState();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * Kind 15 is the bitmap filter role: secondary is the Glide bitmap pool that applySlim draws
     * from and returns to, and tertiary is a flow starting at Long.MIN_VALUE. Any other kind gets
     * a lock object, a map and a helper bound to this holder.
     */
    public VariantHolder(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                {
                    primary = new TaskRegistry();
                    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
                    this.secondary = bitmapPool;
                    tertiary = ValueFlows.create(Long.MIN_VALUE);
                    return;
                }
            default:
                primary = new Object();
                tertiary = new HashMap<>();
                this.secondary = new ContextHelper(this, context);
                return;
        }
    }

    /**
     * Kind 3: starts the constraint state unset, with pathMotionArc -1, pathRotate NaN and null
     * strings, and sets visibility 4. The int, float and string setters then write into these
     * objects.
     */
    public VariantHolder(WidgetConstraints constraints) {
        kind = 3;
        new HashMap<>();
        ConstraintState constraintState = new ConstraintState();
        constraintState.animateRelativeTo = null;
        constraintState.transitionEasing = null;
        constraintState.pathMotionArc = -1;
        constraintState.pathRotate = Float.NaN;
        secondary = constraintState;
        VisibilitySet visibilitySet = new VisibilitySet();
        visibilitySet.visibility = 4;
        tertiary = visibilitySet;
        this.primary = constraints;
    }

    /**
     * Kind 22 allocates the three parallel arrays used by setEntry. Any other kind gets an
     * IndexedCache, except that a size of 1 leaves primary null.
     */
    public VariantHolder(int size, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                primary = new String[size][];
                secondary = new int[size][];
                tertiary = new int[size][];
                return;
            default:
                primary = size != 1 ? new IndexedCache(size) : null;
                return;
        }
    }

    /**
     * Kind 14: the lock and the activity-keyed weak map are used by updateLayoutInfo, and the weak
     * keys let a finished activity's entry be collected.
     */
    public VariantHolder(Editor editor) {
        kind = 14;
        this.primary = editor;
        secondary = new ReentrantLock();
        tertiary = new WeakHashMap<>();
    }
}
