/*
 * Hands a handle for this node to the callback when attached and null when detached; update swaps
 * the callback and, if already attached, passes the handle to the new one at once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackNode2 extends ow9 {
    public Function1 callback;
    public final NodeHandle handle;

    public CallbackNode2(NodeCallback callback) {
        this.callback = callback;
        this.handle = new NodeHandle(this, (byte) 10);
    }

    @Override
    public final void onAttach() {
        this.callback.invoke(this.handle);
    }

    @Override
    public final void onDetach() {
        this.callback.invoke(null);
    }

    public final void update(Function1 callback) {
        this.callback = callback;
        if (isAttached()) {
            callback.invoke(this.handle);
        }
    }
}
