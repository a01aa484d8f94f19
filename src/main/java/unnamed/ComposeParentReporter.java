/*
 * When a feature flag is on, walks the ad view's parent chain and reports whether any ancestor is
 * a Compose UI class. The answer is "1" or "0" under the key "hcp" in an event with action "hcp",
 * and the event carries the request settings.
 */
package unnamed;

import android.view.ViewParent;

public final class ComposeParentReporter implements AdEventListener {

    public final AdWebViewInterface view;

    public final EventReporter2 eventBuilderFactory;

    public final EventSettings requestInfo;

    public ComposeParentReporter(
            AdWebViewInterface view, EventReporter2 eventBuilderFactory, EventSettings requestInfo) {
        this.view = view;
        this.eventBuilderFactory = eventBuilderFactory;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void onAdEvent() {
        // Nothing is reported when the flag is off or there is no view.
        if (((Boolean) FlagRegistry.instance.flags.get(ConfigKeys.COMPOSE_PARENT_CHECK)).booleanValue() && view != null) {
            String res = "0";

            ViewParent parent = view.getView().getParent();
            // The walk stops at the first match or at the root, whose getParent is null.
            while (parent != null) {
                // This logic is specific to Jetpack Compose.
                if (parent.getClass().getName().startsWith("androidx.compose.ui")) {
                    res = "1";
                    break;
                }
                parent = parent.getParent();
            }
            // A new event is built for each call and reported right away.
            ExecutorHolder2 googleAdsEvent = this.eventBuilderFactory.newEvent();
            googleAdsEvent.putParam("action", "hcp");
            googleAdsEvent.putParam("hcp", res);
            googleAdsEvent.attachSettings(requestInfo);
            googleAdsEvent.report();
        }
    }
}
