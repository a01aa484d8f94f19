/*
 * Declares, with no default bodies, the operations a native ad view handler offers: lifecycle
 * hooks, saving and restoring state in a Bundle, tracking and untracking views passed as a root
 * view with two maps, returning ad and view details as JSONObject, forwarding touches and string
 * messages, and setters for Google Mobile Ads callback, listener and video controller objects.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.internal.client.zzdc;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.internal.ads.zzbou;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdOverlayHandler {
    boolean canHandleBundle(Bundle bundle);

    void cleanupView(View view);

    JSONObject collectAdInfo(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    JSONObject collectViewInfo(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    void handleAdTouch(View view, MotionEvent motionEvent);

    int getStatus();

    boolean isActive();

    boolean isReady();

    void onResume();

    void onPause();

    void onStart();

    void onStop();

    void prepareAdView(View view, View view2, Map map, Map map2, boolean z, ImageView.ScaleType scaleType, int i);

    void restoreState(Bundle bundle);

    void saveState(Bundle bundle);

    void sendMessage(String str);

    void setAdCallbacks(zzdc adCallbacks);

    void setNativeAdListener(zzbou nativeAdListener);

    void setVideoController(zzdg videoController);

    void trackClickableViews(View view, Map map, Map map2, View.OnTouchListener onTouchListener, View.OnClickListener onClickListener);

    void trackImpressionViews(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    void trackScrollableViews(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    void untrackView(View view);

    /**
     * Shares prepareAdView's parameters except for the trailing int.
     */
    void updateAdView(View view, View view2, Map map, Map map2, boolean z, ImageView.ScaleType scaleType);

    void destroy();
}
