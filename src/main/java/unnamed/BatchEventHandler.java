/*
 * Takes lists of serialized event strings and sends each one down one of two paths. Normally the
 * string goes straight to the network sender; when settings defer uploads, it becomes a
 * timestamped record queued on the storage's scheduler instead. sendBatch first lets the sampling
 * policy rewrite each string when sampling is enabled, then attaches a listener that runs on the
 * main executor with a callback built from this handler and the count. Every list element must be
 * a String, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class BatchEventHandler {
    public final NetworkSender networkSender;
    public final ClientInfo clientInfo;
    public final EventStorage eventStorage;
    public final Sampler samplingPolicy;
    public final EventTracker eventTracker;
    public final EventSettings settings;

    public BatchEventHandler(NetworkSender networkSender, EventStorage eventStorage,
                             EventSettings settings, ClientInfo clientInfo,
                             Sampler samplingPolicy, EventTracker eventTracker) {
        this.settings = settings;
        this.clientInfo = clientInfo;
        this.networkSender = networkSender;
        this.eventStorage = eventStorage;
        this.samplingPolicy = samplingPolicy;
        this.eventTracker = eventTracker;
    }

    public final void sendEvents(ArrayList payload, SendCallback callback) {
        for (Object item : payload) {
            String flatbuffer = (String) item;

            EventSettings settings = this.settings;
            // The setting is read once per item. When it is false, the string goes to the sender
            // together with the upload config, the tracker and the caller's callback.
            if (!settings.deferUpload) {
                EventTracker tracker = this.eventTracker;
                UploadConfig cfg = settings.uploadConfig;
                this.networkSender.send(flatbuffer, cfg, tracker, callback);
            } else {
                String publisherId = this.clientInfo.publisherId;
                EventStorage storage = this.eventStorage;
                // getClass is called only to force a NullPointerException here if the storage or
                // the container is null.
                storage.getClass();

                ServiceContainer.INSTANCE.getClass();
                // The record is stamped with the wall-clock time at the moment of storing.
                long timestamp = System.currentTimeMillis();

                EventRecord record = new EventRecord(timestamp, publisherId, flatbuffer, 2);

                EventScheduler scheduler = storage.scheduler;
                scheduler.getClass();
                // The task is handed to the storage's own scheduler, so storing happens through
                // execute, and on this path the caller's callback is not passed anywhere.
                StoredEventTask task = new StoredEventTask(scheduler, record, (byte) 18);
                scheduler.execute(task);
            }
        }
    }

    public final void sendBatch(int count, ArrayList payload) {
        for (Object item : payload) {
            String flatbuffer = (String) item;
            Future2 future;

            ConfigFlag flag = ConfigKeys.samplingFlag;
            // Sampling applies only when the global sampling flag is on and shouldSample accepts
            // the string. The flag value is cast and unboxed directly.
            if ((Boolean) FlagRegistry.current.flags.get(flag) && Sampler.shouldSample(flatbuffer)) {
                Random random = RandomHolder.shared.random;
                future = this.samplingPolicy.sample(flatbuffer, random);
            } else {
                // Strings that are not sampled are wrapped in an immediate future, so both
                // branches share the same listener path below.
                future = TaskFactory.immediate(flatbuffer);
            }

            // A new callback is built for each item, and each one carries this handler and the
            // same count.
            BufferPool callback = new BufferPool(this, count, (byte) 25);
            WrappedExecutorService executor = MainExecutor.INSTANCE;

            // The listener wraps the future and the callback and is run on the main executor once
            // the future has a value.
            future.addListener(new CallbackWrapper(future, callback, (byte) 0), executor);
        }
    }
}
