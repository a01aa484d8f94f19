/*
 * Delivers one field of an event payload to a listener, picking the callback by a mode byte fixed
 * at construction. Mode 0 sends the progress info to onProgress. Any other value sends the request
 * info to onRequest.
 */
package unnamed;

public final class ByteSwitchConsumer implements ListenerAction {
    public final byte mode;
    public final EventPayload payload;

    public ByteSwitchConsumer(EventPayload eventPayload, byte b) {
        this.mode = b;
        this.payload = eventPayload;
    }

    @Override
    public final void dispatch(Object obj) {
        AdEventListener2 listener = (AdEventListener2) obj;
        switch (this.mode) {
            case 0: {
                int marker = AdSdkInfo.marker;
                listener.onProgress(this.payload.progressInfo);
                return;
            }
            default: {
                int marker = AdSdkInfo.marker;
                listener.onRequest(this.payload.requestInfo);
                return;
            }
        }
    }
}
