package unnamed;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ActivityHolder {
    /** The restoring container activity on screen, or null (set in onCreate, cleared in onDestroy). */
    public static volatile ComponentActivity current;

    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
    public volatile ComponentActivity activity;
}
