/*
 * Ad session publisher that owns a WebView. setupWebView creates it with JavaScript on and file
 * and content access off, attaches a client, wraps it in a reference and records the start time
 * when the session map is empty. scheduleWebViewRelease clears the field and posts destruction
 * after a delay. onAdEvent publishes the event with an empty JSON object when the bridge has no
 * callbacks.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class WebViewAdSession extends SessionPublisher {
    public final Map adSessions;
    /**
     * Stays null until setupWebView runs with an empty session map; while null,
     * scheduleWebViewRelease counts the full 4000 ms as already passed.
     */
    public Long startTimeNanos;
    public WebView webView;

    public WebViewAdSession(String sessionId, Map adSessions) {
        super(sessionId);
        startTimeNanos = null;
        this.adSessions = adSessions;
    }

    @Override
    public final void onAdEvent(AdSessionHandle event, WebViewBridge bridge) {
        JSONObject assetsJson = new JSONObject();
        Map copy = Collections.unmodifiableMap(bridge.callbacks);
        Iterator keyIterator = copy.keySet().iterator();
        if (!keyIterator.hasNext()) {
            publish(event, bridge, assetsJson);
        } else {
            Object value = copy.get((String) keyIterator.next());
            value.getClass();
            PlatformCompat.throwClassCastException();
        }
    }

    @Override
    public final void scheduleWebViewRelease() {
        super.scheduleWebViewRelease();
        long total = 4000L;
        // Elapsed time is converted from nanoseconds to milliseconds.
        long elapsed = startTimeNanos == null ? total : (System.nanoTime() - startTimeNanos) / 1000000;
        // Waits for what is left of 4000 ms, but never less than 2000 ms: 1500 ms elapsed gives
        // 2500 and 3000 ms elapsed gives 2000.
        long delay = Math.max(total - elapsed, 2000L);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new WebViewDestroyer(this), delay);
        // Cleared right after posting; the delayed destroyer is given this session, not the view.
        webView = null;
    }

    @Override
    public final void setupWebView() {
        // ViewHelper.instance must already be set, or this line throws NullPointerException.
        webView = new WebView(ViewHelper.instance.context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new SessionWebViewClient(this, (byte) 0));
        // webViewRef is inherited from SessionPublisher and now points to the new view.
        webViewRef = new WebViewRef(webView);
        WebView wv = webView;
        if (wv != null && !TextUtils.isEmpty(null)) {
            try {
                wv.evaluateJavascript(null, null);
            } catch (IllegalStateException e) {
                wv.loadUrl("javascript: null");
            }
        }
        Map copy = adSessions;
        Iterator keyIterator = copy.keySet().iterator();
        if (!keyIterator.hasNext()) {
            startTimeNanos = System.nanoTime();
        } else {
            Object value = copy.get((String) keyIterator.next());
            value.getClass();
            PlatformCompat.throwClassCastException();
        }
    }
}
