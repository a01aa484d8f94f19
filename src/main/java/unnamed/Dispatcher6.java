/*
 * One class serving two uses, chosen by constructor, with the fields reused under different types.
 * The no-argument form schedules asynchronous HTTP calls. There, finish moves calls between the
 * ready and running deques, allowing at most 64 running and 5 per host, and hands the chosen calls
 * to a cached thread pool, or fails them when the pool is shut down. The three-argument form
 * queues Settings4 requests, and promoteCalls starts them one at a time as an ActiveTask on a
 * config store.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.zzfof;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Dispatcher6 {
    /**
     * Holds 64 in the call-dispatch form and 1 in the request-queue form; finish compares the
     * running count against it.
     */
    public byte maxRequests;
    public final ArrayDeque readyCalls;
    /**
     * Holds a deque of running AsyncCalls in the first form and the Hook given to ActiveTask in
     * the second.
     */
    public final Object runningCalls;
    /**
     * Holds a deque of in-flight synchronous calls in the first form, and the current ActiveTask
     * in the second. In the second form it is never set by the constructor, so it starts as null.
     */
    public Object executedCalls;
    /**
     * Holds the lazily built thread pool in the first form and the ConfigStore in the second.
     */
    public Object executorService;

    public Dispatcher6() {
        this.maxRequests = (byte) 64;
        this.readyCalls = new ArrayDeque();
        this.runningCalls = new ArrayDeque();
        this.executedCalls = new ArrayDeque();
    }

    public Dispatcher6(ConfigStore store, ValueHolder8 holder, Hook hook) {
        this.maxRequests = (byte) 1;
        this.executorService = store;
        this.runningCalls = hook;
        this.readyCalls = new ArrayDeque();
        // Installs a DelegateHolder3 wrapping this dispatcher as the holder's listener.
        holder.listener = new DelegateHolder3(this, (byte) 4);
    }

    /**
     * Builds the pool on first use: zero core threads, no practical maximum, and 60 seconds of
     * idle time before a thread ends. The SynchronousQueue passes each task directly to a thread,
     * so a new thread starts whenever none is idle. Synchronization keeps this to one pool.
     */
    public synchronized ExecutorService executorService() {
        if (this.executorService == null) {
            SynchronousQueue synchronousQueue = new SynchronousQueue();
            StringBuilder sb = new StringBuilder();
            sb.append(ThreadNames.clientName);
            sb.append(" Dispatcher");
            this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, synchronousQueue, new ThreadFactory2(sb.toString(), false));
        }
        return (ThreadPoolExecutor) this.executorService;
    }

    // Bits of mask drop the matching call argument: 1 enqueued, 2 finished call, 4 finished async call
    public static void finish(Dispatcher6 dispatcher, AsyncCall enqueuedCall, HttpCall finishedCall, AsyncCall finishedAsyncCall, int mask) {
        if ((mask & 1) != 0) {
            enqueuedCall = null;
        }
        if ((mask & 2) != 0) {
            finishedCall = null;
        }
        if ((mask & 4) != 0) {
            finishedAsyncCall = null;
        }
        dispatcher.getClass();
        TimeZone timeZone = ThreadNames.timeZone;
        // Read once before taking the lock. It decides both how calls are picked below and whether
        // they run or fail.
        boolean shutdown = dispatcher.executorService().isShutdown();
        CallBatch batch;
        synchronized (dispatcher) {
            // Removing a finished call that is not tracked throws. A duplicate finish for the same
            // call therefore fails loudly.
            if (finishedCall != null && !((ArrayDeque) dispatcher.executedCalls).remove(finishedCall)) {
                throw new IllegalStateException("Call wasn't in-flight!");
            }
            if (finishedAsyncCall != null) {
                // The per-host count is released before removal, so the promotion pass below can
                // already use the freed slot.
                finishedAsyncCall.callsPerHost.decrementAndGet();
                if (!((ArrayDeque) dispatcher.runningCalls).remove(finishedAsyncCall)) {
                    throw new IllegalStateException("Call wasn't in-flight!");
                }
            }
            if (enqueuedCall != null) {
                dispatcher.readyCalls.add(enqueuedCall);
                // The call is added to ready first, so the lookup can return the call itself,
                // which is harmless. Otherwise the call shares the counter of another call to the
                // same host, so the 5-per-host cap counts all of them together.
                AsyncCall existingCall = dispatcher.findExistingCallForHost(enqueuedCall.call.request.url.host);
                if (existingCall != null) {
                    enqueuedCall.callsPerHost = existingCall.callsPerHost;
                }
            }
            // The idle result is not used
            if ((finishedCall != null || finishedAsyncCall != null) && (shutdown || ((ArrayDeque) dispatcher.runningCalls).isEmpty())) {
                ((ArrayDeque) dispatcher.executedCalls).isEmpty();
            }
            if (!shutdown) {
                ArrayList arrayList = new ArrayList();
                Iterator it = dispatcher.readyCalls.iterator();
                while (it.hasNext()) {
                    AsyncCall asyncCall = (AsyncCall) it.next();
                    // Scanning stops once running reaches maxRequests. A call whose host already
                    // has 5 running stays queued while later calls are still checked; for example,
                    // with 64 running, nothing is promoted.
                    if (((ArrayDeque) dispatcher.runningCalls).size() >= dispatcher.maxRequests) {
                        break;
                    }
                    if (asyncCall.callsPerHost.get() < 5) {
                        it.remove();
                        asyncCall.callsPerHost.incrementAndGet();
                        arrayList.add(asyncCall);
                        ((ArrayDeque) dispatcher.runningCalls).add(asyncCall);
                    }
                }
                batch = new CallBatch(arrayList);
            } else {
                // After shutdown, every ready call is taken out; the loop below fails each one
                // with "executor rejected".
                List list = CollectionsKt.toList(dispatcher.readyCalls);
                dispatcher.readyCalls.clear();
                batch = new CallBatch(list);
            }
        }
        int size = batch.calls.size();
        boolean notStarted = true;
        for (int i = 0; i < size; i++) {
            AsyncCall asyncCall = (AsyncCall) batch.calls.get(i);
            // Marks whether the call just enqueued was picked in this pass.
            if (asyncCall == enqueuedCall) {
                notStarted = false;
            } else {
                asyncCall.call.listener.getClass();
            }
            if (shutdown) {
                InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                interruptedIOException.initCause(null);
                HttpCall call = asyncCall.call;
                call.recordFailure(interruptedIOException);
                asyncCall.callback.onFailure(call, interruptedIOException);
            } else {
                Executor executor = dispatcher.executorService();
                HttpCall call = asyncCall.call;
                call.client.dispatcher.getClass();
                boolean executed = false;
                try {
                    // A rejected execute fails the call through its callback. The finally block
                    // then calls finish with mask 3, which passes only this call as finished, so
                    // it leaves the running deque, its host count drops, and another promotion
                    // pass runs.
                    executor.execute(asyncCall);
                    executed = true;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException2 = new InterruptedIOException("executor rejected");
                    interruptedIOException2.initCause(e);
                    HttpCall rejectedCall = asyncCall.call;
                    rejectedCall.recordFailure(interruptedIOException2);
                    asyncCall.callback.onFailure(rejectedCall, interruptedIOException2);
                } finally {
                    if (!executed) {
                        Dispatcher6 owner = call.client.dispatcher;
                        owner.getClass();
                        finish(owner, null, null, asyncCall, 3);
                    }
                }
            }
        }
        if (notStarted && enqueuedCall != null) {
            enqueuedCall.call.listener.getClass();
        }
    }

    /**
     * Running calls are searched before ready ones. The first call whose host equals the given one
     * is returned, or null if none does.
     */
    public AsyncCall findExistingCallForHost(String host) {
        Iterator it = ((ArrayDeque) this.runningCalls).iterator();
        while (it.hasNext()) {
            AsyncCall asyncCall = (AsyncCall) it.next();
            if (Equality.areEqual(asyncCall.call.request.url.host, host)) {
                return asyncCall;
            }
        }
        Iterator it2 = this.readyCalls.iterator();
        while (it2.hasNext()) {
            AsyncCall asyncCall = (AsyncCall) it2.next();
            if (Equality.areEqual(asyncCall.call.request.url.host, host)) {
                return asyncCall;
            }
        }
        return null;
    }

    public void promoteCalls() {
        synchronized (this) {
            ConfigFlag flag = ConfigKeys.queueFlag;
            // When the queue flag is on but the current settings are not enabled, all pending
            // requests are dropped rather than run.
            if (((Boolean) FlagRegistry.instance.source.read(flag)).booleanValue() && !ServiceContainer.instance.storage.current().settings().enabled) {
                this.readyCalls.clear();
                return;
            }

            Object obj;
            synchronized (this) {
                obj = this.executedCalls;
            }
            // Allows only one task at a time: nothing starts while a task is recorded.
            if (obj != null) {
                return;
            }

            while (true) {
                ArrayDeque arrayDeque = this.readyCalls;
                if (arrayDeque.isEmpty()) {
                    return;
                }
                // Requests are taken from the front. A request with a null key is dropped. So is
                // one whose holder, after pruning, already holds at least the limit's count of
                // items, and the loop moves on to the next request.
                Settings4 request = (Settings4) arrayDeque.pollFirst();
                if (request != null) {
                    Keyed key = request.key;
                    if (key == null) {
                        continue;
                    }
                    ConfigStore store = (ConfigStore) this.executorService;
                    synchronized (store) {
                        ValueHolder9 holder = (ValueHolder9) ((ConcurrentHashMap) store.entries).get(key);
                        if (holder != null) {
                            zzfof limits = (zzfof) store.limits;
                            holder.prune();
                            if (holder.items.size() >= limits.zzd) {
                                continue;
                            }
                        }
                    }
                }

                // The first accepted request becomes the current task. It is scheduled on the
                // request's own executor, and a ContinuationHelper is attached as the completion
                // listener. Only one task is started per call.
                ActiveTask task = new ActiveTask((ConfigStore) this.executorService, (Hook) this.runningCalls, request);
                this.executedCalls = task;

                ContinuationHelper continuationHelper = new ContinuationHelper(this, request, false, (byte) 20);

                synchronized (task) {
                    ViewHolder2 future = TaskFactory.schedule((TaskSource) task.source, TaskFunctions.DEFAULT, request.executor);
                    Executor executor = request.executor;
                    future.addListener(new CallbackWrapper(future, continuationHelper, (byte) 0), executor);
                }
                return;
            }
        }
    }
}
