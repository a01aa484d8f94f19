/*
 * Listener that, when invoked with a ContentHolder2 that is still its host's current holder, marks
 * the host's render target ready. It then posts a CallbackRunnable carrying the stored timestamp
 * to the target's handler, if that handler exists.
 */
package unnamed;

import android.os.Handler;

public final class HandlerPostAction implements WindowInsetsListener {
  public final long timestamp;

  public HandlerPostAction(long j) {
    this.timestamp = j;
  }

  @Override
  public final void invoke(Object obj) {
    ContentHolder2 contentHolder2 = (ContentHolder2) obj;
    ContentHost contentHost = contentHolder2.content;
    // A holder that has already been replaced as current is ignored.
    if (contentHolder2 == contentHost.current) {
      TypedHolder typedHolder = contentHost.holder;
      if (typedHolder != null) {
        RenderTarget renderTarget = (RenderTarget) typedHolder.value;
        renderTarget.ready = true;
        TypedHolder3 typedHolder3 = renderTarget.handlerHolder;
        Handler handler = (Handler) typedHolder3.primary;
        if (handler != null) {
          handler.post(new CallbackRunnable(typedHolder3, this.timestamp));
        }
      }
    }
  }
}
