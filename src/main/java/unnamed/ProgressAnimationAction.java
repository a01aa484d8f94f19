/*
 * Callback for a progress indicator with three behaviours picked by kind. On animation updates it
 * either recomputes the outline inset or maps the animated value to a step. On a restart it flags
 * the indicator and requests a redraw, and otherwise it stores a new mode. All three branches
 * share one inset formula: the remaining percentage times the stroke width, scaled by 0.4 / 100.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressAnimationAction implements Function1 {
    /**
     * Only the two-argument constructor fixes this to 0; the three-argument constructor takes any
     * byte, and each value other than 0 or 1 falls to the mode branch.
     */
    public final byte kind;
    public final ProgressState state;
    public final ProgressIndicator indicator;

    public ProgressAnimationAction(ProgressState state, ProgressIndicator indicator) {
        this.kind = 0;
        this.state = state;
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        ProgressState state = this.state;
        ProgressIndicator indicator = this.indicator;
        switch (kind) {
            case 0:
                ImageSource2 animator = (ImageSource2) value;
                animator.getClass();
                if (state.phase.getIntValue() != 0) {
                    // Example: progress 60 and stroke width 10 give (100 - 60) * 10 / 100 * 0.4 =
                    // 1.6.
                    indicator.getOutline().inset = (100.0F - state.progress.getFloatValue()) * indicator.getStrokePaint().getStrokeWidth() / 100.0F * 0.4F;
                } else {
                    LazyValue2 cleanupState = CleanupKt.STATE;
                    CleanupKt.postBoolean(false);
                    float animated = animator.getAnimatedValue();
                    PaintSettings setting = new PaintSettings((byte) 9);
                    // animation progress mapped to a step between 0 and 25
                    int step = RangeUtils.coerceIn(MathUtil2.roundFloat(animated), 0, 25);
                    // An unchanged step only invokes the setting with false. A new step is stored
                    // and posted as a ScrollTask, so repeated frames with the same step post
                    // nothing.
                    if (step == indicator.lastStep) {
                        setting.invoke(Boolean.FALSE);
                    } else {
                        indicator.lastStep = step;
                        indicator.runAction(new ScrollTask(setting, (byte) 25), true);
                    }
                }

                return result;
            case 1:
                ((ImageSource2) value).getClass();
                // Marks the indicator as restarted; the inset is recalculated only when the phase
                // is 1.
                indicator.restarted = true;
                EffectSource phase = state.phase;
                MutableFloatHolder progress = state.progress;
                if (phase.getIntValue() == 1) {
                    indicator.getOutline().inset = (100.0F - progress.getFloatValue()) * indicator.getStrokePaint().getStrokeWidth() / 100.0F * 0.4F;
                    LogUtils.error(progress.getFloatValue(), indicator.getStrokePaint().getStrokeWidth(), indicator.getOutline().inset, indicator.getOutline().getExtent());
                }

                indicator.redrawSignal.trigger();
                return result;
            default:
                // Here the argument is an Integer mode rather than an animator, and mode 1
                // recomputes the inset at once.
                indicator.mode = ((Integer) value).intValue();
                if (indicator.mode == 1) {
                    indicator.getOutline().inset = (100.0F - state.progress.getFloatValue()) * indicator.getStrokePaint().getStrokeWidth() / 100.0F * 0.4F;
                }

                return result;
        }
    }

    public ProgressAnimationAction(ProgressIndicator indicator, ProgressState state, byte b) {
        this.kind = b;
        this.indicator = indicator;
        this.state = state;
    }
}
