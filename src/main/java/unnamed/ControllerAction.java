/*
 * Zero-argument callback that starts animation work on an ActionCallbacks controller for an
 * AnimationStateHolder. Its kind byte decides which DelegateCoroutine kind it dispatches.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ControllerAction implements Function0 {
    public final byte kind;
    public final AnimationStateHolder handle;
    public final ActionCallbacks controller;

    /**
     * This constructor fixes kind 0, the cancel-and-restart path.
     */
    public ControllerAction(ActionCallbacks controller2, AnimationStateHolder handle2) {
        this.kind = 0;
        this.controller = controller2;
        this.handle = handle2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ActionCallbacks controller2 = this.controller;
        AnimationStateHolder handle2 = this.handle;
        switch (b) {
            case 0:
                // Kind 0 cancels any running job first and then dispatches whether or not the
                // handle is active, so a restart never waits for the handle to go idle.
                CancellableJob cancellableJob = controller2.job;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                ActionCallbacks.dispatch(controller2, new DelegateCoroutine(handle2, null, (byte) 3));
                return unit;
            case 1:
                // Kinds 1 to 3, and every other byte, dispatch only while the handle is inactive,
                // so a call during an active animation does nothing. The mapping is 1 to 2, 2 to
                // 0, 3 to 1, and any other byte to 4.
                if (!handle2.isActive()) {
                    ActionCallbacks.dispatch(controller2, new DelegateCoroutine(handle2, null, (byte) 2));
                }
                return unit;
            case 2:
                if (!handle2.isActive()) {
                    ActionCallbacks.dispatch(controller2, new DelegateCoroutine(handle2, null, (byte) 0));
                }
                return unit;
            case 3:
                if (!handle2.isActive()) {
                    ActionCallbacks.dispatch(controller2, new DelegateCoroutine(handle2, null, (byte) 1));
                }
                return unit;
            default:
                if (!handle2.isActive()) {
                    ActionCallbacks.dispatch(controller2, new DelegateCoroutine(handle2, null, (byte) 4));
                }
                return unit;
        }
    }

    public ControllerAction(AnimationStateHolder handle2, ActionCallbacks controller2, byte b) {
        this.kind = b;
        this.handle = handle2;
        this.controller = controller2;
    }
}
