/*
 * Registers a native ad's views for interaction. trackView copies the asset map and drops two
 * keys. It registers the remaining asset views, puts the view under "3002" into a second list as
 * well, and sets a click action on contentView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import java.util.ArrayList;
import java.util.HashMap;

public final class NativeAdBinder extends AnimationBase {
    public AdViewHolder viewBinder;
    public PAGNativeAd nativeAd;
    public final ResultCallback7 adListener;
    public final AdClickHandler clickHandler;
    public final ImpressionTracker impressionTracker;
    public final AdTracker adTracker;

    public NativeAdBinder(
            final ResultCallback7 adListener,
            final AdClickHandler clickHandler,
            final ImpressionTracker impressionTracker,
            final AdTracker adTracker) {
        this.adListener = adListener;
        this.clickHandler = clickHandler;
        this.impressionTracker = impressionTracker;
        this.adTracker = adTracker;
    }

    @Override
    public final void trackView(final View view, final HashMap hashMap) {
        // Works on a copy, so the caller's map keeps entries "3011" and "3012".
        final HashMap assets = new HashMap<>(hashMap);
        assets.remove("3011");
        assets.remove("3012");

        final View value = (View) assets.get("3002");
        final ArrayList<View> list = new ArrayList<>();
        // When "3002" is missing, the second list stays empty rather than holding null.
        if (value != null) {
            list.add(value);
        }
        final ArrayList values = new ArrayList<>(assets.values());
        // nativeAd must be set before trackView, and view must be a ViewGroup or the cast throws.
        this.nativeAd
                .registerViewForInteraction((ViewGroup) view, values, list, null, new DeferredAdapter(this, (byte) 25));
        this.contentView.setOnClickListener(new ViewClickAction(this, (byte) 7));
    }
}
