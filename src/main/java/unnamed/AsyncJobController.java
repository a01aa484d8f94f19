/*
 * Runs one load job at a time against an upstream load state that carries a version, a loading
 * flag and a result. A generation counter, bumped on every reset, together with the captured
 * version lets isCurrent tell running jobs whether their work is stale. load resets, shows a
 * mapped value at once and launches a retry job. scheduleLoad and maybeRefresh launch a separate
 * task only when nothing is loading. lastValueState and errorState are Compose snapshot states for
 * the UI to read.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.paging.LoadState;
import kotlinx.coroutines.CoroutineScope;

public final class AsyncJobController {
    public final CoroutineScope scope;
    public final MakeupMaterialRepository config;
    public final LoadCallbacks callbacks;
    public final ValueMapper mapper;
    public final Function2 binaryOpA;
    public final Function2 binaryOpB;
    public final ValueMapper converter;
    public final Function0 clock;
    /**
     * Job started by scheduleLoad; while it is active, no further task is launched.
     */
    public ErrorLoggingScope currentJob;
    public final JobBoundFlow state;
    /**
     * Job started by load; reset cancels it.
     */
    public ErrorLoggingScope lastJob;
    public final StateHolder lastValueState;
    public final StateHolder errorState;
    public Long lastTimestamp;
    /**
     * Bumped by each reset; jobs capture it at launch, and isCurrent rejects them once it has
     * moved on.
     */
    public int generation;
    /**
     * Version recorded by restart; stays -1 until restart records one.
     */
    public long lastSeenVersion;

    public AsyncJobController(CoroutineScope coroutineScope, MakeupMaterialRepository makeupMaterialRepository, LoadCallbacks loadCallbacks, ValueMapper mapper, Function2 binaryInvoker, Function2 binaryInvoker2, ValueMapper converter) {
        this.scope = coroutineScope;
        this.config = makeupMaterialRepository;
        this.callbacks = loadCallbacks;
        this.mapper = mapper;
        this.binaryOpA = binaryInvoker;
        this.binaryOpB = binaryInvoker2;
        this.converter = converter;
        this.clock = MonotonicClock.INSTANCE;
        this.state = SubscribeUi.wrapSink((CacheStateRef) Assets.flowFor(loadCallbacks, makeupMaterialRepository.updates));
        this.lastValueState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.lastSeenVersion = -1L;
    }

    /**
     * Invalidates in-flight work. The generation bump makes isCurrent fail for jobs launched
     * earlier, even if cancellation lands late; then the load job is cancelled, and the shown
     * value and error are cleared.
     */
    public final void reset() {
        this.generation++;
        CancellableJob job = this.lastJob;
        if (job != null) {
            job.cancel(null);
        }
        this.lastJob = null;
        this.setLastValue(null);
        this.errorState.setValue(null);
    }

    /**
     * True only when both the captured generation and the captured version still match. For
     * example, a job launched at generation 4 and version 7 becomes stale after one reset
     * (generation 5) or once the upstream version becomes 8.
     */
    public final boolean isCurrent(int i, long j) {
        if (i != this.generation) {
            return false;
        }
        LoadState m = (LoadState) this.state.upstream.getValue();
        if (j != m.version) return false;
        return true;
    }

    /**
     * Skips while the previous task is active or upstream is already loading. The job is launched
     * lazily and started only after it is stored, so currentJob is assigned before the task body
     * runs.
     */
    public final void scheduleLoad(boolean forceLatest) {
        CancellableJob job = this.currentJob;
        Object obj;
        if (job != null) {
            if (job.isActive()) return;
        }
        obj = this.state.upstream.getValue();
        if (((LoadState) obj).loading) return;

        SuspendTask6 task = new SuspendTask6(this, forceLatest, null, (byte) 5);
        CoroutineScope scope = this.scope;
        StartMode startMode = StartMode.LAZY;
        this.currentJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, startMode, task);
        this.currentJob.start();
    }

    /**
     * Clears state and remembers the current version, so a later load with z set for that same
     * version is skipped.
     */
    public final void restart() {
        this.reset();
        Object value = this.state.upstream.getValue();
        this.lastSeenVersion = ((LoadState) value).version;
    }

    /**
     * Refreshes only once a result exists, and only when at least 3,000,000,000 clock units have
     * passed since lastTimestamp. For example, last 1,000,000,000 and now 3,500,000,000 give a
     * difference of 2,500,000,000, so it returns without loading.
     */
    public final void maybeRefresh() {
        Object knot = this.state.upstream.getValue();
        boolean ready = ((LoadState) knot).result != null;
        if (!ready) return;

        Number longValue = this.lastTimestamp;
        if (longValue != null) {
            long longValue2 = longValue.longValue();
            Number now = (Number) this.clock.invoke();
            long longValue3 = now.longValue();
            if (longValue3 - longValue2 < 3000000000L) return;
        }
        this.scheduleLoad(true);
        return;
    }

    /**
     * Each call resets first, so a new load replaces any previous one. The mapped value is shown
     * before the job runs, and the job gets the generation and version captured here for its
     * isCurrent checks.
     */
    public final void load(Descriptor2 descriptor2, boolean z) {
        this.reset();
        Object knotValue = this.state.upstream.getValue();
        long holder = ((LoadState) knotValue).version;
        // With z set, a version already recorded by restart is not loaded again, though the reset
        // above has already happened.
        if (z && this.lastSeenVersion == holder) return;

        int gen = this.generation;
        Long result = (Long) this.mapper.invoke(descriptor2);
        this.setLastValue(result);
        RetryJob retryJob = new RetryJob(this, descriptor2, gen, holder, null);
        CoroutineScope scope = this.scope;
        StartMode startMode = StartMode.LAZY;
        this.lastJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, startMode, retryJob);
        this.lastJob.start();
    }

    public final void setLastValue(Long value) {
        this.lastValueState.setValue(value);
    }
}
