/*
 * Races connection attempts for a call. findConnection starts a plan through startConnect when
 * none is in flight or when 250 ms have passed since the last start, runs each plan as a queued
 * task, and waits for outcomes on pendingResults. The first result with neither a follow-up plan
 * nor an error wins, and the remaining plans are cancelled. Under the other constructors the
 * Object fields take other roles: tryAdd uses them to build a batch of event bundles, row ids and
 * a running byte size, checked against limits from a MeasurementServiceHost.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.ech.EchUntrustedException;

public final class ConnectionFinder implements ExchangeFinder {

    public final Object pendingResults;

    public Object call;

    public Object taskRunner;

    public Object connectingPlans;

    /**
     * In connection mode this is the time when the next staggered attempt may start; tryAdd reuses
     * it as the running byte size of the batch.
     */
    public long nextAttemptNanos;

    public ConnectionFinder(ConnectCall call, TaskRunner2 taskRunner) {
        taskRunner.getClass();
        this.call = call;
        this.taskRunner = taskRunner;
        this.nextAttemptNanos = Long.MIN_VALUE;
        this.connectingPlans = new CopyOnWriteArrayList<>();
        this.pendingResults = new LinkedBlockingDeque<>();
    }

    /**
     * Cancels every in-flight plan and queues each one's parent at the back of the call's deferred
     * plans for a later try. The list is cleared after the loop, since the iterator walks a
     * snapshot.
     */
    public void cancelPendingPlans() {
        CopyOnWriteArrayList connectingPlans = (CopyOnWriteArrayList) this.connectingPlans;
        Iterator iterator = connectingPlans.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            ConnectionPlan plan = (ConnectionPlan) iterator.next();
            plan.cancel();
            ConnectionPlan retry = plan.getParent();
            if (retry == null) {
                continue;
            }
            ((ConnectCall) this.call).deferredPlans.addLast(retry);
        }
        connectingPlans.clear();
    }

    /**
     * Returns null when the call has no more plans or a plan was handed to a task queue. It
     * returns a result at once when the new plan is already ready, or when planning threw and was
     * wrapped as a failure.
     */
    public ConnectResult startConnect() {
        ConnectCall connectCall = (ConnectCall) this.call;
        if (connectCall.hasNext(null)) {
            ConnectionPlan plan;
            try {
                plan = connectCall.plan();
            } catch (Throwable e) {
                plan = new FailedResponse(e);
            }
            if (plan.isReady()) {
                return new ConnectResult(plan, null, 6);
            }
            if (plan instanceof FailedResponse) {
                return ((FailedResponse) plan).error;
            }
            ((CopyOnWriteArrayList) this.connectingPlans).add(plan);
            String name = ThreadNames.clientName + " connect " + connectCall.address.url.redact();
            ((TaskRunner2) this.taskRunner).newQueue().schedule(new QueuedTask(name, plan, this), 0L);
        }
        return null;
    }

    @Override
    public Exchange findConnection() {
        try {
            IOException firstException = null;
            try {
                while (!((CopyOnWriteArrayList) this.connectingPlans).isEmpty() || ((ConnectCall) this.call).hasNext(null)) {
                    if (((ConnectCall) this.call).connectionUser.canceled) {
                        throw new IOException("Canceled");
                    }
                    TaskQueue3 backend = ((TaskRunner2) this.taskRunner).backend;
                    long now = System.nanoTime();
                    // Example: with a plan in flight and the last start at 1,000 ms, a pass at
                    // 1,100 ms waits up to 150 ms for a result before another plan is started.
                    long awaitTimeoutNanos = this.nextAttemptNanos - now;
                    ConnectResult connectResult;
                    if (!((CopyOnWriteArrayList) this.connectingPlans).isEmpty() && awaitTimeoutNanos > 0L) {
                        connectResult = null;
                    } else {
                        connectResult = startConnect();
                        awaitTimeoutNanos = 250000000L;
                        this.nextAttemptNanos = now + 250000000L;
                    }
                    if (connectResult == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        CopyOnWriteArrayList plans = (CopyOnWriteArrayList) this.connectingPlans;
                        // A result is awaited only while plans are in flight, and the finished
                        // plan is removed so it is not cancelled later.
                        if (!plans.isEmpty() && (connectResult = (ConnectResult) ((LinkedBlockingDeque) this.pendingResults).poll(awaitTimeoutNanos, unit)) != null) {
                            plans.remove(connectResult.plan);
                        } else {
                            connectResult = null;
                        }
                        if (connectResult == null) {
                            continue;
                        }
                    }
                    ConnectionPlan nextPlan = connectResult.nextPlan;
                    int connected = 0;
                    // A result with no follow-up plan and no error is a win: the other attempts
                    // are cancelled and, if the plan is not ready, TLS and later steps run. If
                    // that step yields an error or a follow-up plan, it is handled below like any
                    // other result.
                    if ((nextPlan == null && connectResult.throwable == null ? 1 : 0) != 0) {
                        cancelPendingPlans();
                        if (!connectResult.plan.isReady()) {
                            connectResult = connectResult.plan.connectTlsEtc();
                        }
                        if (connectResult.nextPlan == null && connectResult.throwable == null) {
                            connected = 1;
                        }
                        if (connected != 0) {
                            return connectResult.plan.handleSuccess();
                        }
                    }
                    Throwable throwable = connectResult.throwable;
                    if (throwable != null) {
                        // Non-I/O throwables end the search at once. I/O failures are collected,
                        // with the first one carrying the rest as suppressed, and an
                        // EchUntrustedException stops further attempts.
                        if (!(throwable instanceof IOException)) {
                            throw throwable;
                        }
                        if (firstException == null) {
                            firstException = (IOException) throwable;
                        } else {
                            ThrowableUtils.addSuppressedSafely(firstException, throwable);
                        }
                        if ((IOException) throwable instanceof EchUntrustedException) {
                            break;
                        }
                    }
                    ConnectionPlan retryPlan = connectResult.nextPlan;
                    if (retryPlan != null) {
                        ((ConnectCall) this.call).deferredPlans.addFirst(retryPlan);
                    }
                }
            } finally {
                cancelPendingPlans();
            }
            // Throws NullPointerException when the loop ended with no I/O failure recorded;
            // otherwise the first failure is thrown.
            firstException.getClass();
            throw firstException;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean tryAdd(long rowId, EventBundle bundle) {
        MeasurementServiceHost host = (MeasurementServiceHost) this.pendingResults;
        // The batch lists are created lazily: connectingPlans holds the bundles and taskRunner the
        // matching row ids.
        if ((ArrayList) connectingPlans == null) {
            connectingPlans = new ArrayList<>();
        }
        if ((ArrayList) taskRunner == null) {
            taskRunner = new ArrayList<>();
        }
        // All bundles of a batch must fall into the same hour
        if (!((ArrayList) connectingPlans).isEmpty()) {
            // Both timestamps are reduced to whole hours since the epoch. For example, 7,200,000
            // ms is hour 2 and 10,800,000 ms is hour 3, so such a pair is refused.
            long firstSeconds = ((EventBundle) ((ArrayList) connectingPlans).get(0)).getTimestampMillis() / 1000L;
            long minutes = bundle.getTimestampMillis() / 1000L / 60L;
            if (firstSeconds / 60L / 60L != minutes / 60L) {
                return false;
            }
        }
        long totalSize = this.nextAttemptNanos;
        String fallbackAppId = null;
        long newTotalSize = totalSize + bundle.getSerializedSize(null);
        // The byte cap applies only once the batch is non-empty, so the first bundle is accepted
        // whatever its size. A total equal to the cap is refused.
        if (!((ArrayList) connectingPlans).isEmpty()) {
            host.config();
            if (newTotalSize >= Math.max(0, ((Integer) ConfigFlags.maxBatchBytes.get(null)).intValue())) {
                return false;
            }
        }
        this.nextAttemptNanos = newTotalSize;
        ((ArrayList) connectingPlans).add(bundle);
        ((ArrayList) taskRunner).add(Long.valueOf(rowId));
        AppMetadata metadata = (AppMetadata) this.call;
        String appId = metadata != null ? metadata.getAppId() : fallbackAppId;
        // Reports whether another bundle fits by count, with the limit raised to at least 1. A
        // false here means the bundle was added and the batch is full, while the earlier false
        // returns mean it was not added.
        return ((ArrayList) connectingPlans).size() < Math.max(1, host.config().getInt(appId, ConfigFlags.maxBatchCount));
    }

    @Override
    public ConnectCall getCall() {
        return (ConnectCall) this.call;
    }

    /**
     * Only the host is set, so tryAdd starts with empty lists, a size of zero and a null app id.
     */
    public ConnectionFinder(MeasurementServiceHost host) {
        this.pendingResults = host;
    }

    public ConnectionFinder(EntrySource source, ArrayList entries, long nextAttemptNanos, EntryHandler handler, EntryTracker tracker) {
        this.call = source;
        this.taskRunner = entries;
        this.nextAttemptNanos = nextAttemptNanos;
        this.connectingPlans = handler;
        this.pendingResults = tracker;
    }

    public ConnectionFinder(StateHolder first, StateHolder second) {
        this.call = first;
        this.taskRunner = second;
        this.connectingPlans = AnimatableFactory.create(1.0F);
        this.pendingResults = InstanceFactory.create();
        this.nextAttemptNanos = PackedValues.unspecified;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never fails, so the original throwable propagates; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
