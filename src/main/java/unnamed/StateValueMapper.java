/*
 * Maps a TransitionState to a float: mode 0 yields an alpha and any other mode yields a scale.
 * Ordinal 0 reads colors' spec, ordinal 2 reads scales' spec and falls back to targets, and
 * ordinal 1 always gives 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateValueMapper extends LambdaImpl implements Function1 {
    public final byte switching;
    public final ColorConfig colors;
    public final ScaleConfig scales;
    public final TransitionTargets targets;

    public StateValueMapper(ColorConfig colorConfig, ScaleConfig scaleConfig, TransitionTargets transitionTargets, byte b) {
        super(1);
        this.switching = b;
        this.colors = colorConfig;
        this.scales = scaleConfig;
        this.targets = transitionTargets;
    }

    @Override
    public final Object invoke(Object obj) {
        // The starting value of 1 covers ordinal 1 and a missing spec at ordinal 0.
        float alphaValue = 1.0f;
        switch (this.switching) {
            case 0:
                int ordinal = ((TransitionState) obj).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Ordinals above 2 go to the error helper instead of producing a
                            // value.
                            Errors.throwNoWhenBranchMatched();
                            return null;
                        } else {
                            Fade2 fade2 = this.scales.spec.fade;
                            // Unlike ordinal 0, a missing fade here falls back to targets.alpha
                            // rather than 1.
                            alphaValue = fade2 != null ? fade2.alpha : this.targets.alpha;
                        }
                    }
                } else {
                    Fade2 fade22 = this.colors.spec.fade;
                    if (fade22 != null) {
                        alphaValue = fade22.alpha;
                    }
                }
                return Float.valueOf(alphaValue);
            default:
                // Same branch structure as mode 0, but it reads scale holders and targets.scale
                // instead of fades and alpha; alphaValue is reused to hold the scale.
                int ordinal2 = ((TransitionState) obj).ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            Errors.throwNoWhenBranchMatched();
                            return null;
                        } else {
                            DpHolder dpHolder = this.scales.spec.scale;
                            alphaValue = dpHolder != null ? dpHolder.value : this.targets.scale;
                        }
                    }
                } else {
                    DpHolder dpHolder2 = this.colors.spec.scale;
                    if (dpHolder2 != null) {
                        alphaValue = dpHolder2.value;
                    }
                }
                return Float.valueOf(alphaValue);
        }
    }
}
