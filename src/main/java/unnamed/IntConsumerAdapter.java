/*
 * Routes an int to one of two targets chosen by type. Type 0 passes it to an IntHandler. Any other
 * type sends it to the player as a renderer message with ids 1 and 19.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final byte type;
    public final Object target;

    public IntConsumerAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(int i) {
        switch (type) {
            case 0:
                ((IntHandler) target).invoke(i);
                break;
            default:
                PlayerImpl playerImpl = (PlayerImpl) ((PlayerComponentListener) target).player;
                // A released player is skipped, and the value is dropped.
                if (!playerImpl.released) {
                    playerImpl.sendRendererMessage(1, 19, i);
                    break;
                }
                break;
        }
    }
}
