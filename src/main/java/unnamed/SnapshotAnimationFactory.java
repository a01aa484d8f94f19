/*
 * Creates, by kind, an object tied to a SnapshotDrawable. Kind 0 gives a PulseAnimator2 on the
 * drawable's app context with its duration set to 0. Any other kind gives a new TaskRunnable4 over
 * the drawable with selector 24.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SnapshotAnimationFactory implements Function0 {
    public final byte kind;
    public final SnapshotDrawable owner;

    public SnapshotAnimationFactory(SnapshotDrawable owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        SnapshotDrawable snapshotDrawable = this.owner;
        switch (b) {
            case 0: {
                PulseAnimator2 pulseAnimator2 = new PulseAnimator2(snapshotDrawable.appContext);
                pulseAnimator2.setDuration(0);
                return pulseAnimator2;
            }

            default: {
                return new TaskRunnable4(snapshotDrawable, (byte) 24);
            }
        }
    }
}
