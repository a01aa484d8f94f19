/*
 * Adapts a boundary `JsReplyProxyBoundaryInterface` into a `ReplyProxy` by holding it.
 */
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class ReplyProxyHolder extends ReplyProxy {
    public final JsReplyProxyBoundaryInterface replyProxy;

    public ReplyProxyHolder(JsReplyProxyBoundaryInterface replyProxy) {
        this.replyProxy = replyProxy;
    }

}
