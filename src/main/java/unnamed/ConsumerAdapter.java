/*
 * Forwards a callback to a listener, picking the callback by a kind byte that the constructor
 * fixes: kind 0 calls onAdPaused, any other kind calls onAdOpened.
 */
package unnamed;

public final class ConsumerAdapter implements ValueConsumer {
    public final byte kind;
    public final AdController owner;

    public ConsumerAdapter(AdController controller) {
        this.kind = (byte) 0;
        this.owner = controller;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        AdController controller = this.owner;
        // The argument must be an AdEventListener2, or this cast throws ClassCastException.
        AdEventListener2 listener = (AdEventListener2) obj;
        switch (i) {
            case 0: {
                int flags = AdSdkConstants.FLAGS;
                boolean enabled = controller.enabled;
                listener.onAdPaused();
                return;
            }
            default: {
                int flags = AdSdkConstants.FLAGS;
                AdState state = controller.state;
                listener.onAdOpened();
                return;
            }
        }
    }

    /**
     * The int argument is ignored; choosing this overload is what sets kind 1.
     */
    public ConsumerAdapter(AdController controller, int i) {
        this.kind = (byte) 1;
        this.owner = controller;
    }
}
