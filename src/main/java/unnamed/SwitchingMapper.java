/*
 * RetryPolicy whose apply builds a DetectionCallable from the session's config and the face
 * options, submits it to the config's executor, logs the task under 20303 and returns it.
 */
package unnamed;

import java.util.List;

public final class SwitchingMapper implements RetryPolicy {
    public final byte kind;
    public final DetectorSession owner;
    public final FaceDetectorOptions options;

    public SwitchingMapper(DetectorSession session, FaceDetectorOptions faceDetectorOptions, byte kind) {
        this.kind = kind;
        this.owner = session;
        this.options = faceDetectorOptions;
    }

    @Override
    public final ChecksumTask apply(Object arg) {
        byte b = this.kind;
        FaceDetectorOptions faceDetectorOptions = this.options;
        DetectorSession session = this.owner;
        // kind 0 casts arg to Void and any other kind to List; a mismatched argument throws
        // ClassCastException, and beyond the cast both branches do the same work.
        switch (b) {
            case 0:
                Void voidR = (Void) arg;
                CacheConfig2 cacheConfig2 = session.config;
                cacheConfig2.getClass();
                DetectionCallable callable = new DetectionCallable(cacheConfig2, faceDetectorOptions);
                ScheduledTask task = Futures.submitAsync(cacheConfig2.executor, callable);
                session.taskLogger.log(20303, task);
                return task;
            default:
                List list = (List) arg;
                CacheConfig2 cacheConfig22 = session.config;
                cacheConfig22.getClass();
                DetectionCallable callable2 = new DetectionCallable(cacheConfig22, faceDetectorOptions);
                ScheduledTask task2 = Futures.submitAsync(cacheConfig22.executor, callable2);
                session.taskLogger.log(20303, task2);
                return task2;
        }
    }
}
