/*
 * Takes each reshape render result and acts on it by its type. A success result's bitmap becomes
 * the overlay's cached bitmap, and the overlay's image view is invalidated so it redraws. A
 * failure result's exception is logged with the logger's level and tag mode pinned for the call;
 * they are put back afterwards only if no one changed them meanwhile.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask;

/**
 * The reshape render task's listener (ReshapeComposeFragment sets it on TouchDrawOverlay's
 * processor): a rendered bitmap becomes the overlay's result and its canvas redraws; a failure is
 * logged. Moved out of TaggedDelegate, where it was kind 3.
 */
public final class ReshapeRenderListener implements CoroutineConflateCycleTask.TaskListener {
    public final TouchDrawOverlay target;

    public ReshapeRenderListener(TouchDrawOverlay target) {
        this.target = target;
    }

    @Override
    public void onResult(CoroutineConflateCycleTask.TaskResult taskResult) {
        TouchDrawOverlay overlay = target;
        // A null result throws NullPointerException here, before either branch runs.
        taskResult.getClass();
        // Only success and failure are handled; any other result type is ignored.
        if (taskResult instanceof CoroutineConflateCycleTask.TaskSuccessResult) {
            overlay.setCachedBitmap((Bitmap) ((CoroutineConflateCycleTask.TaskSuccessResult) taskResult).getResult());
            overlay.getImageView().invalidate();
        } else if (taskResult instanceof CoroutineConflateCycleTask.TaskFailureResult) {
            LogUtils logUtils = LogUtils.instance;
            // The level and tag mode read here, before the enabled check, are the values pinned
            // for the log call.
            byte level = LogUtils.getConfig().level;
            byte tagMode = LogUtils.getConfig().tagMode;
            if (LogUtils.getConfig().enabled) {
                byte previousLevel;
                byte previousTagMode;
                // The settings in force under the config's lock are saved so they can be restored
                // after logging.
                synchronized (LogUtils.getConfig()) {
                    previousLevel = LogUtils.getConfig().level;
                    previousTagMode = LogUtils.getConfig().tagMode;
                }
                LogUtils.getConfig().level = level;
                LogUtils.getConfig().tagMode = tagMode;
                try {
                    LogUtils.error("ReshapeTouchDrawProxy", "render reshape failed", ((CoroutineConflateCycleTask.TaskFailureResult) taskResult).getException());
                } catch (Throwable th) {
                    synchronized (LogUtils.getConfig()) {
                        LogUtils currentLogUtils = LogUtils.instance;
                        // Restores only while both values still equal the pinned ones, so a change
                        // made during the log call is kept.
                        if (LogUtils.getConfig().level == level) {
                            if (LogUtils.getConfig().tagMode == tagMode) {
                                LogUtils.getConfig().level = previousLevel;
                                LogUtils.getConfig().tagMode = previousTagMode;
                            }
                        }
                    }
                    throw th;
                }
                synchronized (LogUtils.getConfig()) {
                    if (LogUtils.getConfig().level == level) {
                        if (LogUtils.getConfig().tagMode == tagMode) {
                            LogUtils.getConfig().level = previousLevel;
                            LogUtils.getConfig().tagMode = previousTagMode;
                        }
                    }
                }
            }
        }
    }
}
