/*
 * Supplies one object per call, selected by the kind byte fixed at construction, for callers that
 * take a no-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.animation.Animation;

public final class AnimationFactory implements Function0 {

    public final byte kind;

    public final AnimationHost2 host;

    public AnimationFactory(AnimationHost2 host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        AnimationHost2 host = this.host;

        switch (kind) {
            case 0:
                Animation anim = new PulseAnimator2(host.c);
                anim.setDuration(500L);
                return anim;
            // Every kind other than 0 falls through to here, so a new kind needs its own case
            // above this one.
            default:
                return new TaskRunnable4(host, (byte) 25);
        }
    }
}
