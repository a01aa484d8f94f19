/*
 * Counts started activities, records the elapsed-realtime moment the count drops to zero, and on
 * the next start from zero decides whether to launch SplashActivity with the extra "ads" set to
 * true. onActivityStarted and onActivityStopped share activityCount and leaveElapsedRealtimeMs,
 * and each return from zero consumes the recorded leave time, so one background period leads to at
 * most one decision. The splash is launched only if every check in onActivityStarted passes,
 * ending with the time spent away being at least minSplashIntervalMs. The remaining callbacks only
 * log in debug mode and change no state.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import com.ralbenex.telsatec.SplashActivity;

public final class OpenAdLifecycleCallbacks
implements Application.ActivityLifecycleCallbacks {
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped; the transitions 0→1 and 1→0
     * drive the logic.
     */
    public int activityCount;
    /**
     * Set when the count reaches 0 outside a configuration change, and cleared on the next start
     * from 0; null means there is no unconsumed record.
     */
    public Long leaveElapsedRealtimeMs;
    /**
     * Starts at Long.MAX_VALUE and is recomputed on each start as 60000 times getOsAdScreenTime,
     * i.e. that setting in minutes; e.g. 3 gives 180000 ms.
     */
    public long minSplashIntervalMs = Long.MAX_VALUE;
    /**
     * onActivityStarted reads its value as a Boolean that must be true for the splash to launch.
     */
    public final LazyValue passedLaunchCheck$delegate = new LazyValue(new LaunchCheckLambda(this, (byte) 16), null);

    /**
     * Produces labels such as EditActivity@1f3a2c, so log lines can tell two instances of one
     * class apart.
     */
    public static String describeActivity(Activity activity) {
        return activity.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (FeatureFlags2.isDebugMode()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onActivityCreated: ");
            stringBuilder.append(OpenAdLifecycleCallbacks.describeActivity(activity));
            stringBuilder.append(", restored=");
            // restored is true when the activity is recreated with a saved-state bundle.
            stringBuilder.append(bundle != null);
            stringBuilder.append(", activityCount=");
            stringBuilder.append(this.activityCount);
            Log.d("OpenAdLifecycle", stringBuilder.toString());
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (FeatureFlags2.isDebugMode()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onActivityDestroyed: ");
            stringBuilder.append(OpenAdLifecycleCallbacks.describeActivity(activity));
            stringBuilder.append(", activityCount=");
            stringBuilder.append(this.activityCount);
            stringBuilder.append(", changingConfigurations=");
            stringBuilder.append(activity.isChangingConfigurations());
            Log.d("OpenAdLifecycle", stringBuilder.toString());
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (FeatureFlags2.isDebugMode()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onActivityPaused: ");
            stringBuilder.append(OpenAdLifecycleCallbacks.describeActivity(activity));
            stringBuilder.append(", activityCount=");
            stringBuilder.append(this.activityCount);
            Log.d("OpenAdLifecycle", stringBuilder.toString());
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (FeatureFlags2.isDebugMode()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onActivityResumed: ");
            stringBuilder.append(OpenAdLifecycleCallbacks.describeActivity(activity));
            stringBuilder.append(", activityCount=");
            stringBuilder.append(this.activityCount);
            Log.d("OpenAdLifecycle", stringBuilder.toString());
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (FeatureFlags2.isDebugMode()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onActivitySaveInstanceState: ");
            stringBuilder.append(OpenAdLifecycleCallbacks.describeActivity(activity));
            stringBuilder.append(", activityCount=");
            stringBuilder.append(this.activityCount);
            Log.d("OpenAdLifecycle", stringBuilder.toString());
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        AppConfig appConfig = AppConfig.INSTANCE;
        // The interval is refreshed before any check, so a changed setting applies to the very
        // next return; a result of 0 or less disables the splash further down.
        this.minSplashIntervalMs = (long)60000 * appConfig.getOsAdScreenTime();
        // The count before the increment is kept so the check below can tell a start from zero
        // apart from any other start.
        int previousCount = this.activityCount;
        this.activityCount = previousCount + 1;
        if (FeatureFlags2.isDebugMode()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onActivityStarted: ");
            stringBuilder.append(OpenAdLifecycleCallbacks.describeActivity(activity));
            stringBuilder.append(", activityCount=");
            stringBuilder.append(previousCount);
            stringBuilder.append("->");
            stringBuilder.append(this.activityCount);
            Log.d("OpenAdLifecycle", stringBuilder.toString());
        }
        // Only the 0→1 transition counts as coming back; starts while another activity is already
        // started stop here.
        if (previousCount != 0) {
            if (!FeatureFlags2.isDebugMode()) return;
            Log.d("OpenAdLifecycle", "skip: \u5df2\u6709 started Activity\uff0c\u672c\u6b21\u4e0d\u662f\u4ece 0 \u56de\u5230\u524d\u53f0");
            return;
        }
        // The leave time is taken and cleared before any other check, so even a return that is
        // skipped later uses up the record, and a new stop to zero is needed before the next
        // decision.
        Long leaveTime = this.leaveElapsedRealtimeMs;
        this.leaveElapsedRealtimeMs = null;
        if (FeatureFlags2.isDebugMode()) {
            String description = OpenAdLifecycleCallbacks.describeActivity(activity);
            boolean hasBackgroundRecord = leaveTime != null;
            long interval = this.minSplashIntervalMs;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("foreground: ");
            stringBuilder.append(description);
            stringBuilder.append(", leaveElapsedRealtimeMs=");
            stringBuilder.append(leaveTime);
            stringBuilder.append(", hasBackgroundRecord=");
            stringBuilder.append(hasBackgroundRecord);
            stringBuilder.append(", minSplashIntervalMs=");
            stringBuilder.append(interval);
            Log.d("OpenAdLifecycle", stringBuilder.toString());
        }
        // No record means no stop to zero was seen, as on a cold start or when the last stop came
        // from a configuration change.
        if (leaveTime == null) {
            if (!FeatureFlags2.isDebugMode()) return;
            Log.d("OpenAdLifecycle", "skip: \u6ca1\u6709\u540e\u53f0\u8bb0\u5f55\uff0c\u51b7\u542f\u52a8\u6216 Activity \u91cd\u5efa\u4e0d\u89e6\u53d1\u540e\u53f0\u8fd4\u56de\u5e7f\u544a");
            return;
        }
        // No splash is launched when the returning activity is itself SplashActivity.
        if (activity instanceof SplashActivity) {
            if (!FeatureFlags2.isDebugMode()) return;
            Log.d("OpenAdLifecycle", "skip: \u5f53\u524d\u5df2\u7ecf\u662f SplashActivity");
            return;
        }
        // The pending full-screen set is checked only once AdInitState.initializer is set; it is
        // read under its own lock, and any pending entry skips the splash.
        if (AdInitState.initializer != null) {
            AdRequestSet fullScreenAds = FullScreenAdRegistry.shared;
            boolean fullScreenAdActive;
            synchronized (fullScreenAds) {
                fullScreenAdActive = !fullScreenAds.pending.isEmpty();
            }
            if (fullScreenAdActive) {
                if (!FeatureFlags2.isDebugMode()) return;
                Log.d("OpenAdLifecycle", "skip: \u5df2\u6709\u5168\u5c4f\u5e7f\u544a\u6b63\u5728\u5c55\u793a\u6216\u51c6\u5907\u5c55\u793a");
                return;
            }
        }
        // VIP status is queried on each return, not cached.
        if (VipManager.INSTANCE.isVip()) {
            if (!FeatureFlags2.isDebugMode()) return;
            Log.d("OpenAdLifecycle", "skip: \u5f53\u524d\u7528\u6237\u662f VIP\uff08\u56de\u5230\u524d\u53f0\u65f6\u5b9e\u65f6\u68c0\u67e5\uff09");
            return;
        }
        // A zero or negative interval switches the feature off entirely.
        if (this.minSplashIntervalMs <= 0L) {
            if (!FeatureFlags2.isDebugMode()) return;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("skip: minSplashIntervalMs=");
            stringBuilder.append(this.minSplashIntervalMs);
            stringBuilder.append("\uff0c\u540e\u53f0\u8fd4\u56de\u5e7f\u544a\u5df2\u5173\u95ed");
            Log.d("OpenAdLifecycle", stringBuilder.toString());
            return;
        }
        // The launch-count check must hold; a false value skips the splash.
        if (!(Boolean) this.passedLaunchCheck$delegate.getValue()) {
            if (!FeatureFlags2.isDebugMode()) return;
            Log.d("OpenAdLifecycle", "skip: \u672a\u901a\u8fc7\u542f\u52a8\u6b21\u6570\u68c0\u67e5");
            return;
        }
        if (appConfig.getNoShowOs()) {
            if (!FeatureFlags2.isDebugMode()) return;
            Log.d("OpenAdLifecycle", "skip: PrefHelper.isNoShowOs=true");
            return;
        }
        // Both a missing provider and a provider that reports itself disabled skip the splash.
        AdProvider adProvider = AdsShowUtil.currentAdProvider;
        if (adProvider == null) {
            if (!FeatureFlags2.isDebugMode()) return;
            Log.d("OpenAdLifecycle", "skip: AdsUtils.adsShowUtil=null\uff0c\u5e7f\u544a\u5de5\u5177\u5c1a\u672a\u8bbe\u7f6e");
            return;
        }
        if (!adProvider.isEnabled()) {
            if (!FeatureFlags2.isDebugMode()) return;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("skip: ");
            stringBuilder.append(adProvider.getClass().getSimpleName());
            stringBuilder.append(".isHaveOSAds()=false");
            Log.d("OpenAdLifecycle", stringBuilder.toString());
            return;
        }
        if (FeatureFlags2.isDebugMode()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("adCapability: ");
            stringBuilder.append(adProvider.getClass().getSimpleName());
            stringBuilder.append(".isHaveOSAds()=true");
            Log.d("OpenAdLifecycle", stringBuilder.toString());
        }
        // Both times come from SystemClock.elapsedRealtime, which keeps counting in deep sleep, so
        // sleep counts as time away. E.g. leaving at 1000000 and returning at 1200000 gives 200000
        // ms, which passes a 180000 ms interval, while 150000 ms would skip.
        long backgroundDurationMs = SystemClock.elapsedRealtime() - leaveTime;
        if (backgroundDurationMs < this.minSplashIntervalMs) {
            if (!FeatureFlags2.isDebugMode()) return;
            long interval = this.minSplashIntervalMs;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("skip: \u540e\u53f0\u65f6\u95f4\u4e0d\u8db3\uff0cbackgroundDurationMs=");
            stringBuilder.append(backgroundDurationMs);
            stringBuilder.append(", minSplashIntervalMs=");
            stringBuilder.append(interval);
            Log.d("OpenAdLifecycle", stringBuilder.toString());
            return;
        }
        long intervalMs = this.minSplashIntervalMs;
        // The splash is started from the returning activity with the NO_ANIMATION and NEW_TASK
        // flags.
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ads", true);
        // An exception thrown while starting the splash is caught here and logged only in debug
        // mode, so it does not leave the lifecycle callback.
        try {
            if (FeatureFlags2.isDebugMode()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("launchSplash: from=");
                stringBuilder.append(OpenAdLifecycleCallbacks.describeActivity(activity));
                stringBuilder.append(", backgroundDurationMs=");
                stringBuilder.append(backgroundDurationMs);
                stringBuilder.append(", minSplashIntervalMs=");
                stringBuilder.append(intervalMs);
                Log.d("OpenAdLifecycle", stringBuilder.toString());
            }
            activity.startActivity(intent);
            if (!FeatureFlags2.isDebugMode()) return;
            Log.d("OpenAdLifecycle", "launchSplash: startActivity \u5df2\u8fd4\u56de\uff0c\u5b9e\u9645\u5c55\u793a\u7ed3\u679c\u8bf7\u67e5\u770b SplashActivity \u7684 ads \u65e5\u5fd7");
            return;
        }
        catch (Exception exception) {
            if (!FeatureFlags2.isDebugMode()) return;
            Log.e("OpenAdLifecycle", "launchSplash failed: from=" + OpenAdLifecycleCallbacks.describeActivity(activity), exception);
            return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int previousCount = this.activityCount;
        // Mirrors the increment in onActivityStarted; a leave time is recorded only when the count
        // reaches exactly 0.
        this.activityCount = previousCount - 1;
        if (FeatureFlags2.isDebugMode()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onActivityStopped: ");
            stringBuilder.append(OpenAdLifecycleCallbacks.describeActivity(activity));
            stringBuilder.append(", activityCount=");
            stringBuilder.append(previousCount);
            stringBuilder.append("->");
            stringBuilder.append(this.activityCount);
            stringBuilder.append(", changingConfigurations=");
            stringBuilder.append(activity.isChangingConfigurations());
            stringBuilder.append(", finishing=");
            stringBuilder.append(activity.isFinishing());
            Log.d("OpenAdLifecycle", stringBuilder.toString());
        }
        if (this.activityCount != 0) return;
        // A stop caused by a configuration change such as rotation is not recorded, because the
        // recreated activity starts again at once; leaveElapsedRealtimeMs keeps its earlier value.
        if (activity.isChangingConfigurations()) {
            if (!FeatureFlags2.isDebugMode()) return;
            Log.d("OpenAdLifecycle", "skipBackground: Activity \u56e0\u914d\u7f6e\u53d8\u5316\u91cd\u5efa\uff0c\u4e0d\u8bb0\u5f55\u4e3a\u5207\u540e\u53f0");
            return;
        }
        // This is the only place that sets the leave time, and onActivityStarted consumes it.
        this.leaveElapsedRealtimeMs = SystemClock.elapsedRealtime();
        if (!FeatureFlags2.isDebugMode()) return;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("background: leaveElapsedRealtimeMs=");
        stringBuilder.append(this.leaveElapsedRealtimeMs);
        Log.d("OpenAdLifecycle", stringBuilder.toString());
    }
}
