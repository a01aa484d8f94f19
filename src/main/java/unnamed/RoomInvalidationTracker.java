/*
 * Coordinates table invalidation for a Room database. A ToolPresenter maps table names to ids,
 * counts observers per table and refreshes tracking. This class keeps a map from each
 * TableObserver to its wrapper, guarded by a ReentrantLock. The presenter is built with a callback
 * bound to notifyInvalidatedObservers(Set), so sets of changed tables come back here. Callers add
 * or remove observers, start a refresh, build flows that emit on invalidation, or wait for
 * triggers to sync.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import androidx.room.RoomDatabase;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RoomInvalidationTracker {
    public final RoomDatabase database;
    public final LinkedHashMap observerMap;
    public final MultiTypeHolder tableInfo;
    public final AtomicInteger observerCount;
    public final SharedConfig refreshDone;
    public final String[] tableNames;
    public final SharedConfig refreshPending;
    public Intent pendingIntent;
    public final ReentrantLock lock;
    public final Object syncLock;
    public InvalidationClient connection;
    public final ToolPresenter invalidationTracker;

    public RoomInvalidationTracker(RoomDatabase database, LinkedHashMap tableMap, LinkedHashMap extraTableMap, String... strArr) {
        this.database = database;
        this.tableNames = strArr;
        // The tracking-table choice comes from the database, and both table maps and the name list
        // are passed through unchanged.
        final ToolPresenter toolPresenter = new ToolPresenter(database, tableMap, extraTableMap, strArr, database.getUseTempTrackingTable$room_runtime(), new ReceiverAction(1, this, RoomInvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 16));
        this.invalidationTracker = toolPresenter;
        this.observerMap = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.observerCount = new AtomicInteger(0);
        // The two refresh callbacks are created once and handed to every refresh started by
        // startTracking.
        this.refreshPending = new SharedConfig(this, (byte) 19);
        this.refreshDone = new SharedConfig(this, (byte) 20);
        this.tableInfo = new MultiTypeHolder(database);
        this.syncLock = new Object();
        toolPresenter.callback = new LazyFactory2(this, (byte) 29);
    }

    /**
     * Table names are resolved outside the lock. Under the lock, a known observer keeps its
     * existing wrapper, and a new one is stored with its ids and resolved names.
     */
    public final boolean addObserver(TableObserver vt) {
        ToolPresenter toolPresenter = this.invalidationTracker;
        LinkedHashMap linkedHashMap = this.observerMap;
        String[] names = vt.tables;
        ObjectPair2 resolveTables = toolPresenter.resolveTables(names);

        ObserverWrapper fVaObserverMapWrapper = new ObserverWrapper(vt, (int[]) resolveTables.second, (String[]) resolveTables.first);
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();

        ObserverWrapper existingObserverWrapper;
        try {
            if (linkedHashMap.containsKey(vt)) {
                existingObserverWrapper = (ObserverWrapper) Assets.get(vt, linkedHashMap);
            } else {
                // put returns the previous mapping, which is null for a new key. A null here is
                // what later marks the observer as newly added.
                existingObserverWrapper = (ObserverWrapper) linkedHashMap.put(vt, fVaObserverMapWrapper);
            }
        } finally {
            reentrantLock.unlock();
        }

        // Per-table counts are raised only for a newly added observer, and the result reports what
        // addObservers returned. Adding the same observer twice returns false and leaves the
        // counts untouched.
        return existingObserverWrapper == null &&
                ((TableObserverTracker) toolPresenter.observerTracker).addObservers((int[]) resolveTables.second);
    }

    /**
     * Fails early through checkNotClosed if the database is closed. The flag z is passed to
     * ResourceLoadJob together with the resolved ids and names.
     */
    public final CatchingFlow createFlow(String[] ss, boolean z) {
        RoomDatabaseUtil.checkNotClosed(this.database);

        ToolPresenter toolPresenter = this.invalidationTracker;
        ObjectPair2 pair2 = toolPresenter.resolveTables(ss);

        final String[] resolvedTableNames = (String[]) pair2.first;
        final int[] tableIds = (int[]) pair2.second;
        resolvedTableNames.getClass();
        tableIds.getClass();

        ResourceLoadJob createObservable = new ResourceLoadJob(toolPresenter, tableIds, z, resolvedTableNames, null);

        Flow baseFlow = new FlowOperator(createObservable, (byte) 6);
        
        // connection is read once. When it is set, its notifier is attached to this flow for the
        // resolved table names. When it is null, the base flow is used as is.
        InvalidationClient invalidationClient = this.connection;
        final DeleteTaskRunnable deleteTaskRunnable;

        if (invalidationClient != null) {
            Notifier h = invalidationClient.notifier;
            deleteTaskRunnable = new DeleteTaskRunnable(h, resolvedTableNames, (byte) 17);
        } else {
            deleteTaskRunnable = null;
        }

        Flow tempFlow = deleteTaskRunnable != null ? FlowCombiners.attach(baseFlow, deleteTaskRunnable) : baseFlow;
        
        // The flow is wrapped so a BackgroundTaskContinuation bound to this tracker runs when
        // collection starts. CatchingFlow adds a CloseCallback for when collection ends.
        BackgroundTaskContinuation backgroundTaskContinuation = new BackgroundTaskContinuation(this, null, (byte) 12);
        StartFlow startFlow = new StartFlow(backgroundTaskContinuation,tempFlow);
        
        CloseCallback finallyCallback = new CloseCallback(this, null, (byte) 3);
        return new CatchingFlow(startFlow, finallyCallback, (byte) 0);
    }
    
    public final void startTracking() {
        SuspendingQueueImpl closeBarrier = this.database.getCloseBarrier$room_runtime();
        // Returns without refreshing once the database close barrier is closed.
        if (closeBarrier.closed.get()) {
            return;
        }
        ToolPresenter toolPresenter = this.invalidationTracker;
        SharedConfig onStartFlow= this.refreshPending;
        SharedConfig onCompletion= this.refreshDone;
        toolPresenter.refresh(onStartFlow, onCompletion);
    }

    /**
     * Removes an already registered [TableObserver].
     *
     * @param vt observer to remove.
     */
    public final void removeObserver(TableObserver vt) {
        ObserverWrapper vaObserver;
        vt.getClass();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();

        try {
            // The removal happens under the same lock as addObserver, so an add and a remove for
            // one observer cannot interleave in the map.
            vaObserver = (ObserverWrapper) this.observerMap.remove(vt);
        } finally {
            reentrantLock.unlock();
        }

        // Counts are lowered only when the observer was actually registered, so removing an
        // unknown observer changes nothing. A true result from removeObservers hands a
        // SuspendRunner to BlockingRunner.run.
        if (vaObserver != null) {
            int[] ids = vaObserver.tableIds;
            ToolPresenter toolPresenter = this.invalidationTracker;
            toolPresenter.getClass();
            ids.getClass();
            if (((TableObserverTracker) toolPresenter.observerTracker).removeObservers(ids)) {
                BlockingRunner.run(new SuspendRunner(this, null, (byte) 1));
            }
        }
    }

    /**
     * Checks the database is open, then waits on the presenter's sync. If the call suspends, the
     * suspension marker is passed through. Any other result is replaced by Unit.
     */
    public final Object syncTriggers(SuspendLambda e4fBottomPanel) {
        RoomDatabaseUtil.checkNotClosed(this.database);
        Object coreEvaluator = this.invalidationTracker.awaitSync(e4fBottomPanel);
        if (coreEvaluator != CoroutineSingletons.COROUTINE_SUSPENDED) {
            coreEvaluator = Unit.INSTANCE;
        }
        return coreEvaluator;
    }
}
