/*
 * Runs one of three actions on a layout result, chosen by kind and applied to target. Kind 0 reads
 * a controller through a weak reference and posts a task to its executor if it still exists, kind
 * 1 closes an image proxy, and any other kind decrements a chain's counter under its lock, closes
 * the chain once it is cancelled and the counter reaches zero, then forwards the result. Any
 * throwable is rethrown unchecked.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

import java.lang.ref.WeakReference;
import androidx.compose.ui.layout.LayoutInfo;

public final class CallbackDispatcher implements LayoutCallback2 {
    public final byte kind;
    public final Object target;

    /**
     * The first argument is ignored; the second becomes the target closed by kind 1.
     */
    public CallbackDispatcher(ImageProxy unused, ImageProxy closeable) {
        this.kind = 1;
        this.target = closeable;
    }

    @Override
    public final void accept(LayoutInfo result) {
        try {
            byte kind = this.kind;
            Object arg = this.target;
            switch (kind) {
                case 0:
                    WeakReference weakRef = (WeakReference) ((GuardedCloseable) arg).guard;
                    PreviewController controller = (PreviewController) weakRef.get();
                    if (controller != null) {
                        // If the controller has been collected, nothing is posted.
                        controller.executor.execute(new TaskRunnable4(controller,(byte)23));
                    }
                    break;

                case 1:
                    AutoCloseable proxy = (ImageProxy) arg;
                    // Touches ImageProcessingUtil before the image is closed.
                    int ignored = ImageProcessingUtil.a;
                    proxy.close();
                    break;

                default:
                    InterceptorChain chain = (InterceptorChain) arg;
                    UnboundedReplayBuffer safeCallback;
                    synchronized (chain.lock) {
                        int count = --chain.index;
                        if (chain.cancelled && count == 0) {
                            chain.close();
                        }
                        // The callback is read while holding the lock but invoked after releasing
                        // it, so the callback never runs inside the chain's lock.
                        safeCallback = (UnboundedReplayBuffer) chain.request;
                    }
                    // A chain without a request callback only updates its counter.
                    if (safeCallback == null) break;
                    safeCallback.accept(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CallbackDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions from close() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
