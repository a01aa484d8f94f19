/*
 * Runnable that destroys a WebView taken at construction, either from a WebViewAdSession (kind 0)
 * or from an AdWebViewHolder (kind 1). Both kinds call destroy on that view when run.
 */
package unnamed;

import android.webkit.WebView;

public final class WebViewDestroyer implements Runnable {
    public final byte kind;
    public final WebView webView;

    public WebViewDestroyer(WebViewAdSession session) {
        kind = 0;
        webView = session.webView;
    }

    public WebViewDestroyer(AdWebViewHolder holder) {
        kind = 1;
        webView = holder.webView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WebView view = (WebView) this.webView;
                view.destroy();
                return;
            default:
                WebView it = (WebView) this.webView;
                it.destroy();
                return;
        }
    }
}
