/*
 * Forwards each WebViewClient callback it overrides to another WebViewClient, which it reads from
 * the delegate field of DelegatingWebViewClient after casting this to that type on every call. The
 * delegate is read fresh on each callback, so replacing it takes effect from the next event. With
 * a null delegate, void callbacks do nothing, boolean ones return false and interceptors return
 * null. The superclass methods are never called, so WebViewClient's own default handling does not
 * run either way.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class ForwardingWebViewClient extends WebViewClient {
    @Override
    public void doUpdateVisitedHistory(WebView webView, String str, boolean isReload) {
        // The cast means an instance that is not a DelegatingWebViewClient throws
        // ClassCastException on every callback; the same holds in each method below.
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        // isReload tells the delegate whether this URL is being reloaded.
        webViewClient.doUpdateVisitedHistory(webView, str, isReload);
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message2) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onFormResubmission(webView, message, message2);
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onLoadResource(webView, str);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onPageCommitVisible(webView, str);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onPageFinished(webView, str);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // The favicon bitmap may be null and is passed on as received.
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onPageStarted(webView, str, bitmap);
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        // With no delegate, the ClientCertRequest gets no proceed, ignore or cancel call from this
        // class.
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    @Override
    public void onReceivedError(WebView webView, int i10, String str, String str2) {
        // This older overload carries the error code, description and failing URL. The
        // WebResourceRequest overload below is forwarded separately, so the delegate sees
        // whichever one WebView calls.
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedError(webView, i10, str, str2);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler,
                                          String str, String str2) {
        // The two strings are host and realm; with no delegate, the HttpAuthHandler gets neither
        // proceed nor cancel from this class.
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                                    WebResourceResponse webResourceResponse) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        // The three strings are realm, account and args of an auto-login request.
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedLoginRequest(webView, str, str2, str3);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler,
                                   SslError sslError) {
        // With no delegate, the SslErrorHandler gets neither proceed nor cancel from this class;
        // with a delegate, the delegate alone chooses.
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            // false reports the lost renderer as not handled by the app.
            return false;
        }
        return webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
    }

    @Override
    public void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int i10,
                                  SafeBrowsingResponse safeBrowsingResponse) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        // i10 is the threat type; the SafeBrowsingResponse is answered only if the delegate
        // answers it.
        webViewClient.onSafeBrowsingHit(webView, webResourceRequest, i10, safeBrowsingResponse);
    }

    @Override
    public void onScaleChanged(WebView webView, float f10, float f11) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        // f10 is the old scale and f11 the new one.
        webViewClient.onScaleChanged(webView, f10, f11);
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message message, Message message2) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        // The two messages are the cancel and continue replies; only the delegate can send either
        // of them.
        webViewClient.onTooManyRedirects(webView, message, message2);
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        webViewClient.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView,
                                                      WebResourceRequest webResourceRequest) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            // null lets WebView load the resource itself.
            return null;
        }
        return webViewClient.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            // false lets WebView handle the key event itself.
            return false;
        }
        return webViewClient.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            // false lets WebView go on loading the URL itself instead of treating the navigation
            // as handled.
            return false;
        }
        return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public void onReceivedError(final WebView webView,
                                final WebResourceRequest webResourceRequest, final WebResourceError webResourceError) {
        final WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return;
        }
        // This request-based overload is forwarded as it is and never falls back to the
        // String-based onReceivedError above.
        webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        // This String-URL overload is forwarded separately from the WebResourceRequest version and
        // has the same null default.
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return null;
        }
        return webViewClient.shouldInterceptRequest(webView, str);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // This String-URL overload returns the delegate's answer, or false, just like the
        // request-based version.
        WebViewClient webViewClient = ((DelegatingWebViewClient) this).delegate;
        if (webViewClient == null) {
            return false;
        }
        return webViewClient.shouldOverrideUrlLoading(webView, str);
    }
}
