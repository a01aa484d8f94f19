/*
 * Wraps a Disposable2 so that only the first call to showIfAllowed acts. It shows through the
 * delegate when the rewarded-ad check passes, and otherwise cancels the delegate and logs.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class RewardedGuard implements Disposable2 {

    public boolean cancelled;
    public final ComponentActivity activity;
    public final Disposable2 delegate;
    public final Tracker toaster;

    public RewardedGuard(
            GoogleAdsProvider2 provider,
            ComponentActivity activity,
            Disposable2 delegate,
            Tracker toaster) {
        this.activity = activity;
        this.delegate = delegate;
        this.toaster = toaster;
    }

    @Override
    public final void showIfAllowed() {
        if (cancelled) {
            return;
        }
        // The flag is set before the check, so a second showIfAllowed returns at once whether this
        // one showed or cancelled.
        cancelled = true;
        boolean allowed = GoogleAdsProvider2.canShowAd(activity, AdFormat.REWARDED);
        Disposable2 delegate = this.delegate;
        if (!allowed) {
            delegate.cancel();
            Object[] messages = {"\u5e7f\u544a\u5df2\u53d6\u6d88\uff1a\u4f1a\u5458\u3001\u5f00\u5173\u6216\u9875\u9762\u72b6\u6001\u53d8\u5316"};
            // On a failed check the delegate is cancelled and a fixed message is logged.
            toaster.logError(messages);
            return;
        }
        delegate.showIfAllowed();
    }

    @Override
    public final void cancel() {
        // cancel always forwards to the delegate, even after an earlier show or cancel.
        cancelled = true;
        delegate.cancel();
    }
}
