/*
 * Runnable that does one of three things to a ServiceHost, chosen by opcode: 0 starts the host, 1
 * prepares the host's sync manager, and any other value sends a request and routes its result back
 * through the host. The sync step registers a listener and creates the manager's future at most
 * once, using double-checked locking on its flag and future fields. The request step chooses
 * between a built ImageRequest read and a plain title lookup, depending on the downloader config.
 * It returns early when the inputs that path needs are empty.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.measurement.zzom;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ServiceTask implements Runnable {
    public final byte opcode;
    public final ServiceHost target;

    /**
     * The opcode is fixed at construction, so each instance always runs the same branch.
     */
    public ServiceTask(final ServiceHost target, final byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte opcode = this.opcode;
        ServiceHost host = this.target;
        switch (opcode) {
            case 0:
                host.start();
                return;
            case 1: {
                SyncManager syncManager = host.dependencies.syncManager;
                boolean forced = host.forced;
                EmptyHolder2 listener = EmptyHolder2.INSTANCE;
                ConnectionState state = (ConnectionState) syncManager.connection.get();
                // With no connection state and no forcing, the sync step does nothing.
                if (state == null && !forced) {
                    NoOp skipped = NoOp.DEFAULT;
                } else {
                    // Flag 0x40 marks the listener as registered
                    if ((syncManager.flags & 0x40) == 0) {
                        // The flag is checked without the lock and again inside it, so two
                        // concurrent runs cannot both add the listener. The flag is set under the
                        // same lock.
                        CopyOnWriteArrayList listeners = syncManager.listeners;
                        synchronized (listeners) {
                            int flags = syncManager.flags;
                            if ((flags & 0x40) == 0) {
                                listeners.add(listener);
                                syncManager.flags = flags | 0x40;
                            }
                        }
                    }

                    // The same double-check on lock builds the future at most once; later runs
                    // find it set and skip.
                    if (syncManager.future == null) {
                        Object lock = syncManager.lock;
                        synchronized (lock) {
                            if (syncManager.future == null) {
                                // A null state reaches here only when forced, and
                                // DefaultConnectionState.INSTANCE is used for it.
                                if (state == null) {
                                    state = DefaultConnectionState.INSTANCE;
                                }

                                Context context = syncManager.context;
                                FutureBase future;
                                // Without the client, InitRunnable is submitted on the provider's
                                // executor and its outcome is transformed by ErrorCodeMapper2.
                                // With the client, a TimingReport is submitted through the
                                // wrapper.
                                if (!ContextUtils.usesClient(context)) {
                                    InitRunnable init = InitRunnable.INSTANCE;
                                    Provider3 executorProvider = syncManager.executorProvider;
                                    Executor executor = (Executor) executorProvider.get();
                                    future = FutureUtils.transform(
                                            ContextUtils.submit(context, Executors.callable(init, null), executor),
                                            new ErrorCodeMapper2(syncManager, state, (byte) 1),
                                            (Executor) executorProvider.get());
                                    syncManager.future = future;
                                } else {
                                    future = ((ClientWrapper) syncManager.clientProvider.get())
                                            .submit(new TimingReport(syncManager, state, false, (byte) 27));
                                    syncManager.future = future;
                                }

                                // The future is stored before this listener is attached, still
                                // inside the lock, so any later run sees it set.
                                future.addListener(new TaskRunnable2(future, (byte) 23),
                                        (Executor) syncManager.executorProvider.get());
                            }
                        }
                    }
                }
                return;
            }
            // Every opcode other than 0 and 1 lands here.
            default: {
                MatrixConsumer request = host.getRequest();
                String title = (String) request.tag;
                AppDependencies dependencies = host.dependencies;
                Provider3 fileProvider = dependencies.fileProvider;
                DownloadConfig config = dependencies.downloader.getConfig();
                boolean useCache = config.useCache;
                PendingTask task;
                // With requireAuth, a request needs a non-empty title or useCache. For example, a
                // null title with useCache true still sends a request carrying only the options
                // and the session tag.
                if (config.requireAuth) {
                    if ((title == null || title.isEmpty()) && !useCache) {
                        NoOp skipped = NoOp.DEFAULT;
                        return;
                    }

                    ForwardingStub requestBuilder = ImageRequest.newBuilder();
                    RequestInfo info = (RequestInfo) request.info;
                    info.getClass();
                    ForwardingStub optionsBuilder = ImageOptions.newBuilder();
                    // Kind and level are copied from the request's RequestInfo into the options
                    // message.
                    byte kind = info.kind;
                    optionsBuilder.prepare();
                    ((ImageOptions) optionsBuilder.message).setKind(kind);
                    int level = info.level;
                    optionsBuilder.prepare();
                    ((ImageOptions) optionsBuilder.message).setLevel(level);
                    ImageOptions options = (ImageOptions) optionsBuilder.build();
                    requestBuilder.prepare();
                    ((ImageRequest) requestBuilder.message).setOptions(options);
                    // The title is set only when non-empty, and the session tag only when useCache
                    // is on.
                    if (title != null && !title.isEmpty()) {
                        requestBuilder.prepare();
                        ((ImageRequest) requestBuilder.message).setTitle(title);
                    }

                    if (useCache) {
                        String sessionTag = host.sessionTag;
                        requestBuilder.prepare();
                        ((ImageRequest) requestBuilder.message).setTag(sessionTag);
                    }

                    ClientWrapper wrapper = (ClientWrapper) fileProvider.get();
                    ImageRequest imageRequest = (ImageRequest) requestBuilder.build();
                    TaskClient client = wrapper.client;
                    TaskBuilder builder = TaskBuilder.create();
                    builder.request = new com.google.android.gms.internal.measurement.e(imageRequest, (byte) 0);
                    builder.features = new Feature[]{Features.API};
                    builder.skipCache = false;
                    // The read result passes through ReadContinuation on the direct executor
                    // before being wrapped as a PendingTask.
                    task = ClientWrapper.wrap(client.doRead(0, builder.build())
                            .continueWith(DirectExecutor.INSTANCE, new ReadContinuation(client, imageRequest, (byte) 29)));
                } else {
                    // Without requireAuth, only a non-empty title allows the lookup, and useCache
                    // plays no part.
                    if (title == null || title.isEmpty()) {
                        NoOp skipped = NoOp.DEFAULT;
                        return;
                    }

                    ClientWrapper wrapper = (ClientWrapper) fileProvider.get();
                    wrapper.getClass();
                    title.getClass();
                    task = ClientWrapper.wrap(wrapper.client.lookup(title));
                }

                // Both paths end with task. ResultListener holds it, zzom.class and the
                // ErrorCodeMapper2 for host and request, and runs on the executor resolved for the
                // data source.
                ErrorCodeMapper2 callback = new ErrorCodeMapper2(host, request, (byte) 0);
                DataSource dataSource = dependencies.getDataSource();
                int unusedFlags = FutureSupport.flags;
                ResultListener resultListener = new ResultListener(task, zzom.class, callback);
                task.addListener(resultListener, ExecutorUtils.resolveExecutor(dataSource, resultListener));
                return;
            }
        }
    }
}
