/*
 * One class serves many unrelated roles, chosen by the constructor and recorded in type: media
 * track wrappers that route type 3 tracks through text outputs (11, 16), disk cache editors that
 * write dirty files and complete edits through their cache (2, 3, 4), a custom-tab intent builder
 * (1 and the byte default), a serial task queue (12), curve geometry checks (10), a
 * preference-backed string (19) and a result list factory (15). The four generic fields primary,
 * payload, extra and flag hold different objects in each role. A method written for one role casts
 * these fields to that role's types, so it only works on an instance built by the matching
 * constructor. Cache editors must finish with commit, abort or finish; after that, flag marks them
 * closed and later calls throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.ads.zzauj;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import androidx.media3.datasource.DataSink;
import androidx.media3.extractor.TrackOutput;

public final class CacheEditor implements TrackOutputProvider, ResultFactory2, ExtractorOutput {
    /**
     * Role tag set by every constructor; only abort branches on it, treating 2 apart from every
     * other value.
     */
    public final byte type;
    public Object primary;
    public Object payload;
    public Object extra;
    /**
     * Meaning depends on role: a track type other than 3 or 5 was requested, the editor is closed,
     * a queued task is running, the preference has been read, or the lists must be copied before
     * they change.
     */
    public boolean flag;

    /**
     * Wraps a provider so that type 3 tracks pass through a TextTrackOutput built with the parser
     * factory; extra holds one wrapper per track id.
     */
    public CacheEditor(TrackOutputProvider delegate, TextParserFactory parserFactory) {
        this.type = 11;
        this.primary = delegate;
        this.payload = parserFactory;
        this.extra = new SparseArray();
    }

    @Override
    public TrackOutput2 getWrappedChannel(int trackId, int channelType) {
        SparseArray trackArray = (SparseArray)this.extra;
        TrackOutputProvider delegate = (TrackOutputProvider)this.primary;
        // Any track type besides 3 and 5 sets flag, which later lets invalidate mark the text
        // wrappers ended.
        if(channelType != 3 && channelType != 5) {
            this.flag = true;
        }

        if(channelType != 3) {
            return delegate.getWrappedChannel(trackId, channelType);
        }

        // Wrappers are cached by track id, so asking twice for id 7 with type 3 builds one wrapper
        // and returns it both times instead of wrapping the delegate's output again.
        TextTrackOutput wrappedChannel = (TextTrackOutput)trackArray.get(trackId);
        if(wrappedChannel == null) {
            wrappedChannel = new TextTrackOutput(delegate.getWrappedChannel(trackId, channelType), (TextParserFactory)this.payload);
            trackArray.put(trackId, wrappedChannel);
        }

        return wrappedChannel;
    }

    /**
     * Type 2 goes straight to the stream cache with no closed check; every other type takes the
     * DiskCache path, which throws on a second call once flag is set.
     */
    public void abort() {
        switch(this.type) {
            case 2: {
                ((StreamDiskCache)this.extra).completeEdit(this, false);
                return;
            }
            default: {
                DiskCache cache = (DiskCache)this.extra;
                // Holding the cache monitor keeps the closed check, the owner comparison and
                // completeEdit atomic against other editors of the same cache.
                synchronized(cache) {
                    if(this.flag) {
                        throw new IllegalStateException("Check failed.");
                    }

                    // Only the entry's current editor may complete the edit; a stale editor is
                    // just marked closed.
                    if(Intrinsics.areEqual(((DiskCacheEntry)this.primary).currentEditor, this)) {
                        cache.completeEdit(this, false);
                    }

                    this.flag = true;
                }

                return;
            }
        }
    }

    /**
     * Same wrapping as getWrappedChannel but for the legacy ExtractorOutput: type 3 tracks get a
     * cached LegacyTextTrackOutput, and all other types go straight to the wrapped output.
     */
    @Override
    public TrackOutput track(int trackId, int channelType) {
        ExtractorOutput extractorOutputImpl = (ExtractorOutput)this.primary;

        if(channelType != 3 && channelType != 5) {
            this.flag = true;
        }

        if(channelType != 3) {
            return extractorOutputImpl.track(trackId, channelType);
        }

        SparseArray trackArray = (SparseArray)this.extra;
        LegacyTextTrackOutput wrappedChannel = (LegacyTextTrackOutput)trackArray.get(trackId);
        if(wrappedChannel == null) {
            wrappedChannel = new LegacyTextTrackOutput(extractorOutputImpl.track(trackId, 3), (LegacyTextParserFactory)this.payload);
            trackArray.put(trackId, wrappedChannel);
        }

        return wrappedChannel;
    }

    public void addKeySet(Set keys) {
        Objects.requireNonNull(keys);
        // Runs first so that, while flag is set, the add lands in a fresh copy of the list rather
        // than in the list held before.
        this.detachCopies();
        ((ArrayList)this.payload).add(new KeySetEntry(keys));
    }

    /**
     * Completes the VIEW intent, then on API 34 and above turns off identity sharing in the
     * activity options and returns the intent with the options bundle, or a null bundle when there
     * are no options.
     */
    public TypedHolder3 buildIntent() {
        Intent intent = (Intent)this.primary;
        // Puts the session key with a null binder so the extra is present even when no session was
        // attached.
        if(!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.flag);
        ((ImageUtil)this.payload).getClass();
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        String acceptLanguageString = LocaleUtils.acceptLanguage();
        if(!TextUtils.isEmpty(acceptLanguageString)) {
            Bundle headers = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            // An Accept-Language header that is already present is kept; the locale value only
            // fills a missing one.
            if(!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", acceptLanguageString);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }

        // Activity options are only created here on API 34 and above; on older releases extra
        // stays as it was.
        if(Build.VERSION.SDK_INT >= 34) {
            ActivityOptions options = (ActivityOptions)this.extra;
            if(options == null) {
                options = ActivityOptionsFactory.makeBasic();
                this.extra = options;
            }

            ShareIdentityHelper.setEnabled(options, false);
        }

        ActivityOptions options = (ActivityOptions)this.extra;
        Bundle bundleFromOptions = options != null ? options.toBundle() : null;

        return new TypedHolder3(intent, bundleFromOptions, (byte)18);
    }

    /**
     * Same as abort's DiskCache branch but reports success; a second commit or abort after either
     * one throws because flag is already set.
     */
    public void commit() {
        DiskCache cache = (DiskCache)this.extra;
        synchronized(cache) {
            if(this.flag) {
                throw new IllegalStateException("Check failed.");
            }

            if(Intrinsics.areEqual(((DiskCacheEntry)this.primary).currentEditor, this)) {
                cache.completeEdit(this, true);
            }

            this.flag = true;
        }
    }

    /**
     * Journal cache variant: z selects success or failure, and the cache's lock object, not the
     * cache itself, guards the closed state.
     */
    public void finish(boolean z) {
        JournalDiskCache cache = (JournalDiskCache)this.extra;
        synchronized(cache.lock) {
            if(this.flag) {
                throw new IllegalStateException("editor is closed");
            }

            if(Intrinsics.areEqual(((JournalEntry)this.primary).currentEditor, this)) {
                cache.completeEdit(this, z);
            }

            this.flag = true;
        }
    }

    /**
     * Skips the closed check; if this editor still owns the entry, it either fails the edit at
     * once or, when the cache does not complete on detach, only marks the entry detached.
     */
    public void abortEdit() {
        DiskCacheEntry entry = (DiskCacheEntry)this.primary;
        if(Intrinsics.areEqual(entry.currentEditor, this)) {
            DiskCache cache = (DiskCache)this.extra;
            if(cache.completeOnDetach) {
                cache.completeEdit(this, false);
            }
            else {
                entry.detached = true;
            }
        }
    }

    /**
     * Marks value index as written and returns its dirty path, creating an empty file first so the
     * path exists; index must be 0 or 1 because the journal constructor allocates two flags.
     */
    public FilePath getSource(int index) {
        JournalDiskCache cache = (JournalDiskCache)this.extra;
        synchronized(cache.lock) {
            if(this.flag) {
                throw new IllegalStateException("editor is closed");
            }

            ((boolean[])this.payload)[index] = true;
            FilePath path = (FilePath)(((JournalEntry)this.primary).dirtyFiles.get(index));
            JournalFileSystem fileSystem = cache.fileSystem;
            if(!fileSystem.exists(path)) {
                // creates the file when it does not exist yet
                Closeable closeable = fileSystem.sink(path, false);
                // Only the file creation matters here; checked exceptions from close are dropped,
                // while runtime exceptions propagate.
                try {
                    closeable.close();
                }
                catch(RuntimeException e) {
                    throw e;
                }
                catch(Exception ignored) {
                }
            }

            return path;
        }
    }

    /**
     * For each index in the range built from 2 and 6, takes the response at the given point minus
     * the response at the stored point. The result is true only if these differences sum to more
     * than 1.0 and two neighbouring differences both exceed 1.0. For example, [0.2, 1.3, 1.1] sums
     * to 2.6 and the pair (1.3, 1.1) has minimum 1.1, giving true; [2.5, 0.1, 0.3] sums to 2.9 but
     * no pair qualifies, giving false.
     */
    public boolean isSignificantChange(ArrayList points) {
        IntSequence range = new IntRange2(2, 6, 1);
        ArrayList differences = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while(((IntRangeIterator)iterator).hasMore) {
            int index = ((IntCursor)iterator).nextInt();
            differences.add(Double.valueOf(this.computeCurveArea(index, (Vec2)points.get(index), 0.0)
                    - this.computeCurveArea(index, (Vec2)((ArrayList)this.primary).get(index), 0.0)));
        }

        if(ListUtils.sum(differences) > 1.0) {
            Iterable pairs = (Iterable)CollectionsKt.zipWithNext(differences);
            if(!(pairs instanceof Collection) || !((Collection)pairs).isEmpty()) {
                for(ObjectPair2 pair : (Iterable<ObjectPair2>)pairs) {
                    if(Math.min(((Number)pair.first).doubleValue(), ((Number)pair.second).doubleValue()) > 1.0) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Opens a stream on value 0's dirty file; a missing directory is recreated once, and if
     * opening still fails, writes go to NULL_OUTPUT_STREAM instead of throwing.
     */
    public OutputStream newOutputStream() {
        StreamDiskCache cache = (StreamDiskCache)this.extra;
        if(cache.valueCount > 0) {
            synchronized(cache) {
                FileEntry fileEntry = (FileEntry)this.primary;
                // Rejects an editor that no longer owns the entry.
                if(fileEntry.currentEditor != this) {
                    throw new IllegalStateException();
                }

                // Records that value 0 was written only for entries never made readable; the type
                // 2 constructor allocates payload in exactly that case.
                if(!fileEntry.readable) {
                    ((boolean[])this.payload)[0] = true;
                }

                File dirtyFile = fileEntry.getDirtyFile(0);
                try {
                    return new EditorOutputStream(this, new FileOutputStream(dirtyFile));
                }
                catch(FileNotFoundException e) {
                    ((StreamDiskCache)this.extra).directory.mkdirs();
                    try {
                        return new EditorOutputStream(this, new FileOutputStream(dirtyFile));
                    }
                    catch(FileNotFoundException e2) {
                        return StreamDiskCache.NULL_OUTPUT_STREAM;
                    }
                }
            }
        }

        // Reached only when valueCount is 0 or less; fail receives the count together with the
        // message.
        LogUtils.fail(((StreamDiskCache)this.extra).valueCount, "Expected index 0 to be greater than 0 and less than the maximum value count of ");
        return null;
    }

    /**
     * Returns a sink on the dirty file for index, or a DiscardingSink when this editor no longer
     * owns the entry or the file cannot be opened; the CallbackSink reports through a handler that
     * holds the cache and this editor.
     */
    public DataSink openSource(int index) {
        DiskCache cache = (DiskCache)this.extra;
        synchronized(cache) {
            if(this.flag) {
                throw new IllegalStateException("Check failed.");
            }

            if(!Intrinsics.areEqual(((DiskCacheEntry)this.primary).currentEditor, this)) {
                return new DiscardingSink();
            }

            // Written flags exist only for entries not yet readable, matching the type 3
            // constructor, which leaves payload null otherwise.
            if(!((DiskCacheEntry)this.primary).readable) {
                boolean[] written = (boolean[])this.payload;
                written.getClass();
                written[index] = true;
            }

            FilePath path = (FilePath)((DiskCacheEntry)this.primary).dirtyFiles.get(index);
            DataSink sink;
            try {
                // keeps the checked catch below valid
                if(false) {
                    throw (FileNotFoundException)null;
                }
                sink = cache.fileSystem.sink(path, false);
            }
            catch(FileNotFoundException e) {
                return new DiscardingSink();
            }
            return new CallbackSink(sink, new LambdaHandler(cache, this, (byte)13));
        }
    }

    /**
     * Copy-on-write: while flag is set, primary and payload are replaced by new lists with the
     * same elements, and flag is cleared so later calls keep working on those copies.
     */
    public void detachCopies() {
        if(this.flag) {
            this.primary = new ArrayList<>((ArrayList)this.primary);
            this.payload = new ArrayList<>((ArrayList)this.payload);
            this.flag = false;
        }
    }

    /**
     * Builds a tangent from the stored neighbours at index−1 and index+1, turns it into a unit
     * normal, shifts point by offset along that normal and samples one unit to each side, so index
     * needs a neighbour on both sides. With flag set, the result is the average of the side
     * samples minus the centre sample; otherwise it is half the absolute side difference. For
     * example, side samples 4 and 2 give 1.0 in the second mode.
     */
    public double computeCurveArea(int index, Vec2 point, double offset) {
        ArrayList points = (ArrayList)this.primary;
        Vec2 tangent = ((Vec2)points.get(index + 1)).minus((Vec2)points.get(index - 1));
        double normalX = -tangent.y;
        double normalY = tangent.x;
        // Clamping the length at 0.001 avoids dividing by zero when the neighbours coincide; the
        // normal then comes out near zero rather than unit length.
        double inverseLength = 1.0 / Math.max(0.001, tangent.length());
        normalX *= inverseLength;
        normalY *= inverseLength;
        Vec2 shifted = point.plus(new Vec2(normalX * offset, normalY * offset));
        TaggedHolder2 sampler = (TaggedHolder2)this.extra;
        double before = sampler.sampleBilinear(new Vec2(shifted.x - normalX, shifted.y - normalY), 0);
        double after = sampler.sampleBilinear(new Vec2(shifted.x + normalX, shifted.y + normalY), 0);
        if(this.flag) {
            return (before + after) * 0.5 - sampler.sampleBilinear(shifted, 0);
        }

        return Math.abs(after - before) * 0.5;
    }

    /**
     * Builds the roles that take no arguments: 6, 9 and 12 start with empty containers, 18 loads
     * the registry config, and any other value makes a custom-tab builder around a bare VIEW
     * intent.
     */
    public CacheEditor(byte type) {
        this.type = type;
        switch(type) {
            case 6: {
                this.primary = new Object();
                this.payload = new ArrayList<>();
                this.extra = new ArrayList<>();
                this.flag = true;
                return;
            }
            case 9: {
                this.primary = new ArrayList<>();
                this.payload = new ArrayList<>();
                return;
            }
            case 12: {
                this.primary = new Object();
                this.payload = new ArrayDeque<>();
                this.extra = new AtomicReference<>();
                return;
            }
            case 18: {
                this.primary = new ArrayList<>();
                boolean restricted = SecurityMode.current.restricted.get();
                RegistryConfig config = null;
                // In restricted mode the config is skipped and payload stays null.
                if(!restricted) {
                    try {
                        // keeps the checked catch below valid
                        if(false) {
                            throw (GeneralSecurityException)null;
                        }
                        config = RegistryDefaults.config;
                    }
                    catch(GeneralSecurityException e) {
                        // If propagate returns, throw null still ends this path with an exception,
                        // so the catch never leaves config unset.
                        ExceptionUtils.propagate(e);
                        throw null;
                    }
                }
                this.payload = config;
                this.extra = new HashMap<>();
                this.flag = false;
                return;
            }
            default: {
                this.primary = new Intent("android.intent.action.VIEW");
                this.payload = new ImageUtil((byte)23);
                this.flag = true;
                return;
            }
        }
    }

    @Override
    public void attachListener(TimeBase listener) {
        ((TrackOutputProvider)this.primary).attachListener(listener);
    }

    @Override
    public void seekMap(SeekIndex seekMap) {
        ((ExtractorOutput)this.primary).seekMap(seekMap);
    }

    public CacheEditor(TaskOwner owner) {
        this.type = 5;
        this.primary = owner;
        this.payload = new AppUtils4((byte)10);
        this.extra = new ArrayList<>();
    }

    /**
     * Posts the release at most once per arming, because flag is cleared after posting; a second
     * call does nothing until flag is set again.
     */
    public void scheduleRelease() {
        if(!this.flag) {
            return;
        }

        EventDispatcher dispatcher = (EventDispatcher)this.extra;
        dispatcher.post(new DispatchRunnable(this, (byte)12));
        this.flag = false;
    }

    public CacheEditor(LogStore store, boolean large) {
        this.type = 13;
        this.extra = store;
        this.payload = new AtomicReference<>(null);
        this.flag = large;
        // large picks a buffer sized 8192, otherwise 1024; the markable reference starts unmarked.
        BoundedBuffer buffer = new BoundedBuffer(large ? 8192 : 1024);
        this.primary = new AtomicMarkableReference<>(buffer, false);
    }

    /**
     * Serial queue: while idle, the caller sets flag and runs the task at once; while a task is
     * running, later tasks wait in payload. Execution happens after the lock is released, so the
     * lock covers only the queue and flag.
     */
    public void addListener(Runnable runnable, Executor executor) {
        synchronized(this.primary) {
            if(this.flag) {
                ((ArrayDeque)this.payload).add(new QueuedTask(runnable, executor));
                return;
            }

            this.flag = true;
        }

        this.executeSafely(runnable, executor);
    }

    /**
     * Decides by the kind's ordinal: 0 accepts when score is below 0.55; 1 accepts if, for offset
     * −0.5 or 0.5, two neighbouring response differences both exceed 4.0; 2 and 3 always accept; 4
     * accepts only when scale is below 24; any other ordinal rejects. For example, ordinal 4 with
     * scale 30 returns false.
     */
    public boolean isWithinTolerance(double scale) {
        ArrayList arrayList = (ArrayList)this.primary;
        PathScore pathScore = (PathScore)this.payload;
        int ordinal = pathScore.kind.ordinal();
        if(ordinal != 0) {
            if(ordinal == 1) {
                Iterable offsets = (Iterable)CollectionUtils.listOfArray(new Double[]{-0.5, 0.5});
                if(offsets instanceof Collection && ((Collection)offsets).isEmpty()) {
                    return false;
                }

                for(Number number : (Iterable<Number>)offsets) {
                    double offset = number.doubleValue();
                    IntSequence range = new IntRange2(2, 6, 1);
                    ArrayList differences = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    while(((IntRangeIterator)iterator).hasMore) {
                        int index = ((IntCursor)iterator).nextInt();
                        differences.add(Double.valueOf(this.computeCurveArea(index, (Vec2)arrayList.get(index), offset)
                                - this.computeCurveArea(index, (Vec2)arrayList.get(index), 0.0)));
                    }

                    Iterable pairs = (Iterable)CollectionsKt.zipWithNext(differences);
                    if(pairs instanceof Collection && ((Collection)pairs).isEmpty()) {
                        continue;
                    }

                    for(ObjectPair2 pair : (Iterable<ObjectPair2>)pairs) {
                        if(Math.min(((Number)pair.first).doubleValue(), ((Number)pair.second).doubleValue()) > 4.0) {
                            return true;
                        }
                    }
                }

                return false;
            }

            if(ordinal != 2 && ordinal != 3 && (ordinal != 4 || !(scale < 24.0))) {
                return false;
            }
        }
        else if(!(pathScore.score < 0.55)) {
            return false;
        }

        return true;
    }

    /**
     * Reads the preference once and caches it; flag records that the read happened, so a stored
     * null is cached too and not read again.
     */
    public String getPayload() {
        if(this.flag) {
            return (String)this.payload;
        }

        this.flag = true;
        this.payload = ((SessionSettings)this.extra).getPreferences().getString(((String)this.primary), null);
        return (String)this.payload;
    }

    /**
     * apply persists in the background, while payload is updated at once so the next getPayload
     * returns the new value.
     */
    public void setPayload(String value) {
        SharedPreferences.Editor editor = ((SessionSettings)this.extra).getPreferences().edit();
        editor.putString(((String)this.primary), value);
        editor.apply();
        this.payload = value;
    }

    /**
     * An empty queue clears flag so the next addListener runs directly; otherwise the head task is
     * removed under the lock and run outside it.
     */
    public void runNextTask() {
        QueuedTask task;
        synchronized(this.primary) {
            if(((ArrayDeque)this.payload).isEmpty()) {
                this.flag = false;
                return;
            }

            task = (QueuedTask)((ArrayDeque)this.payload).remove();
        }

        this.executeSafely(task.runnable, task.executor);
    }

    public CacheEditor(AudioConfig recorderSimpleAudioConfig, EditConfig recorderEditAudioConfig, boolean z, int[] arr) {
        this.type = 15;
        this.primary = recorderSimpleAudioConfig;
        this.payload = recorderEditAudioConfig;
        this.flag = z;
        this.extra = arr;
    }

    /**
     * Creates one ResultEntry per position up to recorderResult.count, each given arr at that
     * position. Entries go into an array that starts at capacity 4 and grows through
     * expandedCapacity, and only the first size slots are wrapped as a read-only list.
     */
    @Override
    public ReadOnlyList create(int index, RecorderResult recorderResult, int[] arr) {
        EditConfig editConfig = (EditConfig)this.payload;
        ResultBridge recorderBridge0 = new ResultBridge((AudioConfig)this.primary, editConfig);
        int offset = ((int[])this.extra)[index];

        ListBuilder emptyBuilder = ReadOnlyLists.EMPTY;
        ArgChecks.checkNonnegative(4, "initialCapacity");
        Object[] items = new Object[4];
        int position = 0;
        int size = 0;
        while(position < recorderResult.count) {
            boolean z = this.flag;
            ResultEntry entry = new ResultEntry(index, recorderResult, position, editConfig, arr[position], z, recorderBridge0);
            int length = items.length;
            int newSize = size + 1;
            int capacity = CapacityUtils.expandedCapacity(length, newSize);
            if(capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }

            items[size] = entry;
            ++position;
            size = newSize;
        }

        return ReadOnlyLists.fromArray(size, items);
    }

    @Override
    public void invalidate() {
        // Forwards the invalidation, then marks every cached text wrapper ended, but only if a
        // track type other than 3 or 5 was requested.
        SparseArray sparseArr = (SparseArray)this.extra;
        ((TrackOutputProvider)this.primary).invalidate();
        if(this.flag) {
            int i;
            for(i = 0; i < sparseArr.size(); ++i) {
                ((TextTrackOutput)sparseArr.valueAt(i)).ended = true;
            }
        }
    }

    /**
     * Wraps the task in a SequentialRunnable tied to this queue; if the executor rejects it,
     * runNextTask moves on to the next queued task so flag is not left set with nothing running.
     */
    public void executeSafely(Runnable runnable, Executor executor) {
        SequentialRunnable task = new SequentialRunnable(this, runnable, (byte)26);
        try {
            executor.execute(task);
        }
        catch(RejectedExecutionException e) {
            this.runNextTask();
        }
    }

    /**
     * Forwards the end of tracks, then, as in invalidate, marks every cached legacy text wrapper
     * ended if a track type other than 3 or 5 was requested.
     */
    @Override
    public void endTracks() {
        ((ExtractorOutput)this.primary).endTracks();
        if(this.flag) {
            int i;
            for(i = 0; true; ++i) {
                SparseArray sparseArr = (SparseArray)this.extra;
                if(i >= sparseArr.size()) {
                    break;
                }

                ((LegacyTextTrackOutput)sparseArr.valueAt(i)).ended = true;
            }
        }
    }

    public CacheEditor(zzauj source) {
        this.type = 17;
        this.flag = false;
        this.primary = null;
        this.payload = null;
        this.extra = source;
    }

    /**
     * payload holds one written flag per cache value, allocated only for entries not yet readable.
     */
    public CacheEditor(StreamDiskCache cache, FileEntry fileEntry) {
        this.type = 2;
        this.extra = cache;
        this.primary = fileEntry;
        this.payload = fileEntry.readable ? null : new boolean[cache.valueCount];
    }

    public CacheEditor(ComposableLambdaCache lambdaCache, SubcomposeLayoutHolder recordHolderImpl, ResultCallback callback) {
        this.type = 8;
        this.primary = lambdaCache;
        this.payload = recordHolderImpl;
        this.extra = callback;
        this.flag = true;
    }

    /**
     * Two written flags, allocated only for entries not yet readable.
     */
    public CacheEditor(DiskCache cache, DiskCacheEntry entry) {
        this.type = 3;
        this.extra = cache;
        this.primary = entry;
        this.payload = entry.readable ? null : new boolean[2];
    }

    public CacheEditor(ArrayList points, PathScore score, TaggedHolder2 interactionState, boolean z) {
        this.type = 10;
        score.getClass();
        this.primary = points;
        this.payload = score;
        this.extra = interactionState;
        this.flag = z;
    }

    public CacheEditor(SessionSettings sessionSettings, String key) {
        this.type = 19;
        this.extra = sessionSettings;
        Checks.requireNonEmpty(key);
        this.primary = key;
    }

    /**
     * primary keeps the application context; extra posts to looper, and the NoisyAudioReceiver
     * posts its callbacks to looper2.
     */
    public CacheEditor(Context context, Looper looper, Looper looper2, Listener5 listener) {
        this.type = 0;
        this.primary = context.getApplicationContext();
        this.extra = new EventDispatcher(new Handler(looper, null));
        this.payload = new NoisyAudioReceiver(this, new EventDispatcher(new Handler(looper2, null)), listener);
    }

    public CacheEditor(ExtractorOutput extractorOutputImpl, LegacyTextParserFactory parserFactory) {
        this.type = 16;
        this.primary = extractorOutputImpl;
        this.payload = parserFactory;
        this.extra = new SparseArray();
    }

    public CacheEditor(JournalDiskCache cache, JournalEntry entry) {
        this.type = 4;
        this.extra = cache;
        this.primary = entry;
        this.payload = new boolean[2];
    }

    /**
     * The activity is held weakly, so this object does not keep it alive.
     */
    public CacheEditor(ActivityRequest request, boolean z) {
        this.type = 7;
        this.flag = z;
        this.primary = new WeakReference<>(request.getActivity());
        this.payload = request.handler;
        this.extra = request.callback;
    }

    public CacheEditor(ApiClientHandle client, RemoteCall call, Feature[] features, boolean z) {
        this.type = 14;
        this.extra = client;
        this.primary = call;
        this.payload = features;
        this.flag = z;
    }

    public CacheEditor(Object source, CompletionHandle handle) {
        this.type = 17;
        this.flag = false;
        this.primary = source;
        this.payload = handle;
        this.extra = null;
    }

    /**
     * With a session, the intent targets the session's package and carries its callback binder;
     * without one, buildIntent later adds a null session binder.
     */
    public CacheEditor(TabSession session) {
        this.type = 1;
        Intent intent = new Intent("android.intent.action.VIEW");
        this.primary = intent;
        this.payload = new ImageUtil((byte)23);
        this.flag = true;
        if(session != null) {
            intent.setPackage(session.componentName.getPackageName());
            Bundle args = new Bundle();
            args.putBinder("android.support.customtabs.extra.SESSION", session.callback.asBinder());
            intent.putExtras(args);
        }
    }
}
