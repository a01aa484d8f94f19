/*
 * Contract for a native-ad view container. It exposes its frame, ad view and observer, and manages
 * named asset views, split into clickable and non-clickable maps. It can also export click data
 * and state data as JSON objects.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdViewHolder extends View.OnClickListener, View.OnTouchListener {
    FrameLayout getContainerLayout();

    View getAdView();

    AdViewObserver getViewObserver();

    void setAssetView(String str, View view, boolean z);

    Map getAllAssetViews();

    Map getClickableAssetViews();

    Map getNonClickableAssetViews();

    View getAssetView(String str);

    String getTemplateId();

    IObjectWrapper getWrappedView();

    JSONObject toClickJson();

    JSONObject toStateJson();
}
