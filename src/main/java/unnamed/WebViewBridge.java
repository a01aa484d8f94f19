/*
 * Holds a WebView together with a bridge name, token and callback, plus a pending-call list and a
 * callback map that each instance creates empty.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public final class WebViewBridge {
   public final WebView webView;
   public final ArrayList pendingCalls = new ArrayList();
   public final HashMap callbacks = new HashMap();
   public final BridgeType callback;
   public final String bridgeName;
   public final String token;

   public WebViewBridge(okb sessionOwner, WebView webView, String bridgeName, String token, BridgeType callback) {
      this.webView = webView;
      this.callback = callback;
      this.bridgeName = bridgeName;
      this.token = token;
   }
}
