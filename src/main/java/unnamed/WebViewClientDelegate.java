/*
 * A WebView client whose kind picks its behavior. Kind 0 decides URL overrides through
 * ComposeDialogs.shouldOverride, any other kind keeps WebViewClient's default, and every kind
 * passes a lost render process to the handler.
 */
package unnamed;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientDelegate extends WebViewClient {
    public final byte kind;
    public final RenderProcessHandler handler;

    public WebViewClientDelegate(RenderProcessHandler renderProcessHandler, byte kind) {
        super();
        this.kind = kind;
        this.handler = renderProcessHandler;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The request overload and the string overload below apply the same rule, so the result
        // does not depend on which one WebView calls.
        switch (this.kind) {
            case 0:
                return ComposeDialogs.shouldOverride(webResourceRequest.getUrl().toString());
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                return ComposeDialogs.shouldOverride(str);
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        switch (this.kind) {
            case 0:
                this.handler.handleRenderProcessGone(webView, renderProcessGoneDetail);
                // Returning true tells WebView that the loss was handled, so the app process is
                // not terminated with the renderer.
                return true;
            default:
                this.handler.handleRenderProcessGone(webView, renderProcessGoneDetail);
                return true;
        }
    }
}
