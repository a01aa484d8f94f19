/*
 * Runs one of several small jobs, selected by the kind byte fixed at construction. The jobs
 * include calls into analytics and crash-reporter libraries, sending a tracked event, logging a
 * warning, and refreshing layout-bounds debugging on the registered compose views. Kinds 3, 4 and
 * 6 do nothing, and any value outside 0 to 9 falls through to the default, which calls
 * TTCrashHandler.persistToFile.
 */
package unnamed;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.tiktok.appevents.TTAppEventLogger;
import com.tiktok.appevents.TTCrashHandler;
import com.vungle.ads.internal.AnalyticsClient;

import java.util.Set;
import androidx.constraintlayout.compose.DebugFlags;

public final class TaskRunnable9 implements Runnable {
    public final byte kind;

    /**
     * The arguments are not stored, and the instance is fixed to kind 3, which run treats as a
     * no-op.
     */
    public TaskRunnable9(TransportFacade transFacade, Set set) {
        this.kind = 3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Only reads the receiver's static field; nothing else happens.
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1:
                AnalyticsClient.a();
                return;
            case 2: {
                ListBase views = ComposeView2.composeViews;
                // Holding the list's lock keeps the items array and size consistent while the
                // views are walked.
                synchronized (views) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] items = views.items;
                    int size = views.size;
                    // From API 30, every view gets a task posted unconditionally. Below that, the
                    // show-layout-bounds flag is recomputed and a task is posted only to views
                    // whose flag actually changed.
                    if (sdkInt >= 30) {
                        for (int index = 0; index < size; index++) {
                            ComposeView2 composeView2 = (ComposeView2) items[index];
                            composeView2.post(new ComposeViewTask(composeView2, (byte) 3));
                        }
                    } else {
                        for (int index = 0; index < size; index++) {
                            ComposeView2 composeView22 = (ComposeView2) items[index];
                            boolean showLayoutBounds = composeView22.getShowLayoutBounds();
                            Class<ComposeView2> cls = ComposeView2.cachedClass;
                            composeView22.setShowLayoutBounds(SliderLayout.isLayoutDebugEnabled());
                            if (showLayoutBounds != composeView22.getShowLayoutBounds()) {
                                composeView22.post(new ComposeViewTask(composeView22, (byte) 2));
                            }
                        }
                    }
                }
                return;
            }
            case 3:
            case 4:
                return;
            case 5: {
                // Builds a "User" event tagged DynamicFeatureManager with one parameter and sends
                // it immediately through a TrackCommand.
                EventBuilder event = new EventBuilder();
                event.category = "User";
                event.tag = "DynamicFeatureManager";
                event.putParam(2, "requestInstallGroupId");
                TrackCommand requestGroupCommand = new TrackCommand(event);
                requestGroupCommand.execute(null);
                return;
            }
            case 6:
                return;
            case 7:
                DebugFlags.warn("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                return;
            case 8:
                TTAppEventLogger.d();
                return;
            case 9:
                TTCrashHandler.initCrashReporter();
                return;
            default:
                TTCrashHandler.persistToFile();
                return;
        }
    }

    private final void cancelPending() {
    }

    private final void clearPending() {
    }

    private final void resetState() {
    }

    /**
     * Used for every kind other than the fixed kind 3 of the two-argument constructor; the byte is
     * stored as given.
     */
    public TaskRunnable9(byte kind) {
        this.kind = kind;
    }
}
