/*
 * Sends the held Message, clears it, then returns this holder to MessagePool. pendingMessage must
 * be non-null.
 */
package unnamed;

import android.os.Message;

public final class MessageHolder {
    public Message pendingMessage;

    public final void sendAndRelease() {
        Message m = pendingMessage;
        m.getClass();
        m.sendToTarget();
        pendingMessage = null;
        MessagePool.release(this);
    }
}
