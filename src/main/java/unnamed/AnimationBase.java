/*
 * Abstract holder for display data: text fields, an image source, a rating, views, a callback and
 * an extras Bundle. Each instance gets its own extras Bundle. release is an empty hook that
 * subclasses may override.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AnimationBase {
    public String caption;
    public ImageSource2 source;
    public Object payload;
    public String url;
    public final Bundle extras;
    public ArrayList items;
    public boolean visible;
    public SynchronizedAdHolder callback;
    public float progress;
    public boolean enabled;
    public String type;
    public ViewGroup container;
    public boolean pending;
    public Double rating;
    public String label;
    public String text;
    public View contentView;
    public String subtitle;

    public AnimationBase() {
        this.extras = new Bundle();
    }

    public void trackView(View view, HashMap map) {
        // Views not found in WeakRegistry2.registry are ignored. Only views already registered
        // reach TrackingHelper.
        if(WeakRegistry2.registry.get(view) == null) {
            return;
        }
        TrackingHelper.handleTrackedView();
    }

    public void release() {}
}
