/*
 * Forwards each received int to the owner's controller as dispatchEvent(1, 19, value) and drops it
 * once the controller reports it is destroyed. The controller is read from the owner on every
 * call.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntSettingListener implements IntConsumer {
    public final OwnerHolder owner;

    public IntSettingListener(OwnerHolder ownerHolder) {
        this.owner = ownerHolder;
    }

    @Override
    public final void accept(int i) {
        OwnerController controller = (OwnerController) this.owner.controller;
        if (controller.isDestroyed) {
            return;
        }
        controller.dispatchEvent(1, 19, i);
    }
}
