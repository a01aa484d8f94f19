package unnamed;

import androidx.activity.ComponentActivity;

/** What a shown rewarded ad reports to: the caller's tracker, the provider, and the activity it shows over. */
public final class RewardCallback {
    public final Tracker tracker;
    public final AdProvider provider;
    public final ComponentActivity activity;

    public RewardCallback(Tracker tracker, AdProvider provider, ComponentActivity activity) {
        this.tracker = tracker;
        this.provider = provider;
        this.activity = activity;
    }
}
