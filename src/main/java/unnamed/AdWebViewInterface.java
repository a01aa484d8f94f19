/*
 * Describes a web-view-based ad surface as one interface. It joins nine parent interfaces and adds
 * page loading (plain URL, URL with a second string, raw data, data with a base URL) and back
 * navigation. It also covers pause and resume, destroy and destroyView, layout, scroll and
 * visibility setters, overlay and close-button control, and getters for the request, remote
 * configuration, keyset holders and version info. Many methods repeat public signatures of
 * android.view.View or android.webkit.WebView, so a class extending those platform types already
 * has matching implementations for them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcnf;
import com.google.android.gms.internal.ads.zzdvk;
import com.google.android.gms.internal.ads.zzfhx;

import java.util.ArrayList;
import androidx.media3.common.AdViewProvider;

public interface AdWebViewInterface extends AdClickListener, StateCallbacks, EventReporter, AdWebViewCallbacks, AdWebViewEvents, MessageChannel, AdLifecycle, AdViewProvider, AdConfigProvider {
    void clearState();

    void setDefaultFlag(boolean z);

    boolean isLoaded();

    void setAdRequest(String str, MessageHandler handler);

    AdWebViewClient getAdWebViewClient();

    void setLayoutHeight(int i);

    void setAdOverlay(zzdvk zzdvkVar);

    void loadUrlWithHeaders(String str, String str2);

    void setWebViewController(AdWebViewClient client);

    void removeAdRequest(String str, MessageHandler handler);

    void setAdSize(zzfhx zzfhxVar);

    void setInterstitial(boolean z);

    void setScrollState(int i, boolean z);

    zzm getAdOverlay();

    zzm getRemoteOverlay();

    void setJsBridge(JsBridge jsBridge);

    void setOverlay(zzm zzmVar);

    void setRenderMode(RenderMode renderMode);

    void setCloseButton(com.google.android.gms.ads.internal.overlay.zzc zzcVar, boolean z, boolean z2, String str);

    void setFullscreen(boolean z, int i, String str, boolean z2, boolean z3);

    void refresh();

    boolean canGoBack();

    boolean isRemote();

    void setLoadedState(WebViewState state);

    void destroy();

    AdViewDelegate getDelegate();

    zzfhx getAdSize();

    boolean isPrivate();

    boolean isDestroyed();

    /**
     * Redeclared from a parent interface. View has a public getContext() with this exact
     * signature, so a View subclass implementing this interface satisfies it by inheritance.
     */
    @Override
    Context getContext();

    /**
     * getLayoutParams, getParent, getWidth and isAttachedToWindow match public View methods, so a
     * View subclass needs no extra code for them.
     */
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    int getWidth();

    void goBack();

    PendingResult getFuture();

    boolean isAdEnabled();

    JsBridge getJsBridge();

    boolean isAttachedToWindow();

    void setOverlayVisible(zzm zzmVar);

    void reloadPage();

    AdRequestInfo getRequest();

    void destroyView();

    void setAdVisibility(boolean z);

    /**
     * loadData and loadDataWithBaseURL have the same parameter shapes as WebView's methods of
     * those names: data, MIME type and encoding, then base URL, data, MIME type, encoding and
     * history URL. A WebView subclass inherits both, along with loadUrl, goBack, canGoBack and
     * destroy.
     */
    void loadData(String str, String str2, String str3);

    void loadDataWithBaseURL(String str, String str2, String str3, String str4, String str5);

    void loadUrl(String str);

    void addListener(String str, AdEventListener listener);

    boolean isInterstitial();

    void setValue(String str, String str2);

    WebViewState getState();

    void onPause();

    void onResume();

    void attachContext(Context context);

    RenderMode getRenderMode();

    void setFlags(int i, boolean z, boolean z2);

    /**
     * These four setters match public View and WebView methods of the same names.
     */
    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    void setAdEnabled(boolean z);

    void setConfig(boolean z, int i, String str, boolean z2, String str2);

    void setRemote(RemoteAdConfig remoteConfig, AdRequestInfo request);

    void setTextSize(int i);

    void setAdFlag(boolean z);

    RemoteAdConfig getRemoteConfig();

    WebView getWebView();

    @Override
    View getView();

    ArrayList getChildren();

    void onRemoved();

    Context getAppContext();

    String getName();

    RemoteInfo getRemoteInfo();

    RemoteSettings getRemoteSettings();

    @Override
    zzcnf getAdConfig();

    Activity getActivity();

    @Override
    KeysetHolder getKeysetHandle();

    KeysetHolder getKeysetHandleSecondary();

    @Override
    VersionInfoParcel getVersionInfo();
}
