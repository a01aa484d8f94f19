/*
 * Defers converting a stored dp value through a DensityConverter until invoked: kind 0 returns the
 * rounded pixel value wrapped in RoundedPx, and any other kind returns the float from dpToPx.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelayedValueFunction implements Function0 {
    public final byte kind;
    public final DensityConverter target;
    public final float argument;

    public DelayedValueFunction(DensityConverter target, float argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        float arg = this.argument;
        DensityConverter target = this.target;
        // Kind 1 and the default branch run the same conversion, so only 0 behaves differently.
        switch (kind) {
            case 0:
                return new RoundedPx(target.dpToRoundedPx(arg));
            case 1:
                return Float.valueOf(target.dpToPx(arg));
            default:
                return Float.valueOf(target.dpToPx(arg));
        }
    }
}
