/*
 * Disposes a ListenerHandle by detaching it and then releasing its target.
 */
package unnamed;

public final class ResourceDisposer implements Disposer {

    public final byte type;
    public final ListenerHandle owner;

    public ResourceDisposer(ListenerHandle owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void dispose() {

        // Both branches do the same for any type value: detach first, then release the target.
        switch (type) {
            case 0: {
                owner.detach();
                owner.target.release();
                break;
            }
            default: {
                owner.detach();
                owner.target.release();
                break;
            }
        }
    }
}
